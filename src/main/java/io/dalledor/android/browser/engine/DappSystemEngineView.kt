/*
 * Hosts the WebView of a DappSystemEngineSession inside a FrameLayout and routes WebView callbacks
 * to that session's observers. render attaches the WebView and installs a WebViewClient,
 * WebChromeClient, find listener and scroll listener. These read the session field at call time,
 * so after release they stop reporting. The client injects the session's content scripts on each
 * page start, asks request interceptors before URLs load, and reports location, loading,
 * navigation and security state. The scroll listener turns large scroll deltas into up and down
 * callbacks, fullscreen video is layered over the hidden WebView, and thumbnails come from
 * PixelCopy or drawing.
 */
package io.dalledor.android.browser.engine

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Message
import android.util.AttributeSet
import android.view.PixelCopy
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.FrameLayout

import androidx.webkit.WebViewClientCompat

import io.dalledor.android.browser.engine.dapp_browser.DappWebView
import io.dalledor.android.browser.engine.dapp_browser.listeners.RequestInterceptor
import io.dalledor.android.browser.engine.mozilla.SystemWindowRequest

import mozilla.components.concept.engine.EngineSession
import mozilla.components.concept.engine.EngineView
import mozilla.components.concept.engine.InputResultDetail
import mozilla.components.concept.engine.selection.SelectionActionDelegate
import mozilla.components.concept.engine.window.WindowRequest

import timber.log.Timber

/**
 * The fullscreen methods look views up by these tag strings, which they repeat as literals.
 */
private const val TAG_WEB_VIEW = "dalledor_dapp_system_engine_webview"
private const val TAG_FULLSCREEN = "dalledor_dapp_system_engine_fullscreen"

/**
 * The client callbacks below skip this blank page URL, written there as a literal.
 */
const val BLANK_PAGE = "about:blank"

/**
 * The smallest change in scrollY, in pixels, between two scroll events that counts as scrolling up
 * or down.
 */
private const val SCROLL_THRESHOLD = 145

/**
 * System WebView implementation of Mozilla's EngineView, with additional
 * request interceptors and scroll up/down listeners.
 */
@SuppressLint("RestrictedApi")
class DappSystemEngineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), EngineView {
    /**
     * setOnScrollUpAndDownListeners sets these callbacks and release clears them.
     */
    private var onPageScrollingUp: (() -> Unit)? = null
    private var onPageScrollingDown: (() -> Unit)? = null
    override var selectionActionDelegate: SelectionActionDelegate? = null
    private var requestInterceptors: List<RequestInterceptor>? = null
    /**
     * The scrollY from the previous handled scroll event, used to compute the delta.
     */
    private var oldScrollY = 0
    /**
     * Follows onResume and onPause, but changes only while a session is attached.
     */
    private var isResumed = false

    /**
     * Every client callback reads this at call time, and null makes them all silent.
     */
    internal var session: DappSystemEngineSession? = null

    override fun render(session: EngineSession) {
        // Other session types are logged and ignored, and the current content stays as it is.
        if (session !is DappSystemEngineSession) {
            Timber.w("DappSystemEngineView only supports DappSystemEngineSession")
            return
        }

        // Drops any previous WebView or fullscreen view before attaching the new one.
        removeAllViews()

        this.session = session
        // webview cannot have two parents
        (session.webView.parent as? DappSystemEngineView)?.removeView(session.webView)
        // initWebView replaces the clients and listeners, so the view that rendered a session last
        // owns its callbacks.
        addView(initWebView(session.webView))
    }

    fun reloadScripts() {
        session?.reloadScripts()
    }

    override fun setDynamicToolbarMaxHeight(height: Int) {
        // do nothing
    }

    override fun setVerticalClipping(clippingHeight: Int) {
        // do nothing
    }

    fun clear() {
        session?.clearWebViewContent()
    }

    /**
     * Returns false when no session is attached.
     */
    fun canGoBack(): Boolean = session?.webView?.canGoBack() ?: false

    fun setOnScrollUpAndDownListeners(
        onPageScrollingUp: () -> Unit,
        onPageScrollingDown: () -> Unit
    ) {
        this.onPageScrollingUp = onPageScrollingUp
        this.onPageScrollingDown = onPageScrollingDown
    }

    /**
     * Undoes render. It clears interceptors, listeners and callbacks and drops the session; the
     * WebView is removed but not destroyed.
     */
    override fun release() {
        removeRequestInterceptors()
        session?.webView?.setOnTouchListener(null)
        session?.webView?.setOnScrollChangeListener(null)
        onPageScrollingUp = null
        onPageScrollingDown = null
        session = null
        removeAllViews()
    }

    override fun clearSelection() {
    }

    /**
     * Specifies the [Activity] [Context] of the host [Activity].
     *
     * Pass new value if the [Context] is recreated.
     */
    override fun setActivityContext(context: Context?) {
    }

    override fun onPause() {
        session?.webView?.let {
            it.onPause()
            // pauseTimers pauses JavaScript timers for every WebView in the process, not just this
            // one.
            it.pauseTimers()
            isResumed = false
        }
    }

    override fun onResume() {
        session?.webView?.let {
            it.onResume()
            it.resumeTimers()
            isResumed = true
            // Resuming also fires onPageScrollingDown, so the host updates its scroll-dependent UI
            // as it does for a downward scroll.
            onPageScrollingDown?.invoke()
        }
    }

    fun canResume(): Boolean {
        // True only while a session is attached and no resume has happened since the last pause,
        // or ever.
        return session != null && !isResumed
    }

    override fun onDestroy() {
        session?.let {
            (it.webView.parent as? DappSystemEngineView)?.removeView(it.webView)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView(webView: WebView): WebView {
        with(webView) {
            webViewClient = createWebViewClient()
            webChromeClient = createWebChromeClient()
            setFindListener(createFindListener())
            setOnScrollChangeListener { _, _, scrollY, _, _ ->
                if (shouldIgnoreScroll(webView)) return@setOnScrollChangeListener
                // contentHeight is in CSS pixels, so it is multiplied by scale before being
                // compared with measuredHeight.
                val webContentHeight = contentHeight * this.scale
                // The 1 pixel slack absorbs rounding. For example, with measuredHeight 1000 and
                // content 3000, scrollY 1999 counts as the bottom.
                val finishedGettingContent = webView.measuredHeight + scrollY >= webContentHeight - 1
                if (finishedGettingContent) {
                    onPageScrollingDown?.invoke()
                }
                // A rise from 100 to 300 gives 200, which is over 145 and calls onPageScrollingUp.
                // A drop from 300 to 100 calls onPageScrollingDown, and 100 to 200 calls neither.
                val delta = scrollY - oldScrollY
                when {
                    delta > SCROLL_THRESHOLD -> {
                        onPageScrollingUp?.invoke()
                    }
                    delta < -SCROLL_THRESHOLD -> {
                        onPageScrollingDown?.invoke()
                    }
                    else -> {
                        // Ignore changes smaller than threshold
                    }
                }

                // This is updated on every handled event, so slow scrolling made of many small
                // steps never crosses the threshold.
                oldScrollY = scrollY
            }
        }

        return webView
    }

    private fun shouldIgnoreScroll(webView: WebView): Boolean {
        // Scrolling is ignored when the page cannot scroll either way or is only slightly taller
        // than the view.
        return (!canScrollVerticallyDown() && !canScrollVerticallyUp()) || isPageHeightSmall(webView)
    }

    private fun isPageHeightSmall(webView: WebView): Boolean {
        val webContentHeight = webView.contentHeight * webView.scale
        val height = webView.measuredHeight
        val differenceBetweenHeights = webContentHeight - height
        // Content counts as small when it exceeds the view by at most 35%. With a view of 1000,
        // content 1300 is small and 1400 is not.
        return differenceBetweenHeights <= height * 0.35
    }

    private fun createWebViewClient() = object : WebViewClientCompat() {
        @Suppress("OverridingDeprecatedMember")
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            val url = request.url.toString()
            // Any interceptor that returns true cancels the WebView's own load of the URL. With no
            // interceptors or no match, the default handling applies.
            return if (requestInterceptors?.any { it.shouldOverrideUrlLoading(url) } == true) {
                true
            } else {
                super.shouldOverrideUrlLoading(view, request)
            }
        }

        override fun doUpdateVisitedHistory(view: WebView, url: String, isReload: Boolean) {
            // about:blank is skipped, so clearWebViewContent produces no history or navigation
            // events.
            if (url == "about:blank") return

            // Reloads and blank URLs are not counted as visits. Other updates send the history
            // callback plus navigation and security state.
            if (!url.isBlank() && !isReload) {
                session?.onVisited(view.title ?: "", url)
                session?.internalNotifyObservers {
                    onNavigationStateChange(view.canGoBack(), view.canGoForward())
                    checkSecurityConnection(this, view, url)
                }
            }
        }

        @SuppressLint("JavascriptInterface")
        override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
            if (url == "about:blank") return

            // Every content script is evaluated again on each page start. The result callback is
            // null, so script failures are not reported here.
            session?.contentScripts?.forEach {
                view.evaluateJavascript(it, null)
            }

            if (url != null) {
                // currentUrl is updated here as well, so it follows navigations the WebView starts
                // on its own, not only those made through loadUrl.
                session?.currentUrl = url
                session?.internalNotifyObservers {
                    onLoadingStateChange(true)
                    onLocationChange(url)
                    onNavigationStateChange(view.canGoBack(), view.canGoForward())
                }
            }
        }

        override fun onPageCommitVisible(view: WebView, url: String) {
            // Security is checked again once the page content becomes visible, using that page's
            // certificate.
            super.onPageCommitVisible(view, url)

            session?.internalNotifyObservers {
                checkSecurityConnection(this, view, url)
            }
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            if (url == null) return

            session?.internalNotifyObservers {
                onLocationChange(url)
                onLoadingStateChange(false)
                // This runs inside the observer block, so it fires once per registered observer
                // and not at all when none are registered.
                onPageScrollingDown?.invoke()
            }
        }
    }

    private fun checkSecurityConnection(
        observer: EngineSession.Observer,
        view: WebView,
        url: String
    ) {
        // Secure requires a valid https URL and a certificate. host is reported only when there is
        // a certificate, and issuer is the certificate issuer's organization name.
        val cert = view.certificate
        val isSecure = URLUtil.isValidUrl(url) &&
            URLUtil.isHttpsUrl(url) && cert != null

        observer.onSecurityChange(
            secure = isSecure,
            host = if (cert != null) Uri.parse(url).host else null,
            issuer = cert?.issuedBy?.oName
        )
    }

    private fun createWebChromeClient() = object : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            session?.internalNotifyObservers {
                onProgress(newProgress)
            }
        }

        override fun onReceivedTitle(view: WebView, title: String?) {
            // A null title is reported as an empty string.
            val notNullTitle = title ?: ""

            session?.internalNotifyObservers {
                onTitleChange(notNullTitle)
                onNavigationStateChange(view.canGoBack(), view.canGoForward())
            }
        }

        override fun onShowCustomView(view: View, callback: CustomViewCallback) {
            // The WebView is hidden before observers learn that fullscreen has started.
            addFullScreenView(view, callback)
            session?.internalNotifyObservers {
                onFullScreenChange(true)
            }
        }

        override fun onHideCustomView() {
            removeFullScreenView()
            session?.internalNotifyObservers {
                onFullScreenChange(false)
            }
        }

        // Popup windows get a new session built from this session's scriptsParams, with its
        // settings as defaults, so they receive the same wallet providers. Observers receive it in
        // a SystemWindowRequest.
        override fun onCreateWindow(
            view: WebView,
            isDialog: Boolean,
            isUserGesture: Boolean,
            resultMsg: Message?
        ): Boolean {
            session?.let {
                it.internalNotifyObservers {
                    // These are created inside the observer block, so each observer gets its own
                    // session and WebView.
                    val context = context
                    val engineSession = DappSystemEngineSession(
                        context,
                        it.scriptsParams,
                        it.settings
                    )
                    val webView = DappWebView(context)

                    onWindowRequest(
                        SystemWindowRequest(
                            windowWebView = view,
                            engineSession = engineSession,
                            childWebView = webView,
                            isDialog,
                            isUserGesture,
                            resultMsg
                        )
                    )
                }
            }

            // Returns true whether or not a session is attached.
            return true
        }

        override fun onCloseWindow(window: WebView) {
            session?.internalNotifyObservers {
                onWindowRequest(
                    SystemWindowRequest(
                        windowWebView = window,
                        type = WindowRequest.Type.CLOSE
                    )
                )
            }
        }
    }

    fun setRequestInterceptor(requestInterceptors: List<RequestInterceptor>) {
        // Replaces the whole list. Order matters only because any stops at the first interceptor
        // that returns true.
        this.requestInterceptors = requestInterceptors
    }

    fun removeRequestInterceptors() {
        this.requestInterceptors = null
    }

    internal fun createFindListener() = WebView.FindListener { activeMatchOrdinal, numberOfMatches, isDoneCounting ->
        session?.internalNotifyObservers {
            onFindResult(activeMatchOrdinal, numberOfMatches, isDoneCounting)
        }
    }

    /**
     * The WebView is hidden rather than removed, so it keeps its state. The callback is stored for
     * exitFullScreenMode, and the custom view is tagged so removeFullScreenView can find it.
     */
    internal fun addFullScreenView(view: View, callback: WebChromeClient.CustomViewCallback) {
        val webView = findViewWithTag<WebView?>("dalledor_dapp_system_engine_webview")
        val params = LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        webView?.visibility = View.INVISIBLE
        session?.fullScreenCallback = callback
        view.tag = "dalledor_dapp_system_engine_fullscreen"
        addView(view, params)
    }

    internal fun removeFullScreenView() {
        val view = findViewWithTag<View?>("dalledor_dapp_system_engine_fullscreen")
        val webView = findViewWithTag<WebView?>("dalledor_dapp_system_engine_webview")

        // Visibility is restored and the view removed only when a fullscreen view is present.
        view?.let {
            webView?.visibility = View.VISIBLE
            removeView(view)
        }
    }

    override fun canScrollVerticallyUp(): Boolean {
        // A direction of -1 checks upward scrolling, and the result is false with no session.
        return session?.webView?.canScrollVertically(-1) ?: run { false }
    }

    override fun canScrollVerticallyDown(): Boolean {
        return session?.webView?.canScrollVertically(1) ?: run { false }
    }

    override fun getInputResultDetail(): InputResultDetail {
        return (session?.webView as? DappWebView)?.inputResultDetail ?: InputResultDetail.newInstance()
    }

    override fun captureThumbnail(onFinish: (Bitmap?) -> Unit) {
        val view = session?.webView
        if (view == null) {
            onFinish(null)
            return
        }

        // The window-based PixelCopy request needs API 26 (O), so older devices have the view draw
        // itself into a bitmap.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            createThumbnailUsingDrawingView(view, onFinish)
        } else {
            createThumbnailUsingPixelCopy(view, onFinish)
        }
    }

    private fun createThumbnailUsingDrawingView(view: View, onFinish: (Bitmap?) -> Unit) {
        // A view that has not been laid out, with width or height 0, makes createBitmap throw.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        onFinish(bitmap)
    }

    @TargetApi(Build.VERSION_CODES.O)
    private fun createThumbnailUsingPixelCopy(view: View, onFinish: (Bitmap?) -> Unit) {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val rect = getRectWithViewLocation(view)

        // The view's context must be an Activity, whose window is copied. The copy is asynchronous
        // and delivers null on failure, running the callback on this view's handler.
        PixelCopy.request(
            (context as Activity).window,
            rect,
            bitmap,
            { result ->
                val resultBitmap = if (result != PixelCopy.SUCCESS) null else bitmap
                onFinish(resultBitmap)
            },
            handler
        )
    }

    private fun getRectWithViewLocation(view: View): Rect {
        val position = IntArray(2)
        view.getLocationInWindow(position)
        val left = position[0]
        val top = position[1]
        // Returns the view's window rectangle. For example, a view at (0,120) sized 1080x1800
        // gives (0,120,1080,1920).
        return Rect(left, top, left + view.width, top + view.height)
    }
}
