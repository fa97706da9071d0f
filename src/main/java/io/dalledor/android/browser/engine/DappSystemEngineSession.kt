/*
 * Implements an EngineSession over one DappWebView and injects JavaScript bridge objects into it
 * for page info, the EVM and Solana wallet providers, and RPC fetches. The constructor runs
 * initWebView. On that first call it builds the wallet provider objects from scriptsParams,
 * attaches every bridge object and applies settings. Navigation, find and data-clearing calls go
 * straight to the WebView and report to the EngineSession observers. Wallet requests that come in
 * through the bridge listeners are forwarded to DappObserver instances in the separate delegate
 * registry. The host answers them through sendResult, sendError, sendChange, sendDisconnect and
 * respondAddress, which write back into the page.
 */
package io.dalledor.android.browser.engine

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebStorage
import android.webkit.WebView
import android.webkit.WebViewClient
import android.webkit.WebViewDatabase

import io.dalledor.android.browser.engine.dapp_browser.DappWebView
import io.dalledor.android.browser.engine.dapp_browser.models.DappDTO
import io.dalledor.android.browser.engine.dapp_browser.models.dappRequests.AnyDAppRequestDTO
import io.dalledor.android.browser.engine.dapp_browser.models.dappRequests.EvmDAppRequestDTO
import io.dalledor.android.browser.engine.dapp_browser.models.dappRequests.SolanaDAppRequestDTO
import io.dalledor.android.browser.engine.dapp_browser.models.evm.EvmDAppRequestMappingError
import io.dalledor.android.browser.engine.dapp_browser.models.solana.SolanaWalletProviderError
import io.dalledor.android.browser.engine.dapp_browser.scripts.PageInfoJsInterface
import io.dalledor.android.browser.engine.dapp_browser.scripts.RPCFetchContentJsInterface
import io.dalledor.android.browser.engine.dapp_browser.scripts.ReplaceMetamaskJsInterface
import io.dalledor.android.browser.engine.dapp_browser.scripts.WebViewJSInterface
import io.dalledor.android.browser.engine.dapp_browser.scripts.evm.EvmDAppWebViewExtensions
import io.dalledor.android.browser.engine.dapp_browser.scripts.evm.EvmProviderJsInterface
import io.dalledor.android.browser.engine.dapp_browser.scripts.evm.EvmResponseHandler
import io.dalledor.android.browser.engine.dapp_browser.scripts.evm.EvmWalletProviderHandlerJsInterface
import io.dalledor.android.browser.engine.dapp_browser.scripts.solana.SolanaProviderJsInterface
import io.dalledor.android.browser.engine.dapp_browser.scripts.solana.SolanaResponseHandler
import io.dalledor.android.browser.engine.dapp_browser.scripts.solana.SolanaWalletProviderContentScript
import io.dalledor.android.core.accounts.models.AddressUtil
import io.dalledor.android.core.ui.components.dapp_browser.models.SiteInfoDto
import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.api.chain.ChainNamespace

import kotlin.reflect.KProperty

import mozilla.components.browser.errorpages.ErrorType
import mozilla.components.concept.engine.Engine.BrowsingData
import mozilla.components.concept.engine.EngineSession
import mozilla.components.concept.engine.EngineSessionState
import mozilla.components.concept.engine.Settings
import mozilla.components.concept.engine.history.HistoryTrackingDelegate
import mozilla.components.concept.engine.request.RequestInterceptor
import mozilla.components.concept.engine.shopping.ProductAnalysis
import mozilla.components.concept.engine.shopping.ProductRecommendation
import mozilla.components.support.base.observer.Observable
import mozilla.components.support.base.observer.ObserverRegistry

/**
 * Every loadUrl sends this header map. Caller headers are added on top with Map plus, so a
 * caller-supplied X-Requested-With entry replaces the empty value here.
 */
val xRequestHeader = mapOf<String, String>("X-Requested-With" to "")

/**
 * [EngineSession] backed by a [DappWebView] with injected EVM and Solana wallet providers.
 */
class DappSystemEngineSession(
    context: Context,
    val scriptsParams: ScriptsParams,
    private val defaultSettings: Settings? = null,
    private val delegate: Observable<DappObserver> = ObserverRegistry()
) : EngineSession(), EvmWalletProviderHandlerJsInterface.Listener,
    SolanaWalletProviderContentScript.SolanaWalletProviderListener,
    PageInfoJsInterface.Listener {

    // refresh passes this javascript: URL through loadUrl, so loadUrl records it as currentUrl
    // like any other non-empty URL and fires onLoadUrl.
    private val RELOAD_JS_SCRIPT = "javascript:window.location.reload( true )"

    private val viewHandler = Handler(Looper.getMainLooper())

    /**
     * Used to detect a Site's Page information
     * */
    private val pageInfoJsInterface = PageInfoJsInterface(this)

    // Storage for the webFontsEnabled property of internalSettings; the value is kept in this
    // session and is not written to WebSettings.
    @Volatile
    internal var webFontsEnabled: Boolean = true

    /**
     * Last non-empty URL passed to [loadUrl].
     */
    @Volatile
    internal var currentUrl: String = ""

    /**
     * Represents the current state of the WebView associated with this dapp engine session.
     * This is a thread-safe, volatile property designed to ensure proper visibility of changes
     * across multiple threads.
     *
     * It handles two key responsibilities:
     * 1. Storing the new WebView instance.
     * 2. Calling [initWebView] to perform any necessary setup (i.e. contents / settings)
     *    immediately after the webView is updated.
     */
    @Volatile
    internal var webView: DappWebView = DappWebView(context)
        set(value) {
            // The field has to be assigned before initWebView runs, because initWebView and
            // initSettings read webView for its settings and context.
            field = value
            // After construction allJsScripts already holds more than INITIAL_SCRIPTS_SIZE
            // entries, so this call only reapplies settings and the debugging flag to the new
            // WebView. Bridge objects are attached only by addAllJsScripts, which runs from the
            // first initWebView or from reloadScripts.
            initWebView()
        }

    // These bridge objects need only the context, so they are created with the session and make up
    // the base entries of allJsScripts counted by INITIAL_SCRIPTS_SIZE.
    private val evmProviderJsInterface = EvmProviderJsInterface(context)
    private val replaceMetamaskInterface =
        ReplaceMetamaskJsInterface(context = context)

    private val solanaProviderHandlerJsInterace = SolanaProviderJsInterface(context = context)

    // This is the number of entries in allJsScripts before initJSInterfaces appends three more (4
    // becomes 7). initWebView treats equality with it as the first-call test, so it must match the
    // list literal below.
    private val INITIAL_SCRIPTS_SIZE = 4

    // Base interfaces; initJSInterfaces appends the wallet provider interfaces once
    private val allJsScripts: MutableList<WebViewJSInterface> = mutableListOf(
        pageInfoJsInterface,
        evmProviderJsInterface,
        solanaProviderHandlerJsInterace,
        replaceMetamaskInterface,
    )

    // These stay null until initJSInterfaces runs. sendChange, sendError, sendResult and
    // respondAddress return early while the EVM or Solana object is still null.
    private var evmWalletProviderHandlerJsInterface: EvmWalletProviderHandlerJsInterface? = null
    private var solanaWalletProviderContentScript: SolanaWalletProviderContentScript? = null
    private var rpcFetchContentJsInterface: RPCFetchContentJsInterface? = null
    /**
     * The content scripts of all JS interfaces of the dapp webview.
     */
    val contentScripts: List<String>
        get() = allJsScripts.map { it.contentScript }


    /** Callback of the currently shown fullscreen custom view, if any */
    @Volatile
    internal var fullScreenCallback: WebChromeClient.CustomViewCallback? = null

    @Volatile
    internal var historyTrackingDelegate: HistoryTrackingDelegate? = null

    // Set by updateTrackingProtection, cleared by disableTrackingProtection, and also read and
    // written through internalSettings.
    @Volatile
    internal var trackingProtectionPolicy: TrackingProtectionPolicy? = null

    // Targeted viewport value when last set. Null if it's never been set.
    @Volatile
    internal var useWideViewPort: Boolean? = null

    // The private initSettings overload assigns this on every initWebView run, so it wraps the
    // current webView's WebSettings. Reading it before the init block has run throws
    // UninitializedPropertyAccessException.
    @Volatile
    internal lateinit var internalSettings: Settings

    // This block must stay below the property declarations above it. initWebView reads
    // allJsScripts, scriptsParams and webView, and Kotlin initializes properties in declaration
    // order.
    init {
        initWebView()
    }

    /**
     * Initializes the WebView by setting up its JavaScript interfaces and configuring its settings.
     *
     * The JavaScript interfaces are only created and attached on the first call.
     * It also enables WebView contents debugging for debuggable builds.
     */
    private fun initWebView() {
        // A size of 4 means initJSInterfaces has not yet appended its three entries, so the bridge
        // objects are created and attached exactly once. Later calls from the webView setter skip
        // to the settings step.
        if (allJsScripts.size == INITIAL_SCRIPTS_SIZE) {
            // enable native interactions in webview
            initJSInterfaces(scriptsParams)
            addAllJsScripts()
        }
        // This runs on every call, so a replaced webView gets the same WebSettings values and a
        // fresh internalSettings wrapper.
        initSettings()
        // Remote debugging is on only when the app's ApplicationInfo carries FLAG_DEBUGGABLE. This
        // static call applies to every WebView in the process, not just this one.
        WebView.setWebContentsDebuggingEnabled(
            (webView.context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        )
    }

    /**
     * Initializes javascript interfaces (the ones responsible for dapp communication and handling)
     * */
    private fun initJSInterfaces(scriptsParams: ScriptsParams) {
        // Picks the EVM provider's chain id. When the session chain is EVM, its chainId is parsed
        // as a Long, for example "137" gives 137, and a null or non-numeric id gives 1. For any
        // other namespace, the default EVM chain from ChainInfo is used.
        val evmChainId =
            if (scriptsParams.chainCode.namespace == ChainNamespace.EVM) scriptsParams.chainCode.chainId?.toLongOrNull()
                ?: 1L
            else ChainInfo.defaultChainForNamespace(ChainNamespace.EVM).evmIdLong
        // This session is the handler's listener, so EVM requests arrive in onEvmDappRequest and
        // mapping errors in onEvmMappingError.
        evmWalletProviderHandlerJsInterface = EvmWalletProviderHandlerJsInterface(
            address = scriptsParams.address,
            chainId = evmChainId!!,
            rpcUrl = scriptsParams.rpcUrl,
            isDApp = scriptsParams.isDApp,
            injectOnlyAsMetamask = scriptsParams.injectOnlyAsMetamask,
            listener = this
        )

        // Solana requests come back through onSolanaDappRequest and provider errors through
        // onError on this session.
        solanaWalletProviderContentScript = SolanaWalletProviderContentScript(
            currentAddress = scriptsParams.address,
            delegate = this
        )

        // The lambda reads the webView property each time it runs rather than capturing one
        // instance, so scripts always go to the WebView currently held.
        rpcFetchContentJsInterface = RPCFetchContentJsInterface(
            rpcs = scriptsParams.rpcs,
            evaluateScript = {
                with(EvmDAppWebViewExtensions) { webView.postEvaluateJavascript(it) }
            }
        )

        // Appending these moves allJsScripts past INITIAL_SCRIPTS_SIZE, which keeps initWebView
        // from creating and adding the wallet objects a second time.
        allJsScripts.add(evmWalletProviderHandlerJsInterface!!)
        allJsScripts.add(solanaWalletProviderContentScript!!)
        allJsScripts.add(rpcFetchContentJsInterface!!)
    }

    /** Attaches all JavaScript interfaces to the webView */
    private fun addAllJsScripts() {
        // Each object is exposed to page JavaScript under its injectedJSObjectName. WebView makes
        // newly added interfaces visible only after the next page load, which is why reloadScripts
        // reloads afterwards.
        for (wvjsi in allJsScripts) {
            webView.addJavascriptInterface(
                wvjsi,
                wvjsi.injectedJSObjectName,
            )
        }
    }

    /** Removes all JavaScript interfaces from the webView */
    private fun removeJSScripts() {
        // Removes each object by the same name addAllJsScripts used. The objects stay in
        // allJsScripts so they can be attached again.
        for (wvjsi in allJsScripts) {
            webView.removeJavascriptInterface(wvjsi.injectedJSObjectName)
        }
    }

    override fun loadUrl(
        url: String,
        parent: EngineSession?,
        flags: LoadUrlFlags,
        additionalHeaders: Map<String, String>?,
    ) {
        // Observers hear onLoadUrl even when url is empty and nothing is loaded. parent and flags
        // are not used.
        notifyObservers { onLoadUrl() }
        // For example, additionalHeaders {A: 1} gives {X-Requested-With: "", A: 1}.
        val headers = if (additionalHeaders == null) xRequestHeader else xRequestHeader + additionalHeaders
        // Empty URLs are ignored, so currentUrl keeps the last non-empty URL.
        if (url.isNotEmpty()) {
            currentUrl = url
            webView.loadUrl(url, headers)
        }
    }

    // Unlike loadUrl, this notifies observers after the WebView call and leaves currentUrl
    // unchanged.
    override fun loadData(data: String, mimeType: String, encoding: String) {
        webView.loadData(data, mimeType, encoding)
        notifyObservers { onLoadData() }
    }

    // Reattaches every bridge object and then reloads so the page can see them. This pairs with
    // clearWebViewContent, which detaches them.
    internal fun reloadScripts() {
        addAllJsScripts()
        webView.reload()
    }

    // Stops the current load and detaches the bridge objects so the blank page has none. It then
    // navigates to about:blank through loadUrl, which also sets currentUrl and fires onLoadUrl.
    internal fun clearWebViewContent() {
        webView.stopLoading()
        removeJSScripts()
        loadUrl("about:blank")
    }

    /**
     * Registers the observer with both the dapp delegate and the engine session.
     */
    fun register(observer: DappObserver) {
        // Wallet and history callbacks travel through delegate, while navigation events travel
        // through the EngineSession registry, so an observer has to be in both.
        delegate.register(observer)
        super.register(observer)
    }
    fun unregister(observer: DappObserver) {
        // Mirrors register, removing the observer from both registries.
        delegate.unregister(observer)
        super.unregister(observer)
    }

    // Features this engine lacks throw UnsupportedOperationException instead of doing nothing, so
    // callers must not invoke them on this session.
    override fun requestPdfToDownload() {
        throw UnsupportedOperationException("PDF support is not available in this engine")
    }

    override fun requestPrintContent() {
        throw UnsupportedOperationException("Print support is not available in this engine")
    }

    override fun stopLoading() {
        webView.stopLoading()
    }

    override fun reload(flags: LoadUrlFlags) {
        // flags are ignored; the WebView simply reloads the current page.
        webView.reload()
    }

    /**
     * Refresh web view content
     */
    fun refresh() {
        // Because this goes through loadUrl, observers get onLoadUrl and currentUrl becomes the
        // javascript: URL.
        loadUrl(RELOAD_JS_SCRIPT)
    }

    override fun goBack(userInteraction: Boolean) {
        // userInteraction is ignored, and observers are notified only when a back step actually
        // happens.
        if (webView.canGoBack()) {
            webView.goBack()
            notifyObservers { onNavigateBack() }
        }
    }

    fun canGoBack() :Boolean {
        return webView.canGoBack()
    }

    override fun goForward(userInteraction: Boolean) {
        // As in goBack, observers are notified only when the WebView could step forward.
        if (webView.canGoForward()) {
            webView.goForward()
            notifyObservers { onNavigateForward() }
        }
    }

    override fun goToHistoryIndex(index: Int) {
        val history = webView.copyBackForwardList()
        // Converts the absolute history index into the relative step that goBackOrForward expects.
        // With currentIndex 5, index 2 gives -3 and index 7 gives +2.
        webView.goBackOrForward(index - history.currentIndex)
        notifyObservers { onGotoHistoryIndex() }
    }

    /**
     * Navigates back in the web view's browsing history to the given [url]
     * and notifies the registered observers.
     *
     * @param url The URL in the browsing history to navigate back to.
     */
    fun goBackToUrl(url: String) {
        // Observers get onNavigateBack after the call without any check of the outcome.
        webView.goBackToUrl(url)
        notifyObservers { onNavigateBack() }
    }

    override fun restoreState(state: EngineSessionState): Boolean {
        // Only SystemEngineSessionState objects, such as those from saveState, are accepted; any
        // other state type throws.
        if (state !is SystemEngineSessionState) {
            throw IllegalArgumentException("Can only restore from SystemEngineSessionState")
        }

        val stateBundle = state.bundle ?: return false
        // A state without a bundle returns false. Otherwise the result is whether
        // WebView.restoreState produced a back/forward list, since it returns null on failure.
        return webView.restoreState(stateBundle) != null
    }

    override fun updateTrackingProtection(policy: TrackingProtectionPolicy) {
        // The policy is only stored for internalSettings, and observers are told that blocking is
        // on.
        trackingProtectionPolicy = policy
        notifyObservers { onTrackerBlockingEnabledChange(true) }
    }

    internal fun disableTrackingProtection() {
        trackingProtectionPolicy = null
        notifyObservers { onTrackerBlockingEnabledChange(false) }
    }

    /**
     * Closes the session and destroys the WebView.
     */
    override fun close() {
        // super.close runs first and the WebView is destroyed afterwards. Every other method goes
        // to webView, so the session must not be used after this.
        super.close()

        val webView = this.webView

        webView.destroy()
    }

    override fun clearData(
        data: BrowsingData,
        host: String?,
        onSuccess: () -> Unit,
        onError: (Throwable) -> Unit,
    ) {
        // host is not used, so clearing applies to every host.
        val webView = this.webView
        // The flags are BrowsingData type bits
        try {
            // Each bit of data is tested on its own, so one call can clear several kinds of data.
            // Bits not tested here are ignored.
            if (data.contains(16)) {
                // WebStorage and WebViewDatabase are process-wide, so clearing them affects every
                // WebView in the app, not just this session's.
                webStorage().deleteAllData()
            }
            if (data.contains(4) || data.contains(2)) {
                // Either of two bits clears the cache; passing true also removes the cache files
                // on disk.
                webView.clearCache(true)
            }
            if (data.contains(1)) {
                // A null callback removes the cookies without a completion notice. The removal is
                // asynchronous, so onSuccess can run before it finishes.
                CookieManager.getInstance().removeAllCookies(null)
            }
            if (data.contains(32)) {
                webViewDatabase(webView.context).clearHttpAuthUsernamePassword()
            }
            if (data.contains(512)) {
                // One bit clears SSL choices, form data, find matches and back/forward history
                // together.
                @Suppress("DEPRECATION") webView.clearSslPreferences()
                webView.clearFormData()
                webView.clearMatches()
                webView.clearHistory()
            }
            // onSuccess runs only if nothing above threw. Any Throwable goes to onError instead,
            // and the steps done before the failure stay done.
            onSuccess()
        } catch (e: Throwable) {
            onError(e)
        }
    }

    override fun findAll(text: String) {
        // Observers get onFind before the asynchronous search starts. Results arrive later through
        // the find listener that DappSystemEngineView installs.
        notifyObservers { onFind(text) }
        webView.findAllAsync(text)
    }

    override fun findNext(forward: Boolean) {
        webView.findNext(forward)
    }

    override fun clearFindMatches() {
        webView.clearMatches()
    }

    override fun purgeHistory() {
        webView.clearHistory()
    }

    override val settings: Settings
        get() = internalSettings

    /**
     * Configures the settings of the current [webView].
     *
     * This function sets up various WebView options, such as zoom controls, JavaScript enablement,
     * DOM storage, file access restrictions, geolocation access, and mixed content handling.
     * It also applies theme-related changes if supported.
     */
    internal fun initSettings() {
        // webView is read once so every setting goes to the same instance.
        val webview = webView
        val settings = webview.settings
        settings.builtInZoomControls = true
        settings.displayZoomControls = false
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        // The overload runs between the fixed values. It may copy defaultSettings over the
        // JavaScript, DOM storage and zoom values, but the file, content, geolocation and
        // mixed-content lines after it always override defaults.
        initSettings(webview, settings)
        settings.allowFileAccess = false
        settings.setGeolocationEnabled(false)
        settings.allowContentAccess = false
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        webview.changeThemeIfSupported(settings)
    }

    @Suppress("DEPRECATION")
    private fun setDeprecatedWebSettings(webSettings: WebSettings) {
        webSettings.setSaveFormData(false)
        webSettings.setSavePassword(false)
    }

    // A null value records "never set" and leaves WebSettings at the platform value. A non-null
    // value is both stored and applied.
    private fun setUseWideViewPort(settings: WebSettings, useWideViewPort: Boolean?) {
        this.useWideViewPort = useWideViewPort
        if (useWideViewPort != null) {
            settings.useWideViewPort = useWideViewPort
        }
    }

    // Builds a Settings object whose properties read and write the live WebSettings or WebView
    // through WebSetting delegates, so changes take effect at once. Web fonts, viewport, tracking
    // policy and history delegate are kept in this session's fields instead.
    @Suppress("DEPRECATION")
    @SuppressLint("SetJavaScriptEnabled", "WebViewApiAvailability")
    private fun initSettings(
        webView: WebView,
        webSettings: WebSettings,
    ) {
        // Apply defaults set through engine. If not set, defer to system defaults.
        val internalSettings = object : Settings() {
            override var javascriptEnabled: Boolean by WebSetting(
                webSettings::getJavaScriptEnabled,
                webSettings::setJavaScriptEnabled
            )
            override var domStorageEnabled: Boolean by WebSetting(
                webSettings::getDomStorageEnabled,
                webSettings::setDomStorageEnabled
            )
            override var webFontsEnabled: Boolean
                get() = this@DappSystemEngineSession.webFontsEnabled
                set(value) {
                    this@DappSystemEngineSession.webFontsEnabled = value
                }
            override var displayZoomControls: Boolean by WebSetting(
                webSettings::getDisplayZoomControls,
                webSettings::setDisplayZoomControls
            )
            override var loadWithOverviewMode: Boolean by WebSetting(
                webSettings::getLoadWithOverviewMode,
                webSettings::setLoadWithOverviewMode
            )
            override var useWideViewPort: Boolean?
                get() = this@DappSystemEngineSession.useWideViewPort
                set(value) = setUseWideViewPort(webSettings, value)
            override var trackingProtectionPolicy: TrackingProtectionPolicy?
                get() = this@DappSystemEngineSession.trackingProtectionPolicy
                set(value) {
                    this@DappSystemEngineSession.trackingProtectionPolicy = value
                }
            override var historyTrackingDelegate: HistoryTrackingDelegate?
                get() = this@DappSystemEngineSession.historyTrackingDelegate
                set(value) {
                    this@DappSystemEngineSession.historyTrackingDelegate = value
                }
            // This value is a plain field on the Settings object and is not tied to the WebView.
            override var requestInterceptor: RequestInterceptor? = null
            override var mediaPlaybackRequiresUserGesture: Boolean by WebSetting(
                webSettings::getMediaPlaybackRequiresUserGesture,
                webSettings::setMediaPlaybackRequiresUserGesture
            )
            override var javaScriptCanOpenWindowsAutomatically: Boolean by WebSetting(
                webSettings::getJavaScriptCanOpenWindowsAutomatically,
                webSettings::setJavaScriptCanOpenWindowsAutomatically
            )
            override var allowFileAccess: Boolean by WebSetting(
                webSettings::getAllowFileAccess,
                webSettings::setAllowFileAccess
            )
            override var allowContentAccess: Boolean by WebSetting(
                webSettings::getAllowContentAccess,
                webSettings::setAllowContentAccess
            )
            override var allowUniversalAccessFromFileURLs: Boolean by WebSetting(
                webSettings::getAllowUniversalAccessFromFileURLs,
                webSettings::setAllowUniversalAccessFromFileURLs
            )
            override var allowFileAccessFromFileURLs: Boolean by WebSetting(
                webSettings::getAllowFileAccessFromFileURLs,
                webSettings::setAllowFileAccessFromFileURLs
            )
            // The scroll bar settings bind to the WebView itself rather than to WebSettings.
            override var verticalScrollBarEnabled: Boolean by WebSetting(
                webView::isVerticalScrollBarEnabled,
                webView::setVerticalScrollBarEnabled
            )
            override var horizontalScrollBarEnabled: Boolean by WebSetting(
                webView::isHorizontalScrollBarEnabled,
                webView::setHorizontalScrollBarEnabled
            )
            override var userAgentString: String? by WebSetting(
                webSettings::getUserAgentString,
                webSettings::setUserAgentString
            )
            // WebSettings names this getter supportMultipleWindows rather than
            // getSupportMultipleWindows.
            override var supportMultipleWindows: Boolean by WebSetting(
                webSettings::supportMultipleWindows,
                webSettings::setSupportMultipleWindows
            )
        }
        // Without defaultSettings, every value stays at the WebView default except those the
        // public initSettings sets around this call.
        if (defaultSettings != null) {
            internalSettings.javascriptEnabled = defaultSettings.javascriptEnabled
            internalSettings.domStorageEnabled = defaultSettings.domStorageEnabled
            internalSettings.webFontsEnabled = defaultSettings.webFontsEnabled
            internalSettings.displayZoomControls = defaultSettings.displayZoomControls
            internalSettings.loadWithOverviewMode = defaultSettings.loadWithOverviewMode
            // This goes through setUseWideViewPort, so a null default leaves WebSettings
            // untouched.
            internalSettings.useWideViewPort = defaultSettings.useWideViewPort

            internalSettings.trackingProtectionPolicy = defaultSettings.trackingProtectionPolicy
            internalSettings.historyTrackingDelegate = defaultSettings.historyTrackingDelegate
            internalSettings.requestInterceptor = defaultSettings.requestInterceptor
            internalSettings.mediaPlaybackRequiresUserGesture =
                defaultSettings.mediaPlaybackRequiresUserGesture
            internalSettings.javaScriptCanOpenWindowsAutomatically =
                defaultSettings.javaScriptCanOpenWindowsAutomatically
            internalSettings.allowFileAccess =
                defaultSettings.allowFileAccess
            internalSettings.allowContentAccess =
                defaultSettings.allowContentAccess
            internalSettings.allowUniversalAccessFromFileURLs =
                defaultSettings.allowUniversalAccessFromFileURLs
            internalSettings.allowFileAccessFromFileURLs =
                defaultSettings.allowFileAccessFromFileURLs
            internalSettings.verticalScrollBarEnabled = defaultSettings.verticalScrollBarEnabled
            internalSettings.horizontalScrollBarEnabled = defaultSettings.horizontalScrollBarEnabled
            internalSettings.userAgentString = defaultSettings.userAgentString
            internalSettings.supportMultipleWindows = defaultSettings.supportMultipleWindows
        }
        // Replaces the previous wrapper. Settings objects handed out earlier still point at the
        // older WebView's settings.
        this.internalSettings = internalSettings
    }

    override fun toggleDesktopMode(enable: Boolean, reload: Boolean) {
        val webview = webView

        // See toggleDesktopUA for how the user agent is rewritten.
        webview.settings.userAgentString = toggleDesktopUA(
            webview.settings.userAgentString,
            enable,
        )

        // When the engine viewport setting is null or false, wide viewport follows enable; when it
        // is true, wide viewport stays on. For example, null with enable false gives false. This
        // writes WebSettings directly, so the session field is left unchanged.
        webview.settings.useWideViewPort = if (settings.useWideViewPort != true) enable else true

        notifyObservers { onDesktopModeChange(enable) }

        // Observers are notified before any reload, so the reload uses the new user agent.
        if (reload) {
            webview.reload()
        }
    }

    override fun checkForPdfViewer(
        onResult: (Boolean) -> Unit,
        onException: (Throwable) -> Unit
    ) {
        throw UnsupportedOperationException("Checking for PDF viewer is not available in this engine")
    }

    override fun requestProductRecommendations(
        url: String,
        onResult: (List<ProductRecommendation>) -> Unit,
        onException: (Throwable) -> Unit
    ) {
        throw UnsupportedOperationException("Analysis of product reviews for shopping is not available in this engine")
    }

    override fun requestProductAnalysis(
        url: String,
        onResult: (ProductAnalysis) -> Unit,
        onException: (Throwable) -> Unit
    ) {
        throw UnsupportedOperationException("Analysis of product reviews for shopping is not available in this engine")
    }

    override fun reanalyzeProduct(
        url: String,
        onResult: (String) -> Unit,
        onException: (Throwable) -> Unit
    ) {
        throw UnsupportedOperationException("Reanalyzing product reviews for shopping is not available in this engine")
    }

    override fun requestAnalysisStatus(
        url: String,
        onResult: (String) -> Unit,
        onException: (Throwable) -> Unit
    ) {
        throw UnsupportedOperationException("Requesting product analysis status is not available in this engine")
    }

    override fun hasCookieBannerRuleForSession(
        onResult: (Boolean) -> Unit,
        onException: (Throwable) -> Unit
    ) {
        throw UnsupportedOperationException("Cookie Banner handling is not available in this engine")
    }

    override fun exitFullScreenMode() {
        // DappSystemEngineView.addFullScreenView stores the callback. When none is stored, this
        // does nothing.
        fullScreenCallback?.onCustomViewHidden()
    }


    // Desktop mode reverses the words Mobile and Android, and turning it off restores them.
    // Matching is case-sensitive. For example, "(Linux; Android) Mobile Safari" becomes "(Linux;
    // diordnA) eliboM Safari".
    internal fun toggleDesktopUA(
        userAgent: String,
        requestDesktop: Boolean,
    ) = if (requestDesktop) {
        userAgent.replace("Mobile", "eliboM", false).replace("Android", "diordnA", false)
    } else {
        userAgent.replace("eliboM", "Mobile", false).replace("diordnA", "Android", false)
    }

    internal fun webStorage() = WebStorage.getInstance()

    internal fun webViewDatabase(context: Context) = WebViewDatabase.getInstance(context)

    // DappSystemEngineView uses this to send WebView client events to the EngineSession observers,
    // not to the delegate registry.
    internal fun internalNotifyObservers(block: Observer.() -> Unit) {
        super.notifyObservers(block)
    }

    // Only the delegate registry gets this, so only observers added through register(DappObserver)
    // receive onVisitedHistory.
    fun onVisited(title: String, url: String) {
        delegate.notifyObservers { onVisitedHistory(title, url) }
    }


    val previousUrl: String? get() = webView.getPreviousUrl()

    /**
     * Pushes the active chain and address to the injected EVM and Solana providers.
     * */
    fun sendChange(address: String?, chainInfo: ChainInfo) {
        // Does nothing until initJSInterfaces has created both providers.
        solanaWalletProviderContentScript?: return
        evmWalletProviderHandlerJsInterface?: return
        // Only an EVM chain updates the EVM provider's chain id and RPC URL, with a null evmIdLong
        // falling back to 1. A Solana chain leaves the EVM values as they were.
        if (chainInfo.namespace == ChainNamespace.EVM) {
            EvmResponseHandler.set(
                webView = webView,
                chainId = chainInfo.evmIdLong ?: 1L,
                rpcUrl = chainInfo.bestPublicRpcURL
            )
        }
        // The address's own format picks the provider, not chainInfo. An EVM address clears the
        // Solana account and the reverse, while a null address or an unrecognized format clears
        // both.
        val addressType = if (address != null) with(AddressUtil) { address.chainNamespace() } else null
        when (addressType) {
            ChainNamespace.EVM -> {
                EvmResponseHandler.set(webView, address)
                SolanaResponseHandler.set(webView, null)
            }
            ChainNamespace.SOLANA -> {
                EvmResponseHandler.set(webView, null)
                SolanaResponseHandler.set(webView, address)
            }
            else -> {
                EvmResponseHandler.set(webView, null)
                SolanaResponseHandler.set(webView, null)
            }
        }
    }

    // methodId must be the id from the original request so the page can match the reply.
    // Namespaces other than EVM and SOLANA are dropped.
    fun sendError(methodId: Long, namespace: ChainNamespace, message: String) {
        solanaWalletProviderContentScript?: return
        evmWalletProviderHandlerJsInterface?: return
        when (namespace) {
            ChainNamespace.EVM -> {
                EvmResponseHandler.sendError(webView, methodId = methodId, message = message)
            }
            ChainNamespace.SOLANA -> {
                SolanaResponseHandler.sendError(webView, methodId = methodId, message = message)
            }
            else -> {}
        }
    }

    // Routes the same way as sendError and passes message to the handler as it is.
    fun sendResult(methodId: Long, namespace: ChainNamespace, message: String) {
        solanaWalletProviderContentScript?: return
        evmWalletProviderHandlerJsInterface?: return
        when (namespace) {
            ChainNamespace.EVM -> {
                EvmResponseHandler.sendResult(webView, methodId = methodId, message = message)
            }
            ChainNamespace.SOLANA -> {
                SolanaResponseHandler.sendResult(webView, methodId = methodId, message = message)
            }
            else -> {}
        }
    }
    fun sendDisconnect(methodId: Long, namespace: ChainNamespace) {
        // For EVM, the address is cleared by injecting null under methodId. For Solana, the stored
        // account is cleared first and the request is then answered with null.
        when (namespace) {
            ChainNamespace.EVM -> {
                EvmResponseHandler.injectAddress(webView, address = null, methodId = methodId)
            }
            ChainNamespace.SOLANA -> {
                SolanaResponseHandler.set(webView, address = null)
                SolanaResponseHandler.sendNull(webView, methodId = methodId)
            }
            else -> {
            }
        }
    }

    fun respondAddress(methodId: Long, address: String) {
        solanaWalletProviderContentScript?: return
        evmWalletProviderHandlerJsInterface?: return
        // The namespace comes from the address format. EVM replies use a one-element list, Solana
        // replies a single string, and an unrecognized format gets no reply.
        val namespace = with(AddressUtil) { address.chainNamespace() }
        when(namespace) {
            ChainNamespace.EVM -> {
                with(EvmDAppWebViewExtensions) { webView.sendResults(
                    messages = listOf(address),
                    methodId = methodId
                ) }
            }
            ChainNamespace.SOLANA -> {
                SolanaResponseHandler.sendResult(webView, methodId = methodId, message = address)
            }
            else -> {}
        }
    }

    fun saveState(): SystemEngineSessionState {
        // WebView state is saved into a fresh Bundle, and the returned object is the one
        // restoreState accepts.
        val bundle = Bundle()
        webView.saveState(bundle)
        return SystemEngineSessionState(bundle)
    }

    // Adds wallet and history callbacks to EngineSession.Observer. All of them default to no-ops,
    // so an observer overrides only what it needs. They are delivered through the delegate
    // registry.
    interface DappObserver : Observer {
        /**
         * Called when the page issues an EVM or Solana wallet request.
         * */
        fun onAnyDappRequest(request: AnyDAppRequestDTO) {}
        /**
         * Called when the page is detected as a dApp.
         * */
        fun onDetectedDApp(dapp: DappDTO) {}
        /**
         * Called with the site information of the loaded page.
         * */
        fun onSiteInfo(siteInfo: SiteInfoDto) {}

        /**
         * onVisited fires this for each history update that is not a reload.
         */
        fun onVisitedHistory(title: String, url: String) {}
    }

    /**
     * Property delegate backed by a getter and a setter.
     */
    internal class WebSetting<T>(private val get: () -> T, private val set: (T) -> Unit) {
        /**
         * Each property read calls the getter again, so the value reflects the WebView at that
         * moment rather than a cached copy.
         */
        operator fun getValue(thisRef: Any?, property: KProperty<*>): T = get.invoke()
        operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) = set.invoke(value)
    }

    override fun onEvmDappRequest(request: EvmDAppRequestDTO) {
        // EVM and Solana requests both reach observers through the one onAnyDappRequest callback.
        delegate.notifyObservers { onAnyDappRequest(request) }
    }

    override fun onDetectedDApp(dapp: DappDTO) {
        delegate.notifyObservers { onDetectedDApp(dapp) }
    }

    override fun onReceivedSiteInfo(siteInfo: SiteInfoDto) {
        delegate.notifyObservers { onSiteInfo(siteInfo) }
    }

    override fun onEvmMappingError(error: EvmDAppRequestMappingError) {
        // Mapping errors return to the page as error replies under the request's methodId, and a
        // null message becomes "Unknown error".
        sendError(error.methodId, ChainNamespace.EVM, error.message ?: "Unknown error")
    }

    override fun onSolanaDappRequest(request: SolanaDAppRequestDTO) {
        delegate.notifyObservers { onAnyDappRequest(request) }
    }

    override fun onError(error: SolanaWalletProviderError) {
        // Solana provider errors take the same path as EVM mapping errors, with the same "Unknown
        // error" fallback.
        sendError(error.methodId, ChainNamespace.SOLANA, error.message ?: "Unknown error")
    }

    companion object {
        // Maps WebViewClient error codes to error page types.
        internal fun webViewErrorToErrorType(errorCode: Int) = when (errorCode) {
            // ERROR_TOO_MANY_REQUESTS has no page type of its own and shares UNKNOWN.
            WebViewClient.ERROR_UNKNOWN,
            WebViewClient.ERROR_TOO_MANY_REQUESTS -> ErrorType.UNKNOWN

            WebViewClient.ERROR_FILE_NOT_FOUND -> ErrorType.ERROR_FILE_NOT_FOUND

            WebViewClient.ERROR_HOST_LOOKUP -> ErrorType.ERROR_UNKNOWN_HOST

            WebViewClient.ERROR_BAD_URL -> ErrorType.ERROR_MALFORMED_URI

            WebViewClient.ERROR_FAILED_SSL_HANDSHAKE -> ErrorType.ERROR_SECURITY_SSL

            WebViewClient.ERROR_UNSUPPORTED_SCHEME -> ErrorType.ERROR_UNKNOWN_PROTOCOL

            WebViewClient.ERROR_REDIRECT_LOOP -> ErrorType.ERROR_REDIRECT_LOOP

            WebViewClient.ERROR_TIMEOUT -> ErrorType.ERROR_NET_TIMEOUT

            // I/O and connect failures both show as connection refused. Any code not listed, such
            // as ERROR_AUTHENTICATION, maps to UNKNOWN.
            WebViewClient.ERROR_IO,
            WebViewClient.ERROR_CONNECT -> ErrorType.ERROR_CONNECTION_REFUSED

            else -> ErrorType.UNKNOWN
        }
    }
}
