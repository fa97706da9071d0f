/*
 * Runs the main container screen: it picks the start screen (onboarding, backup restore, passcode
 * unlock, home or a deep-link or notification target), holds WalletConnect requests until the user
 * is unlocked, and refreshes wallet metadata whenever the screen resumes. init stores the launch
 * parameters, onAttach does the one-time setup and sets isOnBoardingPassed, and checkLoginState or
 * navigateToScreen then reads those fields to route. Requests that arrive while locked are queued
 * in three lists that processWc replays and clears. RxJava work runs on Schedulers.io, results
 * return on the Android main thread, and each subscription is passed to connect. Audio and
 * Cloudflare state flows are collected in the presenter's own coroutine scope.
 */
package io.dalledor.android.presentation.main

import android.net.Uri
import android.webkit.CookieManager
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.androidx.FragmentScreen
import dagger.Lazy
import io.intercom.android.sdk.Intercom
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.dalledor.android.PasscodeTimerManager
import io.dalledor.android.R
import io.dalledor.android.analytics.SendAnalyticsEventOnUserUIIDReadyUseCase
import io.dalledor.android.analytics.manager.AnalyticsManager
import io.dalledor.android.api.wc.WCSessionKey
import io.dalledor.android.core.accounts.models.AddressUtil
import io.dalledor.android.core.data.model.HistoryUpdatesManager
import io.dalledor.android.core.data.model.ui.DappAddChainEvent
import io.dalledor.android.core.data.realm.model.AddressName
import io.dalledor.android.core.data.repository.AccountRepository
import io.dalledor.android.core.data.repository.BaseRepository
import io.dalledor.android.core.domain.interactor.importing.ImportAccountsInteractor
import io.dalledor.android.core.domain.model.DappActionEvent
import io.dalledor.android.core.domain.useCase.FetchNFTsBasedOnWalletsMetaUseCase
import io.dalledor.android.core.domain.useCase.GetWalletMetadataAndSaveToDbIfNeededUseCase
import io.dalledor.android.core.domain.useCase.GetWalletsMetaWithAbilityToSaveToDbUseCase
import io.dalledor.android.core.domain.wc.WCNavigationAction
import io.dalledor.android.core.domain.wc.server.models.WCSessionProposalConfig
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.core.transactions.jsonTrx
import io.dalledor.android.core.ui.legacy.base.BasePresenter
import io.dalledor.android.data.api.socket.RequestMeta
import io.dalledor.android.data.model.ui.DeepLinkParser
import io.dalledor.android.data.prefs.PasscodePreferencesStorage
import io.dalledor.android.data.prefs.UserPreferences
import io.dalledor.android.data.zpi.net.ZpiCloudflareStateHolder
import io.dalledor.android.domain.accounts.usecases.AccountsUseCases
import io.dalledor.android.domain.accounts.usecases.HasPremiumAccessUseCase
import io.dalledor.android.domain.device.sync.useCase.DataBackupUseCasesProvider
import io.dalledor.android.domain.explore.usecase.GetMintForYouDetailsUseCase
import io.dalledor.android.domain.interactor.MainContainerInteractor
import io.dalledor.android.domain.onboarding.feature.useCases.OnboardingFeatureUseCases
import io.dalledor.android.domain.referral.program.usecase.ReferralUseCases
import io.dalledor.android.domain.settings.useCases.SettingsUseCasesProvider
import io.dalledor.android.domain.wc.WalletConnectV1CleanupUseCase
import io.dalledor.android.navigation.AppScreens
import io.dalledor.android.navigation.NavigateFromDeepLinkUseCase
import io.dalledor.android.navigation.PortfolioScreensImpl
import io.dalledor.android.navigation.ScreensImpl
import io.dalledor.android.navigation.WCScreensImpl
import io.dalledor.android.navigation.models.NotificationExtras
import io.dalledor.android.navigation.notifications.NotificationActions
import io.dalledor.android.ui.components.models.MintForYouType
import io.dalledor.android.ui.components.models.WalletMintsDetailsModel
import io.dalledor.android.ui.extensions.mapToMintsForYouWallet
import io.dalledor.android.ui.extensions.toOpenedDaysAgoDisplayText
import io.dalledor.android.ui.main.MainMvpView
import io.dalledor.android.ui.util.AppAudioPlayerStateHolder
import io.dalledor.android.utils.android.usecase.IsBuildConfigQAUseCase
import io.dalledor.data.settings.models.AppIcon
import io.dalledor.utils.AppDispatchers
import io.dalledor.utils.ErrorHandler
import io.dalledor.utils.nullOnThrow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Presenter for MainMvpView. Dependencies wrapped in dagger.Lazy are only created on their first
 * get(), so the premium, settings, backup, mint, import and deep-link use cases cost nothing until
 * a path that uses them runs.
 */
@Suppress("LongParameterList", "TooManyFunctions")
class MainPresenter<V : MainMvpView> @Inject constructor(
    internal val mainContainerInteractor: MainContainerInteractor,
    internal val router: Router,
    internal val resourceManager: ResourceManager,
    internal val errorHandler: ErrorHandler,
    private val importAccountAvatarInteractor: Lazy<ImportAccountsInteractor>,
    internal val passcodeStorage: PasscodePreferencesStorage,
    private val accountRepository: AccountRepository,
    private val analyticsManager: AnalyticsManager,
    internal val passcodeManager: PasscodeTimerManager,
    private val sendAnalyticsEventOnUserUIIDReadyUseCase: SendAnalyticsEventOnUserUIIDReadyUseCase,
    private val walletConnectV1CleanupUseCase: WalletConnectV1CleanupUseCase,
    private val getWalletMetadataAndSaveToDbIfNeededUseCase: GetWalletMetadataAndSaveToDbIfNeededUseCase,
    private val getWalletsMetadataAndSaveToDbIfNeededUseCase: GetWalletsMetaWithAbilityToSaveToDbUseCase,
    private val fetchNFTsBasedOnWalletsMetaUseCase: FetchNFTsBasedOnWalletsMetaUseCase,
    private val hasPremiumAccessUseCase: Lazy<HasPremiumAccessUseCase>,
    private val settingsUseCasesProvider: Lazy<SettingsUseCasesProvider>,
    private val accountsUseCases: AccountsUseCases,
    private val getMintForYouDetailsUseCase: Lazy<GetMintForYouDetailsUseCase>,
    internal val appScreens: AppScreens,
    private val dataBackupUseCasesProvider: Lazy<DataBackupUseCasesProvider>,
    private val appAudioPlayerStateHolder: AppAudioPlayerStateHolder,
    private val cloudflareStateHolder: ZpiCloudflareStateHolder,
    private val referralUseCases: ReferralUseCases,
    private val navigateFromDeepLinkUseCase: Lazy<NavigateFromDeepLinkUseCase>,
    private val userPreferences: UserPreferences,
    private val isBuildConfigQAUseCase: IsBuildConfigQAUseCase,
    private val onboardingFeatureUseCases: OnboardingFeatureUseCases,
    private val appDispatcher: AppDispatchers
) : BasePresenter<V>() {

    // Limits the first-run, migration and analytics setup in onAttach to the first attach of this
    // presenter; the flow collectors and the referral call still run on every attach.
    private var isAttached: Boolean = false
    // Copied from userPreferences inside onAttach, so checkLoginState must run after onAttach or
    // it sees false and routes to onboarding or backup restore.
    private var isOnBoardingPassed: Boolean = false
    // Parsed in init; it stays null when no action was given or the string is not an exact
    // NotificationActions constant name.
    private var action: NotificationActions? = null
    // url, deepLinkAddress and wcQrCode are kept after routing and are forwarded to
    // PincodeAuthScreen, so a link opened while locked still reaches the unlock screen.
    private var url: String? = null
    private var deepLinkAddress: String? = null
    private var wcQrCode: String? = null
    // Set only in init; when it is non-null and the session may proceed, navigateToScreen opens
    // Home and then the notification target.
    private var pendingNotificationExtras: NotificationExtras? = null
    // Forwarded into every WCAction overlay built by navigateToWCAction.
    var openedFromBrowser: Boolean = false
    // Public queue of WalletConnect screens; processWc navigates to each in insertion order and
    // then empties it.
    val walletConnectScreens: MutableList<FragmentScreen> = mutableListOf()
    // Dapp action requests received while the passcode session is not authenticated, replayed by
    // processWc.
    private val wcActions: MutableList<Pair<WCSessionKey, DappActionEvent>> = mutableListOf()
    // Add-chain requests held under the same rule as wcActions, replayed after them.
    private val dAppAddChainEventActions: MutableList<Pair<WCSessionKey, DappAddChainEvent>> = mutableListOf()

    // True from the moment a captcha is shown until saveCloudflareCookiesKey stores a clearance
    // cookie; while true, further Cloudflare emissions show nothing.
    private var isInCloudflareVerifyingProcess = false

    // Stores the launch parameters for later routing and does no navigation itself.
    @Suppress("TooGenericExceptionCaught", "SwallowedException")
    fun init(
        address: String?,
        action: String?,
        url: String?,
        wcQrCode: String?,
        openedFromBrowser: Boolean,
        notificationExtras: NotificationExtras?
    ) {
        // Enum valueOf is case-sensitive and throws IllegalArgumentException for unknown names, so
        // a name in the wrong case or an unknown value becomes null instead of crashing.
        this.action = try {
            action?.let { NotificationActions.valueOf(it) }
        } catch (e: IllegalArgumentException) {
            null
        }
        this.url = url
        deepLinkAddress = address
        this.wcQrCode = wcQrCode
        this.openedFromBrowser = openedFromBrowser
        pendingNotificationExtras = notificationExtras
    }

    // Opens the screen for a tapped notification. Perk and quest notifications first switch the
    // default account to the notification's account so the target screen opens in that account's
    // context. Mint notifications load their details asynchronously before navigating, and action
    // details open the portfolio for the given address. Any other extras type does nothing.
    private fun handleNotificationClick(extras: NotificationExtras) {
        when (extras) {
            is NotificationExtras.PerkDetails -> {
                accountRepository.setDefaultAccount(extras.accountAddress)
                router.navigateTo(PortfolioScreensImpl.PerkDetailsScreen(perkId = extras.perkId))
            }

            is NotificationExtras.MintForYouDetails -> fetchMintDetails(extras)
            is NotificationExtras.QuestDetails -> {
                accountRepository.setDefaultAccount(extras.accountAddress)
                router.navigateTo(appScreens.QuestDetailsScreen(extras.questId))
            }

            is NotificationExtras.ActionDetails -> router.navigateTo(
                appScreens.PortfolioScreen(
                    address = extras.accountAddress,
                    deeplinkActionDetailsToOpen = extras
                )
            )

            else -> Unit
        }
    }

    // Performs the one-time setup for this presenter, then on every attach binds the audio and
    // Cloudflare flows to the view and re-runs the referral call.
    override fun onAttach(mvpView: V) {
        super.onAttach(mvpView)
        if (!isAttached) {
            // BaseRepository.isFirstTimeOpen is a process-wide flag cleared at the end of this
            // branch, so the first-run and migration logic runs once per process, not once per
            // presenter.
            if (BaseRepository.isFirstTimeOpen) {
                // A timestamp of -1L means no first run was ever recorded. This is a fresh
                // install, so the current time is saved, Solana onboarding is switched off off the
                // main thread, and no passcode migration is needed.
                if (userPreferences.firstRunTimestamp == -1L) {
                    isOnBoardingPassed = userPreferences.isOnBoardingPassed
                    userPreferences.firstRun = false
                    userPreferences.firstRunTimestamp = Date().time
                    launch(appDispatcher.default) {
                        onboardingFeatureUseCases.turnOffAllSolanaOnboardingUseCase()
                    }
                    passcodeStorage.needMigratePasscode = false
                } else {
                    isOnBoardingPassed = userPreferences.isOnBoardingPassed
                    if (passcodeStorage.needMigratePasscode) {
                        if (!passcodeStorage.isPasswordProtectionEnabled()) {
                            passcodeStorage.needMigratePasscode = false
                        }
                        passcodeStorage.turnOffBiometric()
                    }
                    // Marks the first-open analytics as sent, so sendFirstTimeOpenedAnalytics
                    // sends nothing for existing installs.
                    userPreferences.isSetFirstTimeOpenedAnalyticsSend = true
                }
                analyticsManager.trackEvent("Session start")
                // Cleared only after the "Session start" event, so that event is tracked once per
                // process.
                BaseRepository.isFirstTimeOpen = false
            } else {
                // Runs only on later attaches in the same process, that is, when this presenter's
                // first attach was not the process's first open.
                walletConnectV1CleanupUseCase()
                isOnBoardingPassed = userPreferences.isOnBoardingPassed
            }
            mainContainerInteractor.onAttached()
            // The first-open timestamp is deferred until the analytics user id is available.
            sendAnalyticsEventOnUserUIIDReadyUseCase { sendFirstTimeOpenedAnalytics() }
            // Runs on every first attach of a presenter, not only on a fresh install.
            launch(appDispatcher.default) {
                onboardingFeatureUseCases.setShowOnboardingFeatureUseCase()
            }
            isAttached = true
        }
        // Started on every attach, so each view receives the current audio state and all later
        // changes.
        appAudioPlayerStateHolder.audioState
            .onEach { mvpView.updateAudioPlayer(it) }
            .launchIn(this)
        cloudflareStateHolder.cloudflareState
            .onEach { cloudflareState ->
                if (cloudflareState != null && cloudflareState.isNeededToShowCaptcha &&
                    passcodeManager.isAuthenticated &&
                    !isInCloudflareVerifyingProcess
                ) {
                    // This flag is reset once the clearance cookie is saved, so only one captcha
                    // is shown at a time.
                    isInCloudflareVerifyingProcess = true
                    // A captcha is shown only when the state is non-null, requires a captcha, the
                    // user has passed the passcode, and no captcha is already open. For example, a
                    // second emission before the cookie is saved is ignored.
                    mvpView.showCaptcha(
                        "https://app.wallet.example?cf_challenge=true",
                        settingsUseCasesProvider.get().provideUserAgentUseCase()
                    )
                    analyticsManager.trackEvent("General: Cloudflare Challenge Issued")
                }
            }
            .launchIn(this)
        // Runs on every attach, not only the first.
        referIfNeededLostAccounts()
    }

    // Refers eligible accounts in the background. Success needs no handling, and errors go to
    // errorHandler with no retry.
    private fun referIfNeededLostAccounts() = connect(
        referralUseCases.referAllEligibleAccountsUseCase()
            .subscribeOn(Schedulers.io())
            .subscribe(
                {},
                { error -> errorHandler.proceed(error) }
            )
    )

    // The player counts as active while audioState holds a value; closeAudio sets it to null.
    fun isAudioPlayerActive(): Boolean = appAudioPlayerStateHolder.audioState.value != null

    // Opens the NFT detail screen for the track that is playing; does nothing when nothing is
    // playing.
    fun onAudioClicked() {
        appAudioPlayerStateHolder.audioState.value?.let { state ->
            router.navigateTo(
                appScreens.DetailNFTScreen(
                    tokenId = state.tokenId,
                    contractAddress = state.contractAddress,
                    chainCode = state.chainCode
                )
            )
        }
    }

    fun closeAudio() {
        // emit is a suspending call, so it is launched in the presenter's scope rather than called
        // directly.
        launch {
            appAudioPlayerStateHolder.audioState.emit(null)
        }
    }

    // Sends the recorded first-run timestamp at most once; after sending, the preference flag
    // stops any repeat.
    private fun sendFirstTimeOpenedAnalytics() {
        if (!userPreferences.isSetFirstTimeOpenedAnalyticsSend) {
            analyticsManager.setFirstTimeOpening(userPreferences.firstRunTimestamp)
            userPreferences.isSetFirstTimeOpenedAnalyticsSend = true
        }
    }

    // Routing table. With shouldNavigateToMain set, a passed onboarding leads to home (or a deep
    // link) when there is no passcode, or to the unlock screen when there is one. If onboarding
    // was not passed, a pending backup is restored, otherwise onboarding opens. Without
    // shouldNavigateToMain, only an unauthenticated session is sent to the unlock screen. In every
    // case Intercom visibility is refreshed.
    fun checkLoginState(shouldNavigateToMain: Boolean = true) {
        if (shouldNavigateToMain) {
            if (isOnBoardingPassed) {
                mvpView?.prepareForMainScreen()
                if (!passcodeStorage.isPasswordProtectionEnabled()) {
                    navigateToScreen()
                } else {
                    navigateToPincodeAuthScreen()
                }
            } else if (dataBackupUseCasesProvider.get().hasPendingDataBackupUseCase()) {
                backupDataAndOpenHomeScreen()
            } else {
                navigateToOnboardingPage()
            }
        } else if (!passcodeManager.isAuthenticated) {
            navigateToPincodeAuthScreen()
        }
        changeInAppMessageVisibility()
    }

    // Lets the view prepare for onboarding, then replaces the current screen with the onboarding
    // container.
    private fun navigateToOnboardingPage() {
        mvpView?.prepareForOnboarding()
        router.replaceScreen(ScreensImpl.OnBoardingContainerScreen())
    }

    // Intercom in-app messages are visible only while the passcode session is authenticated, so
    // they never show over the unlock screen.
    private fun changeInAppMessageVisibility() {
        Intercom.client().setInAppMessageVisibility(
            if (passcodeManager.isAuthenticated) Intercom.VISIBLE else Intercom.GONE
        )
    }

    @Suppress("DEPRECATION")
    fun navigateToScreen(shouldReplaceRoot: Boolean = true) {
        changeInAppMessageVisibility()
        // Simplifies to "authenticated, or password protection off". For example, with protection
        // on and no unlock yet it is false, so every deep-link branch is skipped and the passcode
        // branch matches.
        val isAuthenticatedOrPasscodeDisabled = (
            passcodeManager.isAuthenticated &&
                passcodeStorage.isPasswordProtectionEnabled()
            ) || !passcodeStorage.isPasswordProtectionEnabled()
        when {
            pendingNotificationExtras != null && isAuthenticatedOrPasscodeDisabled -> {
                router.replaceScreen(ScreensImpl.HomeScreen(action))
                pendingNotificationExtras?.let { handleNotificationClick(it) }
            }

            // An address deep link to an existing account opens the portfolio only when the
            // session is authenticated or the passcode is disabled.
            action != null && deepLinkAddress != null && isAuthenticatedOrPasscodeDisabled &&
                mainContainerInteractor.isAccountExist(deepLinkAddress.orEmpty()) -> {
                // Follows the isAccountExist check in the branch condition; the !! throws if the
                // interactor still returns null.
                val account = mainContainerInteractor.getAccountPublicInfo(deepLinkAddress.orEmpty())!!
                HistoryUpdatesManager.clearWallet(account.address)
                // newRootChain clears the stack and pushes Home, then the portfolio, so going back
                // from the portfolio lands on Home.
                router.newRootChain(
                    ScreensImpl.HomeScreen(),
                    PortfolioScreensImpl.PortfolioScreen(
                        address = account.address,
                        action = action?.value
                    )
                )
            }

            // A non-blank URL is turned into a screen chain by the deep-link use case and becomes
            // the new root chain.
            !url.isNullOrBlank() && isAuthenticatedOrPasscodeDisabled -> {
                val screens = navigateFromDeepLinkUseCase.get().invoke(url.orEmpty())
                val deepLinkAction = DeepLinkParser.action(url.orEmpty())
                // The referral code is sent before the root chain is replaced, and the account
                // import starts after it.
                if (deepLinkAction == NotificationActions.ApplyReferral) {
                    applyReferralCode(url!!)
                }
                router.newRootChain(*screens.toTypedArray())
                if (deepLinkAction == NotificationActions.ImportAccounts) {
                    importAccounts()
                }
            }

            passcodeStorage.isPasswordProtectionEnabled() && !passcodeManager.isAuthenticated -> {
                navigateToPincodeAuthScreen()
            }

            shouldReplaceRoot -> router.replaceScreen(ScreensImpl.HomeScreen(action))
            else -> {}
        }
    }

    // Reads the code query parameter from the deep link. If parsing throws or the parameter is
    // missing, nothing is sent. For example, a link ending in ?code=ABC applies "ABC", and errors
    // go to errorHandler.
    private fun applyReferralCode(url: String) {
        nullOnThrow { Uri.parse(url) }
            ?.getQueryParameter("code")
            ?.let { code ->
                connect(
                    referralUseCases.applyReferralCodeUseCase(code)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            { },
                            { error -> errorHandler.proceed(error) }
                        )
                )
            }
    }

    // Asks the view to restore sessions, then replays the queued WalletConnect screens, dapp
    // actions and add-chain requests in that order. All three queues are cleared afterwards, so
    // each item is replayed once per call.
    fun processWc() {
        mvpView?.tryToRestoreSessions()
        walletConnectScreens.forEach { screen ->
            router.navigateTo(screen)
        }
        wcActions.forEach { (sessionKey, event) ->
            navigateToWCAction(sessionKey, event)
        }
        dAppAddChainEventActions.forEach { (sessionKey, event) ->
            navigateToWCAction(sessionKey, event)
        }
        walletConnectScreens.clear()
        wcActions.clear()
        dAppAddChainEventActions.clear()
    }

    // newRootScreen clears the back stack, so nothing stays reachable behind the unlock screen.
    // The pending action, address, URL and QR code travel with the screen.
    private fun navigateToPincodeAuthScreen() {
        val isFingerprintEnabled = accountRepository.isFingerprintEnabled()
        router.newRootScreen(
            appScreens.PincodeAuthScreen(
                resourceManager = resourceManager,
                isFingerPrintEnabled = isFingerprintEnabled,
                action = action?.name,
                address = deepLinkAddress,
                url = url,
                walletConnectQrCode = wcQrCode
            )
        )
    }

    // Imports accounts from the current URL; it is called only from the URL deep-link branch,
    // where url is non-blank. The progress indicator is shown on subscribe and hidden on both
    // success and error.
    private fun importAccounts() {
        connect(
            importAccountAvatarInteractor.get().importAccounts(url!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { _ -> mvpView?.showProgress() }
                .subscribe(
                    { result ->
                        mvpView?.hideProgress()
                        // The imported count fills the success string. For example, three wallets
                        // give a format argument of 3, while an empty result shows the failure
                        // message instead.
                        if (result.isNotEmpty()) {
                            mvpView?.showSnackbar(
                                String.format(
                                    resourceManager.getString(R.string.wallets_imported_successfully),
                                    result.size
                                ),
                                duration = -1
                            )
                        } else {
                            mvpView?.showSnackbar(
                                resourceManager.getString(R.string.wallets_import_fail),
                                duration = -1
                            )
                        }
                    },
                    { t ->
                        mvpView?.hideProgress()
                        // The retry passed to errorHandler re-runs the whole import with the same
                        // URL.
                        errorHandler.proceed(t) { importAccounts() }
                    }
                )
        )
    }

    override fun onDetach() {
        super.onDetach()
        // The interactor is told about detach after the base presenter's own detach handling.
        mainContainerInteractor.onDetached()
    }

    // Each resume re-registers background subscribers, listens for added and updated accounts, and
    // refreshes metadata for all accounts.
    override fun onResume() {
        super.onResume()
        mainContainerInteractor.registerNewSubscribers(RequestMeta.BACKGROUND_REQUEST)

        connect(
            mainContainerInteractor.getAddNewAccountsEvents()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { (_, value) ->
                    mainContainerInteractor.registerNewSubscribers(RequestMeta.BACKGROUND_REQUEST)
                    // When an add-accounts event carries true, the app returns to a fresh Home
                    // root before the metadata refresh.
                    if (value) {
                        router.newRootScreen(ScreensImpl.HomeScreen())
                    }
                    refreshWalletsMeta()
                }
        )

        // This subscription has no observeOn, so its callbacks run on the thread that emits the
        // event. Its retry calls onResume, which registers every subscription again.
        connect(
            mainContainerInteractor.getUpdateAccountsEvents()
                .subscribe(
                    { (_, account) ->
                        mainContainerInteractor.registerNewSubscribers(RequestMeta.BACKGROUND_REQUEST)
                        account?.let { refreshWalletMeta(account) }
                    },
                    { error ->
                        errorHandler.proceed(error) { onResume() }
                    }
                )
        )
        refreshWalletsMeta()
    }

    // Clears the interactor's pending events and checks the premium app icon each time the screen
    // pauses.
    override fun onPause() {
        Timber.d("on Pause MainActivity")
        mainContainerInteractor.clearEvents()
        changeDefaultIconIfNotPremiumAnymore()
    }

    // Reverts the launcher icon when premium access is gone. For example, no premium access with
    // PREMIUM chosen switches to DEFAULT, while a premium user keeps PREMIUM.
    private fun changeDefaultIconIfNotPremiumAnymore() {
        if (!hasPremiumAccessUseCase.get()() &&
            settingsUseCasesProvider.get().getChosenAppIconUseCase() == AppIcon.PREMIUM
        ) {
            settingsUseCasesProvider.get().selectAppIconUseCase(AppIcon.DEFAULT)
        }
    }

    // Refreshes one wallet's metadata in the background; success needs no handling and errors go
    // to errorHandler.
    private fun refreshWalletMeta(account: AddressName) {
        connect(
            getWalletMetadataAndSaveToDbIfNeededUseCase(account.address)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { },
                    { errorHandler.proceed(it) }
                )
        )
    }

    @Suppress("MagicNumber")
    fun checkNewVersion() {
        // isNeedUpdate yields a triple whose first value decides whether the dialog appears; the
        // other two values are passed to showUpdateDialog unchanged. The error retry is an empty
        // lambda.
        connect(
            mainContainerInteractor.isNeedUpdate()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { (first, second, third) ->
                        if (first) {
                            mvpView?.showUpdateDialog(second, third)
                        }
                    },
                    { error ->
                        errorHandler.proceed(error) { }
                    }
                )
        )
    }

    // Shows the request at once when the session is authenticated; otherwise queues it for
    // processWc.
    fun handleDAppActionEvent(wcSessionKey: WCSessionKey, event: DappActionEvent) {
        if (passcodeManager.isAuthenticated) {
            navigateToWCAction(wcSessionKey, event)
        } else {
            wcActions.add(wcSessionKey to event)
        }
    }

    // Same rule as handleDAppActionEvent, using the add-chain queue.
    fun handleAddChainEvent(wcSessionKey: WCSessionKey, event: DappAddChainEvent) {
        if (passcodeManager.isAuthenticated) {
            navigateToWCAction(wcSessionKey, event)
        } else {
            dAppAddChainEventActions.add(wcSessionKey to event)
        }
    }

    // Reports whether notifications are enabled at the system level as a single analytics event
    // property.
    fun trackGlobalNotificationsSettings(areNotificationsEnabled: Boolean) {
        analyticsManager.trackEvent(
            "Push Notifications: Global Status",
            mapOf("notifications_are_available" to areNotificationsEnabled)
        )
    }

    private fun navigateToWCAction(wcSessionKey: WCSessionKey, event: DappActionEvent) {
        // The event is passed to the overlay as a JSON string encoded with jsonTrx, plus a flag
        // that is true only for SignWithEthereumEvent.
        val dappActionEventJson = jsonTrx.encodeToString(DappActionEvent.serializer(), event)
        mvpView?.showOverlayFragment(
            WCScreensImpl.WCContainerScreen(
                WCNavigationAction.WCAction(
                    wcSessionKey,
                    dappActionEventJson,
                    event is DappActionEvent.SignWithEthereumEvent,
                    openedFromBrowser
                )
            )
        )
    }

    // Unlike the dapp-action overload, the add-chain event is passed as an object rather than
    // encoded to JSON.
    private fun navigateToWCAction(wcSessionKey: WCSessionKey, dAppAddChainEvent: DappAddChainEvent) {
        mvpView?.showOverlayFragment(
            WCScreensImpl.WCContainerScreen(
                WCNavigationAction.WCAddChainAction(
                    wcSessionKey = wcSessionKey,
                    chainEvent = dAppAddChainEvent
                )
            )
        )
    }

    @Suppress("MagicNumber")
    fun onReceivedWCSessionProposal(
        wcSessionProposalConfig: WCSessionProposalConfig? = null,
        wcUri: String? = null,
        navigateToMainScreen: Boolean
    ) {
        // Needs at least one of the config or the URI; with both null it returns without doing
        // anything.
        if (wcSessionProposalConfig == null && wcUri == null) return
        // Loads eligible accounts on io. The optional Home root reset then runs on the main thread
        // inside map, and the accounts reach WCSessionProposalConnector at least one second later,
        // back on the main thread.
        connect(
            Single.fromCallable { accountsUseCases.getEligibleAccountsForDappConnectionUseCase() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map { accounts ->
                    if (navigateToMainScreen) {
                        router.newRootScreen(ScreensImpl.HomeScreen())
                    }
                    accounts
                }
                .delay(1L, TimeUnit.SECONDS, Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    WCSessionProposalConnector(wcUri, this, wcSessionProposalConfig),
                    {
                        // On failure the error is reported, a general connection message is shown,
                        // and the stack is reset to Home alone.
                        errorHandler.proceed(it)
                        mvpView?.showMessage(
                            resourceManager.getString(R.string.error_wc_connection_general)
                        )
                        router.newRootChain(ScreensImpl.HomeScreen())
                    }
                )
        )
    }

    // Loads metadata for every stored account address, then fetches NFTs from that metadata. Both
    // steps run on io, and errors go to errorHandler without a retry. With no accounts, the use
    // case receives an empty list.
    private fun refreshWalletsMeta() {
        connect(
            getWalletsMetadataAndSaveToDbIfNeededUseCase(
                accountRepository.accounts.map { it.address.address }.toList()
            ).flatMapCompletable { fetchNFTsBasedOnWalletsMetaUseCase(it) }
                .subscribeOn(Schedulers.io())
                .subscribe(
                    {},
                    { error ->
                        errorHandler.proceed(error)
                    }
                )
        )
    }

    // Loads a mint's details and opens its screen. Missing text fields become empty strings, an
    // empty description becomes null, the contract is shortened (an empty result becomes null), a
    // missing isExclusive becomes false, and reason wallets are mapped when present.
    private fun fetchMintDetails(extras: NotificationExtras.MintForYouDetails) {
        connect(
            getMintForYouDetailsUseCase.get()(extras.mintId, extras.accountAddress)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { mint ->
                        router.navigateTo(
                            appScreens.WalletMintsDetailsScreen(
                                WalletMintsDetailsModel(
                                    mint.id,
                                    mint.title.orEmpty(),
                                    mint.imageUrl.orEmpty(),
                                    mint.reason?.title,
                                    mint.reason?.subtitle,
                                    mint.action.orEmpty(),
                                    mint.type?.let { MintForYouType.find(it) },
                                    mint.description?.takeIf { it.isNotEmpty() },
                                    mint.contract?.let { AddressUtil.shorten(it).takeIf { it.isNotEmpty() } },
                                    mint.chain.orEmpty(),
                                    mint.openedAt.toOpenedDaysAgoDisplayText(resourceManager),
                                    mint.isExclusive ?: false,
                                    mint.reason?.wallets?.map { walletItem -> walletItem.mapToMintsForYouWallet() }
                                )
                            )
                        )
                    },
                    { error -> errorHandler.proceed(error) }
                )
        )
    }

    // Restores the pending backup. On success the main screen opens as the new root; on any error
    // the user is sent to onboarding and the error is not reported.
    private fun backupDataAndOpenHomeScreen() {
        connect(
            dataBackupUseCasesProvider.get().restoreDataBackupUseCase()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        mvpView?.prepareForMainScreen()
                        router.newRootScreen(appScreens.HomeScreen())
                    },
                    { navigateToOnboardingPage() }
                )
        )
    }

    // Reads all cookies for the URL and saves them only if one of the semicolon-separated entries,
    // trimmed, starts with cf_clearance=. For example, "a=1; cf_clearance=x" matches and the whole
    // string is saved, while a null cookie string saves nothing.
    fun onCookieReceived(url: String) {
        val cookies = CookieManager.getInstance().getCookie(url)
        val cf = cookies?.split(";")?.firstOrNull { it.trim().startsWith("cf_clearance=") }
        if (cf != null) {
            saveCloudflareCookiesKey(cookies)
        }
    }

    // Storing the cookie string ends the verification, so the next Cloudflare emission that needs
    // a captcha can show one again.
    private fun saveCloudflareCookiesKey(cloudFlareSaveKey: String) {
        userPreferences.cloudflareCookiesKey = cloudFlareSaveKey
        isInCloudflareVerifyingProcess = false
        mvpView?.hideCloudflareWebView()
    }

    // The analytics history screen opens on a shake only in a QA build and only after the passcode
    // is passed.
    fun onDeviceShaken() {
        if (isBuildConfigQAUseCase() && passcodeManager.isAuthenticated) {
            mvpView?.showAnalyticsHistoryScreen()
        }
    }
}
