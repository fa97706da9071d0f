// Stand-in for Mozilla's android-components concept-engine, which no registry here serves: the
// session of a web engine that the app's WebView session implements. It keeps the session's
// observers; the rest is declared for the implementation to fill in.
package mozilla.components.concept.engine

import mozilla.components.concept.engine.Engine.BrowsingData
import mozilla.components.concept.engine.shopping.ProductAnalysis
import mozilla.components.concept.engine.shopping.ProductRecommendation
import mozilla.components.concept.engine.window.WindowRequest
import mozilla.components.support.base.observer.Observable
import mozilla.components.support.base.observer.ObserverRegistry

/**
 * Keeps its observers in a fixed private ObserverRegistry and forwards to it; the library's
 * EngineSession instead takes its Observable as a constructor argument, an ObserverRegistry by
 * default, and delegates to that.
 */
abstract class EngineSession : Observable<EngineSession.Observer> {

    private val observers = ObserverRegistry<Observer>()

    /** Events of a session; every callback does nothing unless overridden. */
    interface Observer {
        // Only some of the library Observer's callbacks are declared here; the library also has
        // others, such as onCrash and onPromptRequest.
        fun onLocationChange(url: String) = Unit
        fun onTitleChange(title: String) = Unit
        fun onProgress(progress: Int) = Unit
        fun onLoadingStateChange(loading: Boolean) = Unit
        fun onNavigationStateChange(canGoBack: Boolean?, canGoForward: Boolean?) = Unit
        fun onSecurityChange(secure: Boolean, host: String?, issuer: String?) = Unit
        fun onTrackerBlockingEnabledChange(enabled: Boolean) = Unit
        fun onFind(text: String) = Unit
        fun onFindResult(activeMatchOrdinal: Int, numberOfMatches: Int, isDoneCounting: Boolean) = Unit
        fun onFullScreenChange(enabled: Boolean) = Unit
        fun onDesktopModeChange(enabled: Boolean) = Unit
        fun onWindowRequest(windowRequest: WindowRequest) = Unit
        fun onLoadUrl() = Unit
        fun onLoadData() = Unit
        fun onNavigateBack() = Unit
        fun onNavigateForward() = Unit
        fun onGotoHistoryIndex() = Unit
    }

    /** Flags for loading a URL. */
    class LoadUrlFlags private constructor() {
        /**
         * Here none() is the only way to get flags, and they carry no value; the library's
         * LoadUrlFlags holds a bit set and also offers all(), select() and constants such as
         * BYPASS_CACHE.
         */
        companion object {
            fun none() = LoadUrlFlags()
        }
    }

    /** What tracking protection blocks. */
    open class TrackingProtectionPolicy

    abstract val settings: Settings

    override fun register(observer: Observer) = observers.register(observer)

    override fun unregister(observer: Observer) = observers.unregister(observer)

    override fun notifyObservers(block: Observer.() -> Unit) = observers.notifyObservers(block)

    abstract fun loadUrl(
        url: String,
        parent: EngineSession? = null,
        flags: LoadUrlFlags = LoadUrlFlags.none(),
        additionalHeaders: Map<String, String>? = null,
    )

    abstract fun loadData(data: String, mimeType: String, encoding: String)

    abstract fun requestPdfToDownload()

    abstract fun requestPrintContent()

    abstract fun stopLoading()

    abstract fun reload(flags: LoadUrlFlags)

    abstract fun goBack(userInteraction: Boolean = true)

    abstract fun goForward(userInteraction: Boolean = true)

    abstract fun goToHistoryIndex(index: Int)

    abstract fun restoreState(state: EngineSessionState): Boolean

    abstract fun updateTrackingProtection(policy: TrackingProtectionPolicy)

    abstract fun toggleDesktopMode(enable: Boolean, reload: Boolean)

    abstract fun clearData(
        data: BrowsingData,
        host: String?,
        onSuccess: () -> Unit,
        onError: (Throwable) -> Unit,
    )

    abstract fun findAll(text: String)

    abstract fun findNext(forward: Boolean)

    abstract fun clearFindMatches()

    abstract fun purgeHistory()

    abstract fun exitFullScreenMode()

    abstract fun checkForPdfViewer(onResult: (Boolean) -> Unit, onException: (Throwable) -> Unit)

    abstract fun requestProductRecommendations(
        url: String,
        onResult: (List<ProductRecommendation>) -> Unit,
        onException: (Throwable) -> Unit,
    )

    abstract fun requestProductAnalysis(
        url: String,
        onResult: (ProductAnalysis) -> Unit,
        onException: (Throwable) -> Unit,
    )

    abstract fun reanalyzeProduct(url: String, onResult: (String) -> Unit, onException: (Throwable) -> Unit)

    abstract fun requestAnalysisStatus(url: String, onResult: (String) -> Unit, onException: (Throwable) -> Unit)

    abstract fun hasCookieBannerRuleForSession(onResult: (Boolean) -> Unit, onException: (Throwable) -> Unit)

    /** Ends the session; its observers are dropped. */
    open fun close() {
        observers.unregisterObservers()
    }
}
