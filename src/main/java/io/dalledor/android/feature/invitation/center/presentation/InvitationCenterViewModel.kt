/*
 * Drives the invitation (referral) screen. It keeps an InvitationCenterState that starts from an
 * assisted address and the account list, and refreshes it from a default-account stream whenever
 * that account changes. UI actions enter through handle and end in one of three ways: a Router
 * navigation, a posted side effect such as a bottom sheet or account picker, or a change of the
 * default account. Selecting an account changes only the default account, so the stream observer
 * is the only place referral data reaches the state. BaseViewModel and the mapper turn that state
 * into the UI state.
 */
package io.dalledor.android.feature.invitation.center.presentation

import com.github.terrakok.cicerone.Router
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.schedulers.Schedulers
import io.dalledor.android.analytics.manager.AnalyticsManager
import io.dalledor.android.analytics.models.ButtonPressedMetabaseEvent
import io.dalledor.android.core.accounts.models.AddressUtil.shorten
import io.dalledor.android.core.arch.BaseViewModel
import io.dalledor.android.core.data.mappers.AccountEntityMapper
import io.dalledor.android.core.domain.useCase.ObserveDefaultAccountUseCase
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.data.local.legacy.models.mobileProvider
import io.dalledor.android.domain.accounts.usecases.AccountsUseCases
import io.dalledor.android.domain.rewards.usecase.RewardsUseCases
import io.dalledor.android.feature.invitation.center.R
import io.dalledor.android.feature.invitation.center.mapper.InvitationCenterUIStateMapper
import io.dalledor.android.feature.invitation.center.presentation.bottomsheet.InvitationCenterBottomSheetType
import io.dalledor.android.feature.invitation.center.state.InvitationCenterState
import io.dalledor.android.feature.invitation.center.state.InvitationCenterUIState
import io.dalledor.android.feature.invitation.center.state.TotalEarnings
import io.dalledor.android.navigation.AppScreens
import io.dalledor.utils.ErrorHandler
import io.dalledor.utils.shortenQuantity

/**
 * The initial state combines the assisted address with the account list read once at construction;
 * the mapper is handed straight to BaseViewModel.
 */
class InvitationCenterViewModel @AssistedInject constructor(
    @Assisted address: String,
    mapper: InvitationCenterUIStateMapper,
    private val accountsUseCases: AccountsUseCases,
    private val appScreens: AppScreens,
    private val router: Router,
    private val observeDefaultAccountUseCase: ObserveDefaultAccountUseCase,
    private val errorHandler: ErrorHandler,
    internal val rewardsUseCases: RewardsUseCases,
    internal val resourceManager: ResourceManager,
    private val analyticsManager: AnalyticsManager) : BaseViewModel<InvitationCenterState, InvitationCenterSideEffect, InvitationCenterUIState, InvitationCenterAction>(
    InvitationCenterState(address = address, accounts = accountsUseCases.getDalledorOrConnectedAccountsUseCase()),
    mapper
) {

    /**
     * Assisted-injection factory: Dagger supplies every dependency except the address, which the
     * caller passes to create.
     */
    @AssistedFactory
    interface Factory {
        fun create(address: String): InvitationCenterViewModel
    }

    /**
     * Makes the constructor address the default account first, then subscribes, so observing
     * starts only after that address has been set.
     */
    override fun onCreated() {
        super.onCreated()
        accountsUseCases.setDefaultAccountUseCase(state.address)
        observeDefaultAccount()
    }

    /**
     * AccountSelected only switches the default account; the screen updates when the observer
     * below receives the new account.
     */
    override fun handle(action: InvitationCenterAction) {
        when (action) {
            is InvitationCenterAction.AccountSelected -> accountsUseCases.setDefaultAccountUseCase(action.publicAddress)
            InvitationCenterAction.BackClick -> backClick()
            InvitationCenterAction.EnterReferralCodeClick -> enterReferralCodeClick()
            InvitationCenterAction.ExploreRewardsClick -> exploreRewardsClick()
            InvitationCenterAction.InviteLinkClick -> inviteClick()
            InvitationCenterAction.QRCodeClick -> qrCodeClick()
            InvitationCenterAction.WalletSelectorClick -> walletSelectorClick()
            InvitationCenterAction.OpenReferralWalletMenu -> openWalletMenu()
        }
    }

    private fun backClick() {
        router.exit()
    }

    private fun enterReferralCodeClick() {
        router.navigateTo(appScreens.EnterReferralCodeScreen())
    }

    /**
     * Does nothing until the observer has stored an account entity.
     */
    private fun exploreRewardsClick() {
        state.accountEntity?.let { account ->
            val provider = state.mobileProvider?.analyticsName ?: ""
            // The provider name is sent as an empty string when the state has no mobile provider.
            analyticsManager.trackMetabaseEvent(
                ButtonPressedMetabaseEvent(
                    address = account.address,
                    walletProvider = provider,
                    screenName = "Invitation Center",
                    buttonName = "Rewards",
                    buttonType = ButtonPressedMetabaseEvent.ButtonType.LOYALTY
                )
            )
            val url = "https://app.wallet.example/rewards"
            // The selected account's address is passed to the browser screen for injection.
            router.navigateTo(appScreens.BrowserExploreScreen(url, setAndInjectWalletAddress = account.address))
        }
    }

    private fun walletSelectorClick() {
        postSideEffect(InvitationCenterSideEffect.ShowAccountSelection)
    }

    private fun qrCodeClick() {
        // The QR sheet opens only when a referral link exists; an empty link makes the tap do
        // nothing.
        if (state.referralLink.isNotEmpty())
            postSideEffect(InvitationCenterSideEffect.ShowInvitationCenterBottomSheet(InvitationCenterBottomSheetType.QR_CODE, state.referralLink, state.referrerXpPercent))
    }

    private fun inviteClick() {
        // Unlike qrCodeClick, this posts the sheet without checking the link, so the link and XP
        // percent are passed as they stand.
        postSideEffect(InvitationCenterSideEffect.ShowInvitationCenterBottomSheet(InvitationCenterBottomSheetType.LINK, state.referralLink, state.referrerXpPercent))
    }

    private fun openWalletMenu() {
        // Both inviter fields are empty strings when the account has no inviter.
        router.navigateTo(appScreens.PortfolioScreen(identityDomain = state.invitedByDisplayName, address = state.invitedByAddress))
    }

    private fun observeDefaultAccount() {
        // Observed on the io scheduler; every emission rebuilds all referral fields from the
        // emitted account.
        val disposable = observeDefaultAccountUseCase()
            .subscribeOn(Schedulers.io())
            .subscribe({
                // A null or empty emission makes address null, so every field below takes its
                // fallback value.
                val address = it?.toNullable()
                val invitationCenterEntity = address?.membershipDB?.referralInfo
                reduceState {
                    // Fallbacks: text fields become "", and earned XP and invited count become
                    // "0". The display name uses the inviter handle, then the shortened inviter
                    // address, then "". For example, an inviter with no handle shows
                    // address.shorten(). If the rewards config returns null, referrerXpPercent
                    // keeps its previous state value.
                    copy(
                        accountEntity = address?.let { address -> AccountEntityMapper.map(address) },
                        mobileProvider = address?.mobileProvider,
                        referralCode = invitationCenterEntity?.referralCode ?: "",
                        earnings = TotalEarnings.Value(
                            totalEarned = address?.membershipDB?.xp?.let { xpDB -> xpDB.referred.shortenQuantity(resourceManager.getStringArray(R.array.number_ordinals)) } ?: "0",
                            usersInvited = (invitationCenterEntity?.countOfInvited ?: 0).toString()
                        ),
                        invitedByAddress = invitationCenterEntity?.inviter?.address ?: "",
                        invitedByDisplayName = invitationCenterEntity?.inviter?.handle ?: invitationCenterEntity?.inviter?.address?.let { address -> address.shorten() } ?: "",
                        referralLink = invitationCenterEntity?.referralLink ?: "",
                        isUserInvitedBySomeone = invitationCenterEntity?.inviter != null,
                        referrerXpPercent = rewardsUseCases.getRewardsConfigUseCase()?.referrerXpPercent ?: referrerXpPercent
                    )
                }
            }, {
                // Stream errors go to the shared error handler, and the state stays as it was.
                errorHandler.proceed(it)
            })
        // Hands the subscription to the base class through connect.
        connect(disposable)
    }
}
