/*
 * Drives the XP-claim flow over the user's eligible wallets. Two Rx subscriptions started in
 * onCreated keep the eligible wallet list and the selected default wallet's XP figures in state.
 * Actions move the selection by setting the default account instead of writing state directly.
 * Claiming posts a sign-message request whose submitted signature goes to the claim use case, and
 * each claimed or skipped wallet is recorded until those records cover every account, ending in a
 * congratulation state or an exit. On destruction, each claimed wallet's stored metadata is marked
 * as no longer eligible.
 */
package io.dalledor.android.feature.claim.rewards.presentation

import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.github.terrakok.cicerone.Router
import io.reactivex.schedulers.Schedulers
import io.dalledor.android.analytics.manager.AnalyticsManager
import io.dalledor.android.analytics.models.ButtonPressedMetabaseEvent
import io.dalledor.android.analytics.models.GeneralErrorInfo
import io.dalledor.android.core.accounts.models.AddressUtil
import io.dalledor.android.core.analytics.models.AnalyticsTransactionInfo
import io.dalledor.android.core.analytics.models.DappAnalyticsInformation
import io.dalledor.android.core.analytics.models.trackDappRequestEvent
import io.dalledor.android.core.arch.BaseViewModel
import io.dalledor.android.core.arch.CommonSideEffect
import io.dalledor.android.core.arch.reduceError
import io.dalledor.android.core.data.mappers.AccountEntityMapper
import io.dalledor.android.core.data.model.mappers.DAppActionRequestEventMapper
import io.dalledor.android.core.data.realm.model.AddressName
import io.dalledor.android.core.domain.interactor.wallet.dapp_requests.action.InsideDappActionRequestService
import io.dalledor.android.core.domain.mapper.AddressNameMapper
import io.dalledor.android.core.domain.model.DappActionEvent
import io.dalledor.android.core.domain.model.MessageSignType
import io.dalledor.android.core.domain.useCase.GetWalletsMetaWithAbilityToSaveToDbUseCase
import io.dalledor.android.core.domain.useCase.ObserveDefaultAccountUseCase
import io.dalledor.android.core.domain.useCase.UpdateWalletMetaUseCase
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.data.local.legacy.models.mobileProvider
import io.dalledor.android.domain.accounts.usecases.AccountsUseCases
import io.dalledor.android.domain.rewards.usecase.RewardsUseCases
import io.dalledor.android.feature.claim.rewards.R
import io.dalledor.android.feature.claim.rewards.mapper.ClaimRewardsUIStateMapper
import io.dalledor.android.feature.claim.rewards.state.ClaimRewardsState
import io.dalledor.android.feature.claim.rewards.state.ClaimRewardsUIState
import io.dalledor.android.navigation.AppScreens
import io.dalledor.utils.AppCoroutineScope
import io.dalledor.utils.ErrorHandler
import io.dalledor.utils.defaultCoroutineExceptionHandler
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Milliseconds updateWalletsMeta waits before fetching metadata for the claimed wallets.
 */
private const val DELAY_FOR_FETCHING_META = 3_000L
private const val SIGNATURE_MESSAGE_FOR_CLAIM_XP = "I want to claim my Dalledor Retro XP"

class ClaimRewardsViewModel @Inject constructor(
    mapper: ClaimRewardsUIStateMapper,
    private val accountsUseCases: AccountsUseCases,
    private val appScreens: AppScreens,
    private val router: Router,
    private val observeDefaultAccountUseCase: ObserveDefaultAccountUseCase,
    private val errorHandler: ErrorHandler,
    private val resourceManager: ResourceManager,
    private val rewardsUseCases: RewardsUseCases,
    private val getWalletsMetaWithAbilityToSaveToDbUseCase: GetWalletsMetaWithAbilityToSaveToDbUseCase,
    private val analyticsManager: AnalyticsManager,
    private val appCoroutineScope: AppCoroutineScope,
    private val updateWalletMetaUseCase: UpdateWalletMetaUseCase
) :
    BaseViewModel<ClaimRewardsState, ClaimRewardsSideEffect, ClaimRewardsUIState, ClaimRewardsAction>(
        ClaimRewardsState(),
        mapper
    ) {

    /**
     * Both streams start here. State has no content until the default-account stream emits,
     * because isContent is set to true only on that emission.
     */
    override fun onCreated() {
        super.onCreated()
        observeDefaultAccount()
        observeMyAccounts()
    }

    override fun handle(action: ClaimRewardsAction) {
        when (action) {
            ClaimRewardsAction.Close -> close()
            ClaimRewardsAction.ActionButtonClick -> onActionButtonClick()
            ClaimRewardsAction.AddWallet -> {
                trackButtonPressed("Add Wallet")
                postSideEffect(ClaimRewardsSideEffect.ShowAddWallet)
            }
            ClaimRewardsAction.SkipAddingWallet -> skipAddingWalletClick()
            is ClaimRewardsAction.AccountSelected -> {
                // State is not touched here; the newly selected wallet reaches state only when
                // observeDefaultAccount emits it.
                accountsUseCases.setDefaultAccountUseCase.invoke(action.publicAddress)
            }
            ClaimRewardsAction.ShowWalletSelector -> postSideEffect(ClaimRewardsSideEffect.ShowAccountSelection)
            ClaimRewardsAction.ExploreRewards -> exploreRewards()
            is ClaimRewardsAction.AccountsImported -> {
                // The info sheet appears only when the selected wallet's address is not among the
                // imported ones, its AddressName is known, and isEligibleForLoyalty returns false
                // for it. A null selectedAddressName makes the elvis yield true and suppresses the
                // sheet. A null selected account searches for a null address, which is never
                // found.
                val targetAccount = state.selectedAccountEntity
                if (!action.addresses.contains(targetAccount?.address)) {
                    val mobileProvider = state.selectedAddressName?.let { AddressNameMapper.isEligibleForLoyalty(it) }
                    if (!(mobileProvider ?: true)) {
                        postCommonSideEffect(
                            CommonSideEffect.ShowInfoBottomSheet(
                                title = resourceManager.getString(R.string.loyalty_xpDrop_walletNotImportedTitle),
                                text = resourceManager.getString(
                                    R.string.loyalty_xpDrop_walletNotImportedDescription,
                                    AddressUtil.shorten(state.selectedAddressName?.address)
                                ),
                                iconRes = R.drawable.ic_info_outline_black_24dp,
                                isCloseActionButtonVisible = true,
                                closeActionButtonText = resourceManager.getString(R.string.loyalty_xpDrop_walletNotImportedButton)
                            )
                        )
                    }
                }
            }

            // With no selected account, the breakdown screen receives an empty address.
            ClaimRewardsAction.ShowXpBreakDown -> router.navigateTo(appScreens.XpBreakdown(state.selectedAccountEntity?.address.orEmpty()))
        }
    }

    private fun observeMyAccounts() {
        connect(
            accountsUseCases.observeMyAccountsUseCase.invoke()
                .subscribeOn(Schedulers.io())
                .subscribe({
                    // Keeps only wallets whose AddressName passes isWalletEligibleForClaimXp,
                    // preserving the order in which the use case emits them.
                    val accounts = buildList {
                        it.forEach { account ->
                            if (rewardsUseCases.isWalletEligibleForClaimXp.invoke(account.addressName)) {
                                add(account)
                            }
                        }
                    }
                    // Only sizes are compared. A new list with the same count as state.accounts is
                    // dropped, so swapping one eligible wallet for another leaves the old list in
                    // state.
                    if (accounts.size == state.accounts.size) return@subscribe
                    reduceState { copy(accounts = accounts) }
                }, errorHandler::proceed)
        )
    }

    private fun observeDefaultAccount() {
        // distinctUntilChanged drops equal consecutive emissions, so the recalculation below,
        // including the isFlipped toggle, runs only when the default-account value actually
        // changes.
        connect(
            observeDefaultAccountUseCase.invoke()
                .subscribeOn(Schedulers.io())
                .distinctUntilChanged()
                .subscribe(
                    {
                        // An empty default account is ignored and the previous figures stay.
                        // Missing claim details turn each XP figure and the level into 0.
                        // isXpClaimed is true only when this address was claimed in this session,
                        // was not skipped, and is still eligible. Any in-progress flag is cleared,
                        // and lastAccountEntity keeps the previous selection.
                        it?.toNullable()?.let { wallet ->
                            val address = wallet.address
                            val claimDetails = rewardsUseCases.getClaimXpDetailsUseCase.invoke(wallet)
                            reduceState {
                                copy(
                                    dalledorOgXp = claimDetails?.dalledorTotalXp ?: 0,
                                    activityXp = claimDetails?.globalTotalXp ?: 0,
                                    totalXpToClaim = claimDetails?.totalXpToClaim ?: 0,
                                    isXpClaimed = state.addressesThatClaimedXp.contains(address) &&
                                        !state.addressesThatSkipped.contains(address) &&
                                        rewardsUseCases.isWalletEligibleForClaimXp.invoke(wallet),
                                    isXpClaimingInProgress = false,
                                    retroLevel = claimDetails?.level ?: 0,
                                    selectedAccountEntity = wallet.let { AccountEntityMapper.map(it) },
                                    lastAccountEntity = state.selectedAccountEntity,
                                    isFlipped = !state.isFlipped,
                                    selectedAddressName = wallet,
                                    canClaimXPWithSelectedWallet = wallet.let { AddressNameMapper.isEligibleForLoyalty(it) },
                                    mobileProvider = wallet.mobileProvider,
                                    isContent = true
                                )
                            }
                        }
                    },
                    errorHandler::proceed
                )
        )
    }

    /**
     * Flags come from the state at click time. A claimed wallet moves on to the next one. An
     * eligible, unclaimed wallet sets the progress flag before the sign request is posted.
     * Anything else is ignored.
     */
    private fun onActionButtonClick() = with(state) {
        when {
            isXpClaimed -> {
                trackButtonPressed("Next Wallet")
                selectNextAccount()
            }
            canClaimXPWithSelectedWallet -> {
                trackButtonPressed("Claim XP")
                reduceState { copy(isXpClaimingInProgress = true) }
                startClaimingXPProcess()
            }
            else -> Unit
        }
    }

    /**
     * Each press is tracked with the selected wallet's address and provider analytics name, or
     * empty strings when nothing is selected.
     */
    private fun trackButtonPressed(buttonName: String) {
        analyticsManager.trackMetabaseEvent(
            ButtonPressedMetabaseEvent(
                screenName = "XP Drop",
                buttonType = ButtonPressedMetabaseEvent.ButtonType.LOYALTY,
                buttonName = buttonName,
                address = state.selectedAddressName?.address.orEmpty(),
                walletProvider = state.selectedAddressName?.mobileProvider?.analyticsName.orEmpty()
            )
        )
    }

    /**
     * The current address is appended to the skipped addresses before deciding; with no selection,
     * an empty string is appended.
     */
    private fun skipAddingWalletClick() {
        val address = state.selectedAccountEntity?.address.orEmpty()
        val oldAddressesThatClaimedXp = state.addressesThatClaimedXp
        val newAddressesThatSkipped = state.addressesThatSkipped + address

        intent {
            reduceState {
                copy(
                    addressesThatClaimedXp = oldAddressesThatClaimedXp,
                    addressesThatSkipped = newAddressesThatSkipped
                )
            }
            when {
                // Decides with the updated lists. Example with three accounts: no claims and three
                // skips exits; one claim and two skips shows congratulations; one claim and one
                // skip selects the next wallet. A skip count equal to the account count always
                // exits, through the first or second branch.
                state.accounts.map { it.publicAddress }.containsAll(newAddressesThatSkipped) &&
                    oldAddressesThatClaimedXp.isEmpty() &&
                    newAddressesThatSkipped.size == state.accounts.size -> {
                    exit()
                }
                newAddressesThatSkipped.size == state.accounts.size -> {
                    exit()
                }

                oldAddressesThatClaimedXp.size + newAddressesThatSkipped.size == state.accounts.size -> {
                    showCongratsScreen()
                }
                else -> selectNextAccount()
            }
        }
    }

    private fun selectNextAccount() {
        // An empty wallet list goes straight to the congratulation state.
        if (state.accounts.isEmpty()) {
            showCongratsScreen()
            return
        }
        val allAccounts = state.accounts
        // indexOfFirst gives -1 when the selection is not in the list; then drop(0) searches every
        // account and take(0) leaves the wrap-around search empty.
        val currentSelectedAccountIndex =
            allAccounts.indexOfFirst { it.publicAddress == state.selectedAccountEntity?.address }
        // Example: accounts A, B, C with B selected and claimed. drop(2) leaves C, which is
        // neither claimed nor skipped, so C becomes the next default.
        val nextAccount =
            allAccounts
                .drop(currentSelectedAccountIndex + 1)
                .firstOrNull {
                    !state.addressesThatClaimedXp.contains(it.publicAddress) &&
                        !state.addressesThatSkipped.contains(it.publicAddress)
                }

        // Wrap around: look at the accounts up to and including the current one
        val currentAccount =
            allAccounts
                .take(currentSelectedAccountIndex + 1)
                .firstOrNull {
                    !state.addressesThatClaimedXp.contains(it.publicAddress) &&
                        !state.addressesThatSkipped.contains(it.publicAddress)
                }
        when {
            // Accounts after the selection win over earlier ones. With C selected and claimed,
            // drop(3) is empty and take(3) yields A. When every account is claimed or skipped, at
            // least one claim leads to congratulations, otherwise the screen exits.
            nextAccount != null -> accountsUseCases.setDefaultAccountUseCase.invoke(nextAccount.publicAddress)
            currentAccount != null -> accountsUseCases.setDefaultAccountUseCase.invoke(currentAccount.publicAddress)
            state.addressesThatClaimedXp.isNotEmpty() -> showCongratsScreen()
            else -> exit()
        }
    }

    private fun startClaimingXPProcess() {
        // Without a selected AddressName, no request is posted. Otherwise the fragment shows a
        // personal-message sign request for that wallet, and the anonymous service is the only way
        // results come back: a submitted signature triggers the claim, closing or cancelling
        // clears the progress flag, and an error is reported before the flag is cleared.
        state.selectedAddressName?.let { addressName ->
            postSideEffect(
                ClaimRewardsSideEffect.DisplayDappActionRequestBottomSheet(
                    dappActionEvent = DAppActionRequestEventMapper.simpleDalledorSign(
                        dataToSign = "I want to claim my Acme Retro XP",
                        account = addressName,
                        type = MessageSignType.PERSONAL_MESSAGE
                    ),
                    dappActionRequestService = object : InsideDappActionRequestService {
                        // data carries the signature. Both analytics events are sent before the
                        // claim request starts, so they are recorded even if the claim later
                        // fails; the XP value is read from state at submit time.
                        override fun onSubmittedRequest(
                            id: Long,
                            event: DappActionEvent,
                            data: String,
                            walletProvider: String,
                            chainSlug: String,
                            actionType: String,
                            walletAddress: String,
                            analyticsTransactionInfo: AnalyticsTransactionInfo?,
                            handleRedirect: (Uri) -> Unit
                        ) {
                            analyticsManager.trackDappRequestEvent(
                                DappAnalyticsInformation(
                                    context = DappAnalyticsInformation.EventContext.ClaimXp,
                                    dAppDomain = "",
                                    walletProvider = walletProvider,
                                    walletAddress = walletAddress,
                                    type = DappAnalyticsInformation.Type.SignedMessage,
                                    actionType = actionType
                                )
                            )

                            analyticsManager.trackEvent(
                                key = "Loyalty: XP Claimed",
                                params = hashMapOf(
                                    "task_type" to "XP Drop",
                                    "xp_value" to state.totalXpToClaim.toDouble(),
                                    "wallet_provider" to walletProvider,
                                    "wallet_address" to walletAddress
                                )
                            )
                            claimXpUseCase(
                                wallet = walletAddress,
                                signature = data
                            )
                        }

                        override fun onClosed(id: Long) {
                            reduceState { copy(isXpClaimingInProgress = false) }
                        }

                        // Signing alone changes nothing; the claim waits for onSubmittedRequest.
                        override fun onSigned(
                            event: DappActionEvent,
                            walletAddress: String,
                            walletProvider: String,
                            chainSlug: String,
                            actionType: String,
                            interpretationActionJson: String?
                        ) = Unit

                        // Cancelling behaves exactly like closing, whatever shouldDestroySession
                        // says.
                        override fun onCancel(id: Long, shouldDestroySession: Boolean) {
                            onClosed(id)
                        }

                        override fun onError(id: Long, message: String, handleRedirect: (Uri) -> Unit) {
                            // The analytics event and the error message are posted from inside the
                            // reducer, which then only clears the progress flag.
                            reduceState {
                                analyticsManager.trackMetabaseEvent(
                                    GeneralErrorInfo(
                                        type = "XP Drop",
                                        message = message,
                                        walletProvider = state.selectedAddressName?.mobileProvider?.analyticsName.orEmpty()
                                    )
                                )
                                postSomethingWentWrong()
                                copy(
                                    isXpClaimingInProgress = false
                                )
                            }
                        }
                    }
                )
            )
        }
    }

    /**
     * The use case receives the lowercased address, but the claimed list stores walletAddress as
     * given, and later lookups compare it with account publicAddress values.
     */
    private fun claimXpUseCase(wallet: String, signature: String) {
        connect(
            rewardsUseCases.claimXpUseCase
                .invoke(
                    wallet = AddressUtil.lowercaseAddress(wallet),
                    signature = signature
                )
                .subscribeOn(Schedulers.io())
                .subscribe(
                    {
                        val oldAddressesThatClaimedXp = state.addressesThatClaimedXp
                        val newAddressesThatClaimedXp = oldAddressesThatClaimedXp + wallet
                        reduceState {
                            copy(
                                isXpClaimed = true,
                                isXpClaimingInProgress = false,
                                addressesThatClaimedXp = newAddressesThatClaimedXp
                            )
                        }
                        val successClaimedWallets = newAddressesThatClaimedXp.size

                        // Example: three accounts with one skipped. After the second successful
                        // claim, 2 + 1 = 3, so metadata is refreshed and congratulations are
                        // shown. Below that total, the screen stays on the claimed wallet, whose
                        // button then offers the next one.
                        if (successClaimedWallets + state.addressesThatSkipped.size == state.accounts.size) {
                            updateWalletsMeta()
                            showCongratsScreen()
                        }
                    },
                    {
                        // On failure, the error is handed to reduceError with errorHandler. The
                        // reducer reports it, shows a generic message and clears only the progress
                        // flag from the current state.
                        reduceError(errorHandler, it) { currentState, _ ->
                            analyticsManager.trackMetabaseEvent(
                                GeneralErrorInfo(
                                    type = "XP Drop",
                                    message = it.message ?: "Unknown error",
                                    walletProvider = state.selectedAddressName?.mobileProvider?.analyticsName.orEmpty()
                                )
                            )
                            postSomethingWentWrong()
                            currentState.copy(isXpClaimingInProgress = false)
                        }
                    }
                )
        )
    }

    /**
     * Clears isWalletEligibleForXpClaim on the wallet's membership object, when one exists, by
     * assigning to it directly. The wallet's existing values for the other fields are then passed
     * to updateWalletMetaUseCase.
     */
    private fun updateWalletMetaLocal(wallet: AddressName) {
        var address = wallet.address
        var identities = wallet.identities
        var avatarUrl = wallet.avatar?.avatarUrl

        var avatarAssetCode = wallet.avatar?.avatarAssetCode
        var avatarChainSlug = wallet.avatar?.avatarChainSlug
        var avatarOnboarded = wallet.avatar?.avatarOnboarded ?: false
        var membershipDB = wallet.membershipDB
        membershipDB?.isWalletEligibleForXpClaim = false
        var hasDna = wallet.hasDna
        updateWalletMetaUseCase.invoke(
            address,
            identities,
            avatarUrl,
            avatarAssetCode,
            avatarChainSlug,
            avatarOnboarded,
            membershipDB,
            true,
            hasDna
        )
    }

    private fun updateWalletsMeta() {
        // Runs on viewModelScope, so if that scope is cancelled during the delay the fetch never
        // starts. The claimed addresses are read only after the delay, so claims made while
        // waiting are included.
        viewModelScope.launch(Dispatchers.IO + defaultCoroutineExceptionHandler) {
            delay(DELAY_FOR_FETCHING_META)
            // The fetch is only for its saveToDb side effect; success values are ignored and only
            // errors are handled.
            connect(
                getWalletsMetaWithAbilityToSaveToDbUseCase.invoke(
                    addressList = state.addressesThatClaimedXp.toList(),
                    saveToDb = true
                )
                    .subscribeOn(Schedulers.io())
                    .subscribe(
                        {
                            // DO NOTHING
                        },
                        errorHandler::proceed
                    )
            )
        }
    }

    private fun showCongratsScreen() {
        analyticsManager.trackOpenedScreen("Claim Finished")
        // Once set, this flag also lets close exit without the confirmation dialog.
        reduceState { copy(isClaimFinished = true) }
    }

    private fun exploreRewards() = with(router) {
        navigateTo(appScreens.BrowserExploreScreen(url = "https://app.acme.example/rewards"))
    }

    /**
     * Before the flow finishes, leaving needs confirmation, and the dialog's action is exit.
     */
    private fun close() {
        if (state.isClaimFinished) {
            exit()
        } else {
            val title = resourceManager.getString(R.string.rewardsProgram_exitDialog_title)
            val description = resourceManager.getString(R.string.rewardsProgram_exitDialog_subtitle)
            postCommonSideEffect(CommonSideEffect.ShowAlertDialog(description, title, ::exit))
        }
    }

    private fun exit() {
        router.exit()
    }

    /**
     * Only claimed addresses that match a current account are written, because mapNotNull drops
     * the rest. The local metadata updates run before the base class teardown.
     */
    override fun onDestroyed() {
        state.addressesThatClaimedXp
            .mapNotNull { address -> state.accounts.find { it.publicAddress == address }?.addressName }
            .map {
                updateWalletMetaLocal(it)
            }
        super.onDestroyed()
    }

    private fun postSomethingWentWrong() {
        postCommonSideEffect(CommonSideEffect.ShowMessage(resourceManager.getString(R.string.something_went_wrong)))
    }
}
