// Stand-in for Mozilla's android-components concept-engine, which no registry here serves: the
// settings of an engine session; the app's session backs each one with its WebView's settings.
package mozilla.components.concept.engine

import mozilla.components.concept.engine.EngineSession.TrackingProtectionPolicy
import mozilla.components.concept.engine.history.HistoryTrackingDelegate
import mozilla.components.concept.engine.request.RequestInterceptor

/**
 * A setting that is not overridden here holds a plain value starting at false or null; in the
 * library, reading or writing such a setting throws UnsupportedSettingException.
 */
abstract class Settings {
    open var javascriptEnabled: Boolean = false
    open var domStorageEnabled: Boolean = false
    open var webFontsEnabled: Boolean = false
    open var displayZoomControls: Boolean = false
    open var loadWithOverviewMode: Boolean = false
    open var useWideViewPort: Boolean? = null
    open var trackingProtectionPolicy: TrackingProtectionPolicy? = null
    open var historyTrackingDelegate: HistoryTrackingDelegate? = null
    open var requestInterceptor: RequestInterceptor? = null
    open var mediaPlaybackRequiresUserGesture: Boolean = false
    open var javaScriptCanOpenWindowsAutomatically: Boolean = false
    open var allowFileAccess: Boolean = false
    open var allowContentAccess: Boolean = false
    open var allowUniversalAccessFromFileURLs: Boolean = false
    open var allowFileAccessFromFileURLs: Boolean = false
    open var verticalScrollBarEnabled: Boolean = false
    open var horizontalScrollBarEnabled: Boolean = false
    open var userAgentString: String? = null
    open var supportMultipleWindows: Boolean = false
}
