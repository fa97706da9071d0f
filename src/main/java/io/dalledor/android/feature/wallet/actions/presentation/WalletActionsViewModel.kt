/*
 * Backs the wallet actions sheet: it loads the earn crypto config into state on creation, then
 * turns each action click into a dismiss side effect, an optional analytics event and a router
 * navigation. A click first checks whether the user has an own or provider account. Without one,
 * the click is routed to WalletConnect or to a wallet creation sheet. With one, it sets the
 * default account, tracks the click and opens the screen for that action. For BRIDGE, it also
 * picks the initial chain through a chain of fallbacks.
 */
package io.dalledor.android.feature.wallet.actions.presentation

import com.github.terrakok.cicerone.Router
import dagger.Lazy
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.dalledor.android.analytics.manager.AnalyticsManager
import io.dalledor.android.analytics.models.ButtonPressedMetabaseEvent
import io.dalledor.android.core.accounts.models.AddressUtil
import io.dalledor.android.core.arch.BaseViewModel
import io.dalledor.android.core.data.model.ui.exchange.ExchangeMode
import io.dalledor.android.core.data.realm.model.AddressName
import io.dalledor.android.data.api.socket.RequestMeta
import io.dalledor.android.data.local.legacy.models.mobileProvider
import io.dalledor.android.domain.accounts.usecases.AccountsUseCases
import io.dalledor.android.domain.chains.model.ethereumChainCode
import io.dalledor.android.domain.chains.useCase.ChainUseCaseProvider
import io.dalledor.android.domain.wallet.actions.usecase.GetEarnCryptoConfigUseCase
import io.dalledor.android.domain.wallet.actions.usecase.GetOverviewSelectedChainUseCase
import io.dalledor.android.domain.wallet.actions.usecase.SetDefaultAccountForUserAccountsUseCase
import io.dalledor.android.feature.wallet.actions.mapper.WalletActionsUIStateMapper
import io.dalledor.android.feature.wallet.actions.presentation.models.WalletAction
import io.dalledor.android.feature.wallet.actions.presentation.models.WalletActionsSettings
import io.dalledor.android.feature.wallet.actions.state.WalletActionsState
import io.dalledor.android.feature.wallet.actions.state.WalletActionsUIState
import io.dalledor.android.navigation.AppScreens
import io.dalledor.android.navigation.ExchangeScreenMode

/**
 * The two assisted values come from Factory.create. The two Lazy use cases are resolved only
 * inside the BRIDGE branch, so other actions never build them.
 */
class WalletActionsViewModel @AssistedInject constructor(
    @Assisted private val settings: WalletActionsSettings,
    @Assisted private val openedFromScreenNameAnalytics: String,
    private val router: Router,
    private val appScreens: AppScreens,
    private val accountsUseCases: AccountsUseCases,
    private val setDefaultAccountForUserAccountsUseCase: SetDefaultAccountForUserAccountsUseCase,
    private val getOverviewSelectedChainUseCase: GetOverviewSelectedChainUseCase,
    private val analyticsManager: AnalyticsManager,
    private val getEarnCryptoConfigUseCase: GetEarnCryptoConfigUseCase,
    private val getChainInfoWithBiggestBalanceUseCase: Lazy<ChainUseCaseProvider.GetChainInfoWithBiggestBalanceUseCase>,
    private val getLastUsedChainForTransacting: Lazy<ChainUseCaseProvider.GetLastUsedChainForTransactingUseCase>
) : BaseViewModel<
    WalletActionsState,
    WalletActionsSideEffect,
    WalletActionsUIState,
    WalletActionsAction
    >(
    initialState = WalletActionsState(settings = settings),
    uiMapper = WalletActionsUIStateMapper()
) {

    // Storing the config here is what lets the EARN_CRYPTO branch read
    // state.earnCryptoConfig.earnLink later without calling the use case again.
    override fun onCreated() {
        super.onCreated()
        reduceState {
            copy(
                earnCryptoConfig = getEarnCryptoConfigUseCase.invoke()
            )
        }
    }

    // Only WalletActionClicked is handled; any other action is ignored.
    override fun handle(action: WalletActionsAction) {
        if (action is WalletActionsAction.WalletActionClicked) {
            onWalletActionClicked(action.action)
        }
    }

    private fun onWalletActionClicked(action: WalletAction) {
        // Dismiss is posted before any check, so the sheet closes on every click, including when
        // the wallet creation sheet is shown instead of navigating.
        postSideEffect(WalletActionsSideEffect.Dismiss)
        // With no own or provider account, CONNECT still opens WalletConnect and every other
        // action shows the wallet creation sheet. The early return skips setting the default
        // account and all analytics.
        if (!accountsUseCases.doesMyOrProviderAccountExistUseCase.invoke()) {
            if (action == WalletAction.CONNECT) {
                navigateToWalletConnect()
            } else {
                postSideEffect(WalletActionsSideEffect.ShowWalletCreationBottomSheet)
            }
            return
        }
        // Runs before any read of the default address name below, in this branch and in the BRIDGE
        // and EARN_CRYPTO branches.
        setDefaultAccountForUserAccountsUseCase.invoke()
        // The click is tracked only when a default address name exists; with null, navigation
        // still happens untracked.
        accountsUseCases
            .getDefaultAddressNameUseCase
            .invoke()?.let { trackButtonClick(action, it) }
        when (action) {
            WalletAction.CONNECT -> {
                navigateToWalletConnect()
            }

            // Cicerone newChain returns to the root screen and then opens the exchange screen,
            // whereas RECEIVE uses navigateTo and pushes onto the current stack.
            WalletAction.SEND -> {
                router.newChain(
                    appScreens.ExchangeContainerScreen(
                        exchangeMode = ExchangeScreenMode.SEND
                    )
                )
            }

            WalletAction.SWAP -> {
                router.newChain(
                    appScreens.ExchangeContainerScreen(
                        exchangeMode = ExchangeScreenMode.SWAP
                    )
                )
            }

            WalletAction.RECEIVE -> {
                router.navigateTo(
                    appScreens.ReceiveActionScreen()
                )
            }

            // The first non-null value wins. The order is: the overview-selected chain if it
            // qualifies, then the last chain used for bridging from this address, then the
            // biggest-balance chain if it supports bridging, and finally ethereumChainCode. For
            // example, with "all" selected in the overview and no bridging history, the
            // biggest-balance chain is used.
            WalletAction.BRIDGE -> {
                val accountName = accountsUseCases.getDefaultAddressNameUseCase.invoke()
                // A null default account yields an empty address, which is passed on to both chain
                // lookups.
                val address = accountName?.address.orEmpty()
                val lastUsedBridgingInitialChain =
                    getLastUsedChainForTransacting.get().invoke(
                        walletAddress = address,
                        exchangeMode = ExchangeMode.Bridge.value
                    )?.chainCode
                // The selected chain is used only if it supports bridging, is not the "all"
                // aggregate slug, and has the same namespace as the default address.
                val overviewSelectedChain = getOverviewSelectedChainUseCase.invoke().takeIf {
                     it.supportsBridge &&
                         it.chainSlug != "all" &&
                         it.namespace == with(AddressUtil) { address.chainNamespace() }
                }?.chainCode
                // The biggest-balance lookup reads the default address name again and is sent with
                // BACKGROUND_REQUEST meta. A null result, a null chainInfo or a chain without
                // bridge support all fall through to ethereumChainCode.
                val finalChain = overviewSelectedChain ?: lastUsedBridgingInitialChain ?: getChainInfoWithBiggestBalanceUseCase
                    .get()
                    .invoke(
                        walletAddress = accountsUseCases.getDefaultAddressNameUseCase
                            .invoke()
                            ?.address.orEmpty(),
                        requestMeta = RequestMeta.BACKGROUND_REQUEST
                    )?.let { chainInfoWithAvailableBalance ->
                        chainInfoWithAvailableBalance.chainInfo?.takeIf { it.supportsBridge }?.chainCode
                    } ?: ethereumChainCode

                router.newChain(
                    appScreens.ExchangeContainerScreen(
                        exchangeMode = ExchangeScreenMode.BRIDGE,
                        chainCode = finalChain,
                    )
                )
            }

            // Uses the address passed in through settings, not the default account address used by
            // the other branches.
            WalletAction.BUY -> {
                router.newChain(
                    appScreens.BuyCryptoScreen(
                        address = settings.walletAddress
                    )
                )
            }

            // This event is sent even when addressName is null, with empty address and provider.
            // When a default address exists, trackButtonClick has already sent an "Earn" event as
            // well.
            WalletAction.EARN_CRYPTO -> {
                val addressName = accountsUseCases.getDefaultAddressNameUseCase.invoke()
                analyticsManager.trackMetabaseEvent(
                    event = ButtonPressedMetabaseEvent(
                        address = addressName?.address.orEmpty(),
                        walletProvider = addressName?.mobileProvider?.analyticsName.orEmpty(),
                        screenName = openedFromScreenNameAnalytics,
                        buttonName = "Earn",
                        buttonType = ButtonPressedMetabaseEvent.ButtonType.GENERAL
                    )
                )
                // The earn link comes from the config stored in state by onCreated.
                router.navigateTo(
                    appScreens.BrowserExploreScreen(
                        state.earnCryptoConfig.earnLink
                    )
                )
            }

            else -> Unit
        }
    }

    // Sends a GENERAL button event with the screen name given at creation; the when maps each of
    // the seven WalletAction values to its own button label.
    private fun trackButtonClick(action: WalletAction, account: AddressName) {
        analyticsManager.trackMetabaseEvent(
            ButtonPressedMetabaseEvent(
                address = account.address,
                walletProvider = account.mobileProvider?.analyticsName.orEmpty(),
                screenName = openedFromScreenNameAnalytics,
                buttonType = ButtonPressedMetabaseEvent.ButtonType.GENERAL,
                buttonName = when (action) {
                    WalletAction.CONNECT -> "Connect"
                    WalletAction.SEND -> "Send"
                    WalletAction.SWAP -> "Swap"
                    WalletAction.RECEIVE -> "Receive"
                    WalletAction.BRIDGE -> "Bridge"
                    WalletAction.BUY -> "Buy"
                    WalletAction.EARN_CRYPTO -> "Earn"
                }
            )
        )
    }

    // Used on both the no-account path and the account path; shouldRedirect is always false here.
    private fun navigateToWalletConnect() {
        router.navigateTo(
            appScreens.WCNavigationConnect(
                walletAddress = accountsUseCases.getEligibleAddressForDappConnectionUseCase.invoke(),
                shouldRedirect = false
            )
        )
    }

    // Assisted injection factory: callers pass the settings and the analytics screen name, and
    // Dagger supplies the remaining dependencies.
    @AssistedFactory
    interface Factory {
        fun create(
            settings: WalletActionsSettings,
            openedFromScreenNameAnalytics: String
        ): WalletActionsViewModel
    }
}
