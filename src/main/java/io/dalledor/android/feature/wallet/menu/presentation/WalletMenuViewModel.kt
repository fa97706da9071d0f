/*
 * Runs the wallet menu screen for one address. On creation it subscribes to that account and
 * merges each emitted account into WalletMenuState, which the base class turns into UI state
 * through the injected mapper. Each user action passes through handle and ends as router
 * navigation, a side effect for the view, or an analytics event. Avatar removal is a chain: check
 * authorization, fetch a message to sign if needed, show a signing sheet, then remove the avatar
 * and refresh the stored wallet metadata. Handlers read the latest state.address or state.account,
 * so most actions assume the account has loaded.
 */
package io.dalledor.android.feature.wallet.menu.presentation

import com.github.terrakok.cicerone.Router

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import io.dalledor.android.analytics.manager.AnalyticsManager
import io.dalledor.android.analytics.models.ButtonPressedMetabaseEvent
import io.dalledor.android.core.arch.BaseViewModel
import io.dalledor.android.core.arch.CommonSideEffect
import io.dalledor.android.core.arch.reduceError
import io.dalledor.android.core.data.model.mappers.DAppActionRequestEventMapper
import io.dalledor.android.core.data.model.net.response.CheckAuthStateResponse
import io.dalledor.android.core.domain.actions.GetAccountInteractor
import io.dalledor.android.core.domain.interactor.AccountAvatarInteractor
import io.dalledor.android.core.domain.interactor.GetDalledorDnaListTokensCountUseCase
import io.dalledor.android.core.domain.interactor.wallet.dapp_requests.action.avatarDappService
import io.dalledor.android.core.domain.mapper.AddressNameMapper
import io.dalledor.android.core.domain.useCase.GetWalletShortMetadataAndSaveToDbIfNeededUseCase
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.core.widgets.UpdateNFTWidgetUseCase
import io.dalledor.android.data.api.socket.RequestMeta
import io.dalledor.android.data.feature.flags.FeatureFlagsRepository
import io.dalledor.android.data.local.legacy.models.getMobileProvider
import io.dalledor.android.data.local.legacy.models.hasMobileProvider
import io.dalledor.android.data.prefs.PasscodePreferencesStorage
import io.dalledor.android.domain.accounts.interactor.DeleteAccountInteractor
import io.dalledor.android.domain.chains.model.ethereumChainCode
import io.dalledor.android.domain.referral.program.usecase.ReferralUseCases
import io.dalledor.android.feature.wallet.menu.R
import io.dalledor.android.feature.wallet.menu.mapper.WalletMenuUIStateMapper
import io.dalledor.android.feature.wallet.menu.presentation.models.WalletMenuSettingButtonType
import io.dalledor.android.feature.wallet.menu.state.WalletMenuState
import io.dalledor.android.feature.wallet.menu.state.WalletMenuUIState
import io.dalledor.android.navigation.AppScreens
import io.dalledor.utils.ErrorHandler

/**
 * The address comes from the assisted Factory at creation time. The initial state holds only that
 * address and the Solana notifications flag, which the feature flag repository reads once during
 * construction.
 */
class WalletMenuViewModel @AssistedInject constructor(
    @Assisted address: String,
    mapper: WalletMenuUIStateMapper,
    private val getDalledorDnaListTokensCountUseCase: GetDalledorDnaListTokensCountUseCase,
    private val getAccountInteractor: GetAccountInteractor,
    private val router: Router,
    private val errorHandler: ErrorHandler,
    private val appScreens: AppScreens,
    private val resourceManager: ResourceManager,
    private val analyticsManager: AnalyticsManager,
    private val deleteAccountInteractor: DeleteAccountInteractor,
    private val updateNFTWidgetUseCase: UpdateNFTWidgetUseCase,
    private val referralUseCases: ReferralUseCases,
    private val accountAvatarInteractor: AccountAvatarInteractor,
    private val getWalletShortMetadataAndSaveToDbIfNeededUseCase: GetWalletShortMetadataAndSaveToDbIfNeededUseCase,
    private val passcodePreferencesStorage: PasscodePreferencesStorage,
    featureFlagsRepository: FeatureFlagsRepository,
) : BaseViewModel<WalletMenuState, WalletMenuSideEffect, WalletMenuUIState, WalletMenuAction>(
    initialState = WalletMenuState(address = address, isNotificationsForSolanaEnabled = featureFlagsRepository.isNotificationsForSolanaEnabled),
    uiMapper = mapper,
) {

    override fun onCreated() {
        super.onCreated()
        // The subscription stays open and handles every later account emission. An empty optional
        // is skipped, so state, including isContent, stays at its initial values until an account
        // arrives. Errors go through reduceError with a reducer that returns the state unchanged,
        // so only errorHandler reacts to them.
        getAccountInteractor.observeAccount(state.address)
            .subscribeOn(Schedulers.io())
            .subscribe(
                { accountOptional ->
                    accountOptional.toNullable()?.let { account ->
                        val dnaListTokensCount = getDalledorDnaListTokensCountUseCase.invoke(account.address)
                        // The DNA token count is computed on the io thread before this reducer
                        // runs. Missing membership data falls back to level 0 and progress 0.0.
                        // isAddressUntracked is true only when the account has no mobile provider,
                        // is not in the summary and is not in the watchlist; a watchlist-only
                        // account gives false.
                        reduceState {
                            copy(
                                address = account.address,
                                account = account,
                                email = account.email,
                                premiumType = AddressNameMapper.premiumType(account),
                                shouldShowDalledorDnaButton = AddressNameMapper.isDnaAvailable(account),
                                isAddressUntracked = !account.hasMobileProvider &&
                                    !account.isInSummary &&
                                    !getAccountInteractor.isAccountInWatchlist(account.address),
                                walletName = account.displayName,
                                amountOfDalledorDnaTokens = dnaListTokensCount,
                                isReferralProgramActive = referralUseCases.isReferralProgramAvailableUseCase(),
                                levelProgress = account.membershipDB?.levelProgress ?: 0.0,
                                level = account.membershipDB?.level ?: 0,
                                isContent = true,
                                isInSummaryAndWatchlist = account.isInSummary && !account.hasMobileProvider,
                            )
                        }
                    }
                },
                { error ->
                    reduceError(errorHandler, error) { state, _ -> state }
                }
            ).connect()
    }

    /**
     * Maps each UI action to a single reaction; actions that need account data read whatever
     * account is in state at that moment.
     */
    override fun handle(action: WalletMenuAction) {
        when (action) {
            WalletMenuAction.BackClick -> router.exit()
            WalletMenuAction.EditAvatarClick -> displayEditAvatarBottomSheet()
            WalletMenuAction.OpenRewards -> {
                // Eligibility is checked against the current account. Only the eligible path
                // records analytics and opens the rewards page with the wallet address injected;
                // the other path shows a snackbar.
                if (AddressNameMapper.isEligibleForLoyalty(state.account)) {
                    trackButtonPressedLoyalty(BUTTON_NAME_REWARDS)
                    router.navigateTo(appScreens.BrowserExploreScreen(LOYALTY_URL, setAndInjectWalletAddress = state.address))
                } else {
                    postCommonSideEffect(
                        CommonSideEffect.ShowSnackBar(
                            title = resourceManager.getString(R.string.loaylty_program_not_available),
                        ),
                    )
                }
            }
            WalletMenuAction.RemoveWalletClick -> onRemoveClicked()
            WalletMenuAction.RenameWalletClick -> onRenameClicked()
            is WalletMenuAction.SettingClick -> onSettingClick(action.settingType)
            // Avatar removal does not start with the removal call; it first checks authorization,
            // which may lead to a signing step.
            WalletMenuAction.RemoveAvatarClick -> sendCheckAuthorizationStatusRequest()
            WalletMenuAction.InviteFriends -> {
                // The press is tracked as a loyalty button before navigating to the invitation
                // center.
                trackButtonPressedLoyalty(BUTTON_NAME_INVITE_FRIENDS)
                router.navigateTo(appScreens.InvitationCenterScreen(address = state.address))
            }
        }
    }

    private fun trackButtonPressedLoyalty(buttonName: String) {
        val account = state.account
        // An account without a mobile provider is reported with an empty analytics name rather
        // than skipping the event.
        val analyticsName = account.getMobileProvider()?.analyticsName ?: ""
        ButtonPressedMetabaseEvent(
            account.address,
            analyticsName,
            "Wallet Menu",
            buttonName,
            ButtonPressedMetabaseEvent.ButtonType.LOYALTY,
        ).also { analyticsManager.trackMetabaseEvent(it) }
    }

    /**
     * Setting types not listed here fall into the else branch and do nothing.
     */
    private fun onSettingClick(settingType: WalletMenuSettingButtonType) {
        when (settingType) {
            WalletMenuSettingButtonType.DALLEDOR_PREMIUM -> dalledorPremiumClicked()
            WalletMenuSettingButtonType.PUSH_NOTIFICATIONS -> postSideEffect(WalletMenuSideEffect.OpenPushNotifications(address = state.address))
            WalletMenuSettingButtonType.DALLEDOR_DNA -> router.navigateTo(appScreens.DalledorDnaListScreen(address = state.address))
            WalletMenuSettingButtonType.MANAGE_WALLET -> {
                // Navigation is skipped silently when the account has no wallet or the wallet has
                // no containerId.
                state.account.wallet?.containerId?.let { containerId ->
                    router.navigateTo(appScreens.ManageSingleWalletScreen(containerId, state.account.address))
                }
            }
            WalletMenuSettingButtonType.IMPORT_WALLET -> createPinCodeScreen()
            else -> Unit
        }
    }

    private fun createPinCodeScreen() {
        val pinCodeScreen =
            if (passcodePreferencesStorage.isPasswordProtectionEnabled()) {
                appScreens.PincodeAuthScreen(
                    resourceManager = resourceManager,
                    isFingerPrintEnabled = passcodePreferencesStorage.isBiometricEnabled,
                    nextScreen = IMPORT_PROFILE,
                )
            } else {
                appScreens.CreationPinCodeScreen(
                    resourceManager = resourceManager,
                    nextScreen = IMPORT_PROFILE,
                    subtitle = R.string.set_passcode_hint,
                )
            }
        router.navigateTo(pinCodeScreen)
    }

    private fun dalledorPremiumClicked() {
        val account = state.account
        // The premium link is resolved once and used by both branches, so the info sheet carries
        // the same destination as direct navigation.
        val link = AddressNameMapper.getLinkForPremium(account)
        // Dalledor and Ledger wallets, and premium accounts, open the premium page directly. All
        // others get an info sheet carrying the same link.
        if (AddressNameMapper.isDalledorOrLedgerWallet(account) || account.isPremium()) {
            router.navigateTo(appScreens.BrowserExploreScreen(link, setAndInjectWalletAddress = account.address))
        } else {
            postCommonSideEffect(
                CommonSideEffect.ShowInfoBottomSheet(
                    title = resourceManager.getString(R.string.premium_nudging_title),
                    text = resourceManager.getString(R.string.premium_nudging_text),
                    iconRes = R.drawable.ic_info_warning,
                    url = link,
                ),
            )
        }
    }

    private fun displayEditAvatarBottomSheet() {
        postSideEffect(WalletMenuSideEffect.EditAvatar(address = state.address))
    }

    private fun onRemoveClicked() {
        // The mapper's wallet-type check picks which confirmation text the dialog shows.
        val description =
            when (AddressNameMapper.isDalledorWallet(state.account)) {
                true -> R.string.dalledor_wallet_warning_remove
                else -> R.string.do_you_want_to_remove_wallet
            }
        // Nothing is deleted here; deletion runs only from the dialog's positive action.
        postCommonSideEffect(
            CommonSideEffect.ShowAlertDialog(
                message = resourceManager.getString(description),
                positiveActionListener = ::onRemoveConfirmed,
            ),
        )
    }

    private fun onRemoveConfirmed() {
        // The analytics event is sent before the delete request, so it is recorded even when
        // deletion fails.
        analyticsManager.trackEvent("Accounts: Wallet deleted")
        deleteAccountInteractor.deleteAccount(
            address = state.address,
            meta = RequestMeta.MANAGE_WALLETS,
        )
            .subscribeOn(Schedulers.io())
            .subscribe(
                {
                    // After a successful delete the NFT widget is refreshed and the screen closes.
                    // On failure errorHandler handles the error and the screen stays open.
                    updateNFTWidgetUseCase.invoke()
                    router.exit()
                },
                errorHandler::proceed,
            ).connect()
    }

    private fun onRenameClicked() {
        router.navigateTo(appScreens.RenameWalletScreen(state.account.address, state.account.displayName))
    }

    /**
     * A response with resultOk false becomes an error. Network failures and rejected responses
     * both reach handleSignatureSignFailed and show the generic message. On success the wallet
     * metadata is fetched and saved again, and its value is dropped through ignoreElement.
     */
    private fun sendRemoveAvatarRequest() {
        accountAvatarInteractor.removeAvatar(address = state.address)
            .flatMapCompletable { avatarUploadResponse ->
                if (avatarUploadResponse.resultOk) {
                    return@flatMapCompletable getWalletShortMetadataAndSaveToDbIfNeededUseCase.invoke(
                        address = state.address,
                    )
                        .ignoreElement()
                } else {
                    return@flatMapCompletable Completable.error(Throwable("Was not able to remove avatar"))
                }
            }
            .subscribeOn(Schedulers.io())
            .subscribe(
                { /*no-op*/ },
                ::handleSignatureSignFailed,
            )
            .connect()
    }

    /**
     * If the check succeeds with statusOk, removal runs at once. A failed request or a not-ok
     * status both fall back to the signing flow.
     */
    private fun sendCheckAuthorizationStatusRequest() {
        accountAvatarInteractor.checkAuthorizationStatus(state.address)
            .subscribeOn(Schedulers.io())
            .subscribe(
                { response ->
                    handleAuthorizationCheckSucceed(checkAuthStateResponse = response)
                },
                {
                    handleAuthorizationCheckFailed()
                },
            )
            .connect()
    }

    private fun handleAuthorizationCheckSucceed(checkAuthStateResponse: CheckAuthStateResponse) {
        if (checkAuthStateResponse.statusOk) {
            sendRemoveAvatarRequest()
        } else {
            handleAuthorizationCheckFailed()
        }
    }

    /**
     * errorHandler gets an empty callback, and the user still sees the generic error message.
     */
    private fun handleSignatureSignFailed(throwable: Throwable) {
        errorHandler.proceed(throwable) { }
        postCommonSideEffect(
            CommonSideEffect.ShowMessage(message = resourceManager.getString(R.string.something_went_wrong)),
        )
    }

    /**
     * Requests the message the user must sign to authorize the avatar change.
     */
    private fun handleAuthorizationCheckFailed() {
        accountAvatarInteractor.generateAuthorizationMessage(state.address)
            .subscribeOn(Schedulers.io())
            .subscribe(
                { response ->
                    handleAuthorizationMessageResponse(dataToSign = response.message)
                },
                ::handleAuthorizationMessageFailed,
            )
            .connect()
    }

    private fun handleAuthorizationMessageResponse(dataToSign: String) {
        // If the interactor finds no account for the address, the flow stops with no message to
        // the user.
        val account = accountAvatarInteractor.getAccount(state.address) ?: return
        // The sign request is always built for the Ethereum chain code, whatever chain the wallet
        // uses.
        val dnAction = DAppActionRequestEventMapper.simpleDalledorSign(
            dataToSign = dataToSign,
            account = account,
            chainCode = ethereumChainCode,
        )

        // The service hands back a completable from the signing step. When it completes, the
        // avatar removal is sent again; when it fails, the generic error path runs.
        val dAppActionService = avatarDappService(
            analyticsManager = analyticsManager,
            accountAvatarInteractor = accountAvatarInteractor,
            address = account.address,
        ) { completable ->
            completable.subscribeOn(Schedulers.io())
                .subscribe(
                    ::sendRemoveAvatarRequest,
                    ::handleSignatureSignFailed,
                )
                .connect()
        }

        // The view shows the signing sheet and keeps the service, which drives the rest of the
        // flow.
        postSideEffect(
            WalletMenuSideEffect.DisplayDappActionRequestBottomSheet(
                dappActionEvent = dnAction,
                dappActionRequestService = dAppActionService,
            ),
        )
    }

    /**
     * Failure to fetch the message to sign ends the flow with the same generic message as a
     * signing failure.
     */
    private fun handleAuthorizationMessageFailed(throwable: Throwable) {
        errorHandler.proceed(throwable) { }
        postCommonSideEffect(
            CommonSideEffect.ShowMessage(message = resourceManager.getString(R.string.something_went_wrong)),
        )
    }

    /**
     * Lets the injection graph build this view model with a runtime address, since the address is
     * not in the graph.
     */
    @AssistedFactory
    interface Factory {

        fun create(@Assisted address: String): WalletMenuViewModel
    }

    companion object {

        private const val LOYALTY_URL = "https://app.wallet.example/rewards"
        private const val BUTTON_NAME_REWARDS = "Rewards"
        private const val BUTTON_NAME_INVITE_FRIENDS = "Invite Friends"
        /**
         * Token passed as nextScreen to both passcode screens so they continue to the import flow.
         */
        private const val IMPORT_PROFILE = "IMPORT"
    }
}
