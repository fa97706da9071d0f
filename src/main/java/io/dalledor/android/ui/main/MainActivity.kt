/*
 * Hosts every router screen in one container and switches the first route according to how it was
 * started. The options are: recreated, already authenticated behind a passcode, started in PINCODE
 * mode, or a plain start. The presenter holds the logic. This activity forwards intent extras,
 * lifecycle, back, WalletConnect events and keyboard changes to it, and shows what it asks for:
 * dialogs, the captcha web view, overlays and the audio player. Cicerone commands reach the screen
 * only while the navigator is attached, between onResumeFragments and onPause.
 */
package io.dalledor.android.ui.main

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.widget.Toolbar
import androidx.core.app.NotificationManagerCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.ProcessLifecycleOwner
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Forward
import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.androidx.ActivityScreen
import com.github.terrakok.cicerone.androidx.FragmentScreen
import io.dalledor.android.PasscodeTimerManager
import io.dalledor.android.R
import io.dalledor.android.api.wc.WCSessionKey
import io.dalledor.android.core.data.model.ui.DappAddChainEvent
import io.dalledor.android.core.domain.model.DappActionEvent
import io.dalledor.android.core.domain.wc.server.WalletConnectServerManager
import io.dalledor.android.core.domain.wc.server.models.WCSessionProposalConfig
import io.dalledor.android.core.ui.base.BaseActivity
import io.dalledor.android.core.ui.base.legacy.BackButtonListener
import io.dalledor.android.core.ui.extensions.backToAnotherApp
import io.dalledor.android.core.ui.extensions.tryOpenLink
import io.dalledor.android.core.ui.legacy.base.SetterToolbar
import io.dalledor.android.core.ui.utils.AppAudioPlayerBottomOffsetListener
import io.dalledor.android.data.prefs.PasscodePreferencesStorage
import io.dalledor.android.databinding.ActivityMainBinding
import io.dalledor.android.navigation.AppScreens
import io.dalledor.android.navigation.DalledorNavigator
import io.dalledor.android.navigation.models.NotificationExtras
import io.dalledor.android.navigation.router.RouterProvider
import io.dalledor.android.presentation.main.MainPresenter
import io.dalledor.android.ui.sensors.BalanceHiderService
import io.dalledor.android.ui.util.AppAudioPlayerStateHolder
import java.lang.ref.WeakReference
import javax.inject.Inject

/**
 * The single activity of the app: it hosts the app router's screens in fragment_container, the
 * audio player and the Cloudflare captcha, and in PINCODE mode opens on the passcode screen.
 */
class MainActivity :
    BaseActivity(),
    MainMvpView,
    SetterToolbar,
    RouterProvider,
    AppAudioPlayerBottomOffsetListener,
    IKeyboardVisibilityBus by KeyboardVisibilityBus,
    DalledorNavigator.Listener,
    WalletConnectServerManager.Listener,
    WalletConnectServerManager.WCOnSessionProposalListener {

    @Inject
    lateinit var presenter: MainPresenter<MainMvpView>

    @Inject
    lateinit var navigatorHolder: NavigatorHolder

    @Inject
    lateinit var appRouter: Router

    @Inject
    lateinit var appScreens: AppScreens

    @Inject
    lateinit var passcodeTimerManager: PasscodeTimerManager

    @Inject
    lateinit var passcodeStorage: PasscodePreferencesStorage

    @Inject
    lateinit var walletConnectServerManager: WalletConnectServerManager

    @Inject
    lateinit var balanceHiderService: BalanceHiderService

    private lateinit var binding: ActivityMainBinding

    /**
     * Lazy, so it is built on its first use in onResumeFragments, after injection has filled
     * appScreens.
     */
    private val navigator by lazy {
        DalledorNavigator(this, R.id.fragment_container, appScreens, listener = this)
    }

    /**
     * Read from the intent on each access. A missing extra means MAIN, while a name that is not a
     * MainActivityMode makes valueOf throw IllegalArgumentException.
     */
    private val mode: MainActivityMode
        get() = intent.getStringExtra(MODE)?.let { MainActivityMode.valueOf(it) } ?: MainActivityMode.MAIN

    /**
     * Moves the audio player up by the offset a screen reports. For example, an offset of 56 sets
     * its bottom margin to 56 pixels.
     */
    override val bottomOffsetListener: (Int) -> Unit = { offset ->
        binding.audioPlayerView.updateLayoutParams<ViewGroup.MarginLayoutParams> { bottomMargin = offset }
    }

    /**
     * Child screens reach the app router through this, as PriceTrxSettingFragment does through its
     * parent.
     */
    override fun getRouter(): Router = appRouter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Views are inflated and set up before init, because the presenter may call back into them
        // at once.
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setUp()
        presenter.init(
            address = intent.getStringExtra(ADDRESS),
            action = intent.getStringExtra(ACTION),
            url = intent.getStringExtra(URL),
            wcQrCode = intent.getStringExtra(WALLET_CONNECT_QR_CODE),
            openedFromBrowser = intent.getBooleanExtra(OPENED_FROM_BROWSER, false),
            notificationExtras = notificationExtras()
        )
        presenter.onAttach(this)
        // Listeners are set only after the presenter is attached, since they forward events
        // straight into it. The session proposal listener is held through a WeakReference.
        walletConnectServerManager.setListener(this)
        walletConnectServerManager.setSessionProposalListener(WeakReference(this))
        // The manager observes the whole process lifecycle, not just this activity's.
        ProcessLifecycleOwner.get().lifecycle.addObserver(walletConnectServerManager)
        // The flip that hides the balance is read while this screen is resumed
        lifecycle.addObserver(balanceHiderService)
        // The branch order decides the first route. A saved state wins, so recreation never
        // reroutes to a start screen. The authenticated check comes before the PINCODE check.
        when {
            // A recreated activity keeps its screens; only a lost authentication reroutes.
            savedInstanceState != null -> presenter.checkLoginState(false)
            // Started after the passcode was entered: straight to the pending or home screen.
            passcodeStorage.isPasswordProtectionEnabled() && passcodeTimerManager.isAuthenticated -> {
                presenter.navigateToScreen()
                // A WalletConnect link carried by the intent is handled without moving to the main
                // screen, since navigateToScreen has already chosen the route.
                intent.getStringExtra(WALLET_CONNECT_QR_CODE)?.let {
                    presenter.onReceivedWCSessionProposal(wcUri = it, navigateToMainScreen = false)
                }
                presenter.processWc()
            }
            mode == MainActivityMode.PINCODE -> presenter.checkLoginState(false)
            else -> {
                presenter.checkLoginState()
                // A WalletConnect link reaches here only without passcode protection
                intent.getStringExtra(WALLET_CONNECT_QR_CODE)?.let {
                    presenter.onReceivedWCSessionProposal(wcUri = it, navigateToMainScreen = false)
                }
            }
        }
        // Runs on every creation, including recreation after a configuration change.
        presenter.checkNewVersion()
    }

    override fun setUp() {
        // Stays hidden until showCaptcha asks for it.
        binding.cloudflareWebView.visibility = View.GONE
        binding.audioPlayerView.setListeners(
            onAudioPlayerClicked = { presenter.onAudioClicked() },
            onCloseClicked = { presenter.closeAudio() }
        )
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            // Only a change is passed on (the keyboard shown, or hidden after it showed): the swap form takes each for
            // the user entering or leaving its amount field, and a "hidden" while none had shown cost it its focus on open
            val isKeyboardVisible = insets.isVisible(WindowInsetsCompat.Type.ime())
            // The last value is treated as false when none has been sent yet. Because of this, a
            // first "hidden" is never sent.
            if (isKeyboardVisible != (keyboardVisibilityChanges.value ?: false)) {
                keyboardVisibilityChanges.accept(isKeyboardVisible)
            }
            // The insets are passed on to the default handling, so the views below still receive
            // them.
            ViewCompat.onApplyWindowInsets(view, insets)
        }
    }

    /**
     * On API 33 and above the typed overload is used. Below that, an extra of another Parcelable
     * type becomes null instead of throwing.
     */
    private fun notificationExtras(): NotificationExtras? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(NOTIFICATION_EXTRAS, NotificationExtras::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>(NOTIFICATION_EXTRAS) as? NotificationExtras
        }

    override fun onResumeFragments() {
        super.onResumeFragments()
        // Cicerone keeps the commands sent while no navigator is attached and applies them once
        // one is set here.
        navigatorHolder.setNavigator(navigator)
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onPause() {
        // Detached before the activity pauses, so no fragment transaction is run while the
        // activity is not resumed.
        navigatorHolder.removeNavigator()
        presenter.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        presenter.onDetach()
        clear()
        super.onDestroy()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // The screen in the container handles back first. The router exits only if that screen is
        // not a BackButtonListener or returns false.
        val fragment = supportFragmentManager.findFragmentById(R.id.fragment_container)
        if (fragment is BackButtonListener && fragment.onBackPressed()) return
        appRouter.exit()
    }

    /**
     * A main screen started from here takes this activity's place, so back never returns to the
     * passcode screen it was opened from.
     */
    override fun onApplyCommands(commands: Array<out Command>) {
        // Only a Forward to an ActivityScreen finishes this activity. Fragment screens and other
        // commands leave it open.
        if (commands.any { it is Forward && it.screen is ActivityScreen }) finish()
    }

    /**
     * The screen's toolbar becomes the action bar, titled title: none by default, for a screen that sets its title
     * through the action bar afterwards or shows it in a view of its own (the callers set their up button themselves).
     */
    override fun setToolbar(toolbar: Toolbar, isHamburger: Boolean, title: String, isUpAsClose: Boolean) {
        setSupportActionBar(toolbar)
        supportActionBar?.title = title
    }

    /** The up button that a screen turns on in the action bar (none handles it itself) goes back, as the back key does. */
    @Suppress("DEPRECATION")
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun getAppAudioPlayerCurrentPlayPosition(): Long =
        binding.audioPlayerView.appAudioPlayerCurrentPlayPosition

    override fun playAudio(audioState: AppAudioPlayerStateHolder.AudioState) = binding.audioPlayerView.playAudio(audioState)

    override fun releasePlayer() = binding.audioPlayerView.releasePlayer()

    @SuppressLint("SetJavaScriptEnabled")
    override fun showCaptcha(url: String, userAgent: String) {
        // The page runs with JavaScript and the caller's user agent. Every finished page load,
        // including each redirect, passes its URL to the presenter, which decides when to hide the
        // view.
        with(binding.cloudflareWebView) {
            visibility = View.VISIBLE
            settings.javaScriptEnabled = true
            settings.userAgentString = userAgent
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView, pageUrl: String) {
                    presenter.onCookieReceived(pageUrl)
                }
            }
            loadUrl(url)
        }
    }

    override fun hideCloudflareWebView() {
        binding.cloudflareWebView.visibility = View.GONE
    }

    override fun prepareForMainScreen() {
        // The main screen uses an opaque status bar, and each time it is prepared the current
        // notification permission is reported.
        transparentStatusBar(false)
        presenter.trackGlobalNotificationsSettings(NotificationManagerCompat.from(this).areNotificationsEnabled())
    }

    override fun prepareForOnboarding() {
        transparentStatusBar(true)
    }

    override fun showUpdateDialog(version: String, url: String) {
        // The positive button opens the update link. Dismissing the dialog does nothing more.
        showAlertDialog(
            message = getString(R.string.version, version),
            title = getString(R.string.dalledor_just_uploaded_an_update),
            positiveActionListener = { tryOpenLink(Uri.parse(url)) }
        )
    }

    override fun tryToRestoreSessions() {
        walletConnectServerManager.restoreSessionAndRequests()
    }

    override fun showSuccessfulRefferralAppliedBottomSheet(appScreens: AppScreens, handleOrAddress: String) {
        // The appScreens passed in shadows the injected field. The sheet goes on the activity's
        // fragment manager, above the current screen.
        appScreens.ShowReferralCodeSuccessfullyAppliedBottomSheet(supportFragmentManager, handleOrAddress)
    }

    override fun showAnalyticsHistoryScreen() {
        appScreens.ShowAnalyticsHistoryScreen(supportFragmentManager)
    }

    override fun showOverlayFragment(screen: FragmentScreen) {
        // Adds the overlay on top of the current screen in the same container instead of replacing
        // it, tagged so it can be found later. commitAllowingStateLoss avoids an exception after
        // the state is saved, but the overlay can then be lost on recreation.
        supportFragmentManager.beginTransaction()
            .add(R.id.fragment_container, screen.createFragment(supportFragmentManager.fragmentFactory), OVERLAY_TAG)
            .commitAllowingStateLoss()
    }

    /**
     * While an overlay is present, callers are told to hide it instead of going back.
     */
    override fun shouldHideFragmentInsteadOfBack(): Boolean =
        supportFragmentManager.findFragmentByTag(OVERLAY_TAG) != null

    override fun removeOverlay() {
        // Does nothing when no overlay is shown.
        supportFragmentManager.findFragmentByTag(OVERLAY_TAG)?.let {
            supportFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
        }
    }

    override fun onRedirect(uri: Uri) {
        // Uri.EMPTY stands for returning to the app that opened this one. Any other URI is opened
        // as a link.
        if (uri == Uri.EMPTY) backToAnotherApp() else tryOpenLink(uri)
    }

    override fun onGoBackToBrowser(title: String) {
        showMessage(title, getString(R.string.walletConnect_goBackToBrowser))
    }

    override fun onWalletConnectEventReceived(wcSessionKey: WCSessionKey, event: DappActionEvent) {
        // WalletConnect callbacks are forwarded unchanged to the presenter, which owns how each
        // request is shown.
        presenter.handleDAppActionEvent(wcSessionKey, event)
    }

    override fun onWalletConnectAddChainEvent(wcSessionKey: WCSessionKey, event: DappAddChainEvent) {
        presenter.handleAddChainEvent(wcSessionKey, event)
    }

    override fun onWCSessionProposal(wcSessionProposalConfig: WCSessionProposalConfig) {
        // A proposal arriving while the app runs never moves to the main screen first.
        presenter.onReceivedWCSessionProposal(wcSessionProposalConfig, navigateToMainScreen = false)
    }

    /**
     * MODE to OPENED_FROM_BROWSER are read in onCreate and the mode getter. NOTIFICATION_EXTRAS
     * has a string value different from its name.
     */
    companion object {
        private const val MODE = "MODE"
        private const val ACTION = "ACTION"
        private const val ADDRESS = "ADDRESS"
        private const val URL = "URL"
        private const val WALLET_CONNECT_QR_CODE = "WALLET_CONNECT_QR_CODE"
        private const val OPENED_FROM_BROWSER = "OPENED_FROM_BROWSER"
        private const val NOTIFICATION_EXTRAS = "NotificationExtrasKey"
        private const val OVERLAY_TAG = "OVERLAY"

        /**
         * openDrawer and isOpenFromDeepLink are accepted for the callers' sake; the screen reads
         * neither.
         */
        @Suppress("UNUSED_PARAMETER", "LongParameterList")
        fun intent(
            context: Context,
            mode: MainActivityMode = MainActivityMode.MAIN,
            openDrawer: Boolean = false,
            action: String? = null,
            address: String? = null,
            url: String? = null,
            walletConnectQrCode: String? = null,
            isOpenFromDeepLink: Boolean = false,
            openedFromBrowser: Boolean = false,
            notificationExtras: NotificationExtras? = null
        ): Intent = Intent(context, MainActivity::class.java)
            .putExtra(MODE, mode.name)
            .putExtra(ACTION, action)
            .putExtra(ADDRESS, address)
            .putExtra(URL, url)
            .putExtra(WALLET_CONNECT_QR_CODE, walletConnectQrCode)
            .putExtra(OPENED_FROM_BROWSER, openedFromBrowser)
            .putExtra(NOTIFICATION_EXTRAS, notificationExtras as Parcelable?)
    }
}
