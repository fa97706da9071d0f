/*
 * Shows a survey as a bottom sheet that holds a WebView with a remote render page. The arguments
 * bundle supplies the component name, data, styles, contextual data and whether the sheet can be
 * cancelled. When the page finishes loading, a postMessage script sends those values in, and an
 * event listener sends every message back through the JavaScript interface registered as
 * "Android". Survey hosts load inside the WebView and every other link goes to an external app. A
 * console error or a dismissal of the sheet ends the host activity through activityFinishCallback.
 */
package io.refiner.ui

import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.viewModelScope
import co.touchlab.kermit.Logger
import io.refiner.R
import io.refiner.shared.model.BaseResponse
import io.refiner.shared.model.DataState
import io.refiner.ui.base.BaseBottomSheetDialogFragment
import io.refiner.utils.screenRectDp
import io.refiner.utils.screenRectPx
import kotlinx.coroutines.launch

class RefinerSurveyFragment : BaseBottomSheetDialogFragment(R.layout.fragment_survey_refiner) {
    /**
     * The view model is created directly on first access, not through a ViewModelProvider, so each
     * fragment instance gets its own.
     */
    internal val viewModel by lazy { RefinerSurveyViewModel() }
    private var component: String? = null
    private var componentData: String? = null
    private var styles: String? = null
    private var contextualData: String? = null
    /**
     * The host activity sets this callback, and onDismiss invokes it after every dismissal.
     */
    var activityFinishCallback: (() -> Unit)? = null

    companion object {
        /**
         * These are the keys under which the host puts values into the arguments bundle.
         */
        const val COMPONENT_DATA = "componentData"
        const val COMPONENT = "component"
        const val STYLES = "styles"
        const val UUID = "uuid"
        const val BACKDROP_CLOSE = "backdropClose"
        const val URL = "url"
        /**
         * Links to these two hosts stay inside the WebView, and all other hosts open externally.
         */
        private const val JS_REFINER_IO = "js.survey.example"
        private const val API_REFINER_IO = "api.survey.example"
        private const val TRIGGER_PARTIAL_SUBMIT_FORM = "triggerPartialSubmitForm"
        private const val TRIGGER_SUBMIT_FORM = "triggerSubmitForm"
        private const val TRIGGER_DISMISS_FORM = "triggerDismissForm"
        private const val TRIGGER_MARK_FORM_AS_SHOWN = "triggerMarkFormAsShown"
        private const val TRIGGER_PARTIAL_SUBMIT_FORM_AND_REDIRECT = "triggerPartialSubmitFormAndRedirect"
        /**
         * This is the name the JavaScript interface is exposed under, and the injected listener
         * calls ANDROID.postMessage with it.
         */
        private const val ANDROID = "Android"
        private const val TAG = "RefinerSurveyFragment"


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            it.getString(COMPONENT)?.let {
                component = it
            }
            it.getString(COMPONENT_DATA)?.let {
                componentData = it

            }
            it.getString(STYLES)?.let {
                styles = it
            }
            // getBoolean returns false when the key is absent, so by default the sheet cannot be
            // cancelled by a tap on the backdrop.
            it.getBoolean(BACKDROP_CLOSE).let {
                isCancelable = it
            }
            // The contextual data is read under a literal key rather than a companion constant.
            it.getString("CONTEXTUAL_DATA")?.let {
                contextualData = it
            }
        }
        // Four of the view model's state flows are collected only to log their errors. Each
        // collector runs in the view model's scope, not in the fragment's lifecycle.
        viewModel.viewModelScope.launch {
            viewModel.partialSubmitFormStateFlow.collect {
                logException(it)
            }
        }

        viewModel.viewModelScope.launch {
            viewModel.submitFormStateFlow.collect {
                logException(it)
            }
        }
        viewModel.viewModelScope.launch {
            viewModel.dismissFormStateFlow.collect {
                logException(it)
            }
        }
        viewModel.viewModelScope.launch {
            viewModel.markFormAsShownStateFlow.collect {
                logException(it)
            }
        }

    }

    /**
     * Only a non-null, non-empty exception string is logged, so states without an error produce no
     * output.
     */
    fun logException(dataState: DataState<BaseResponse>) {
        if (!dataState.exception.isNullOrEmpty()) {
            Logger.d(messageString = "${dataState.exception}")
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The host activity is told so that it can finish, which it skips while changing
        // configurations.
        activityFinishCallback?.invoke()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val webView = view.findViewById<WebView>(R.id.web_view)
        val rootView = view.findViewById<ConstraintLayout>(R.id.root)
        // onPageFinished compares against exactly this URL, so the two strings have to match for
        // the survey data to be sent.
        webView.loadUrl("https://js.survey.example/v001/render/index.html")
        // Adjust view based on keyboard visibility
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Add Keyboard listener inset and scroll view for SDK 30 and above
            ViewCompat.setOnApplyWindowInsetsListener(requireDialog().window?.decorView!!) { _, insets ->
                rootView.setPadding(
                    0,
                    0,
                    0,
                    (insets.getInsets(WindowInsetsCompat.Type.ime()).bottom - insets.getInsets(
                        WindowInsetsCompat.Type.navigationBars()
                    ).bottom).coerceAtLeast(0)
                )
                // The insets are returned unconsumed, so child views still receive them.
                insets
            }
        } else {
            // This holds the scroll offset already applied for the keyboard, so that the next
            // layout pass can move by the difference or undo it.
            var keyboardHeight = 0
            rootView.viewTreeObserver.addOnGlobalLayoutListener {
                val r = Rect()
                rootView.getWindowVisibleDisplayFrame(r)
                val screenHeight = screenRectPx.height()
                val statusBarHeight = 100
                // For example, with a 2000 px screen the base is 2100 and the threshold is 315. A
                // visible frame ending at 1300 gives a difference of 800, so the view scrolls by
                // 800 and 800 is stored. When the frame later ends at 2000, the difference of 100
                // is under the threshold and 800 >= 100, so the view scrolls back by 800.
                val heightDiff = screenHeight + statusBarHeight - r.bottom
                if (heightDiff > (screenHeight + statusBarHeight) * 0.15) {
                    rootView.scrollBy(0, heightDiff - keyboardHeight)
                    keyboardHeight = heightDiff
                } else if (keyboardHeight >= heightDiff) {
                    rootView.scrollBy(0, -keyboardHeight)
                    keyboardHeight = 0
                }
            }

        }

        setFullscreen()
        webView.setBackgroundColor(
            ContextCompat.getColor(
                webView.context, android.R.color.transparent
            )
        )
        // Updating attributes & js interface of the loaded web page
        val webSettings: WebSettings = webView.settings
        val cookieManager = CookieManager.getInstance()
        modifyWebSettings(webView, webSettings, cookieManager)
        // The interface receives this fragment through the bridge handler and the dismiss and
        // close callbacks, so messages from the page can act on this sheet.
        webView.addJavascriptInterface(
            RefinerSurveyJavaScriptInterface(
                SurveyBridgeHandler(this@RefinerSurveyFragment),
                JsErrorCallback,
                JsDismissCallback(this@RefinerSurveyFragment),
                JsCloseCallback(this@RefinerSurveyFragment),
                JsLogCallback
            ), ANDROID

        )

        // Settings & passes data to the webview once loaded
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Data is sent only after the render page itself has loaded, and only when
                // component data exists. componentData and contextualData are inserted as raw
                // script expressions, so they must already be valid JSON. The name, SDK fields and
                // styles are wrapped in quotes.
                if (url == "https://js.survey.example/v001/render/index.html") {
                    if (!componentData.isNullOrEmpty()) {
                        val handlerScript =
                            "postMessage({sender: 'refiner',mobileSdkVersion: '${viewModel.appInfo.sdkVersion}'," + "mobileSdkPlatform: '${viewModel.appInfo.platform}',hostDimensions: { width:${screenRectDp.width()}," + " height:${screenRectDp.height()}},addToResponseData: ${contextualData ?: "null"},name: '${component ?: "null"}',data: $componentData," + "customStyles: \"$styles\"   }, '*');"
                        view?.loadUrl("javascript:window.parent.$handlerScript")
                        // This listener forwards the data of every message event on the parent
                        // window to the native side as a JSON string.
                        view?.loadUrl("javascript:(function() {window.parent.addEventListener ('message', function(event) { $ANDROID.postMessage(JSON.stringify(event.data));});})()")
                    }
                }
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?, request: WebResourceRequest?
            ): Boolean {
                // The host is compared case-insensitively. A null host matches neither name, so
                // such a URL goes to an external intent.
                val urlToLoad = request?.url.toString()
                val host = request?.url?.host
                // Survey hosts stay in the webview, other links open externally
                if (host.equals(API_REFINER_IO, ignoreCase = true) or host.equals(
                        JS_REFINER_IO, ignoreCase = true
                    )
                ) {
                    view?.loadUrl(urlToLoad)
                } else {
                    try {
                        // If no app can open the URL, the exception is only logged and the survey
                        // stays open.
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(urlToLoad)))
                    } catch (e: ActivityNotFoundException) {
                        Logger.d(messageString = "${e.message}")
                    }
                }
                // True is always returned, so the WebView never navigates by itself. Survey hosts
                // are loaded explicitly above.
                return true
            }
        }

        // Dismisses the survey when the web content logs an error
        webView.webChromeClient = object : WebChromeClient() {
            override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                // Any console message at ERROR level from the page closes the survey, which in
                // turn finishes the host activity through onDismiss.
                if (consoleMessage?.messageLevel() == ConsoleMessage.MessageLevel.ERROR) {
                    dismiss()
                }
                return super.onConsoleMessage(consoleMessage)
            }

        }
    }

    private fun modifyWebSettings(
        webView: WebView, webSettings: WebSettings, cookieManager: CookieManager
    ) {
        webSettings.apply {
            // Enabling scripts & messaging
            javaScriptEnabled = true
            domStorageEnabled = true

            // Lets scripts open windows automatically
            javaScriptCanOpenWindowsAutomatically = true

            // Caching policy
            cacheMode = WebSettings.LOAD_NO_CACHE

            // Controlling display policy
            displayZoomControls = false

            // To ensure proper text encoding
            defaultTextEncodingName = "UTF-8"


            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
        cookieManager.setAcceptThirdPartyCookies(webView, true)
        // Enabling debugging of js web content
        WebView.setWebContentsDebuggingEnabled(viewModel.refinerConfigs.debugMode)
    }
}
