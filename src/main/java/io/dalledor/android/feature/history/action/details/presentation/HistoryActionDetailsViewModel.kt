/*
 * Shows the details of one history action (a transaction) and turns the user's taps into side
 * effects and navigation. The action arrives as JSON and is parsed into the initial state,
 * together with the viewed account address and a flag for whether the screen was opened from the
 * portfolio. onCreated then adds the hidden-balance flag from a subscription and the viewed
 * account's name, avatar and ownership to that state. handle routes each UI action either to a
 * side effect (dismiss, copy to clipboard, speed-up sheet) or to a router navigation. Most
 * navigation branches post Dismiss first and then navigate.
 */
package io.dalledor.android.feature.history.action.details.presentation

import com.github.terrakok.cicerone.Router
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.dalledor.android.analytics.manager.AnalyticsManager
import io.dalledor.android.analytics.models.ButtonPressedMetabaseEvent
import io.dalledor.android.core.arch.BaseViewModel
import io.dalledor.android.core.data.model.db.mappers.HistoryActionMapper
import io.dalledor.android.core.data.realm.model.HistoryActionDB
import io.dalledor.android.core.domain.interactor.GetTransactionsInteractor
import io.dalledor.android.core.domain.useCase.IsAccountExistsUseCase
import io.dalledor.android.data.feature.flags.ExperimentsRepository
import io.dalledor.android.data.local.legacy.models.hasMobileProvider
import io.dalledor.android.data.local.legacy.models.mobileProvider
import io.dalledor.android.domain.accounts.usecases.AccountsUseCases
import io.dalledor.android.domain.chains.useCase.GetChainInfoUseCase
import io.dalledor.android.feature.history.action.details.mapper.HistoryActionDetailsUIStateMapper
import io.dalledor.android.feature.history.action.details.presentation.models.DataToCopy
import io.dalledor.android.feature.history.action.details.state.HistoryActionDetailsState
import io.dalledor.android.feature.history.action.details.state.HistoryActionDetailsUIState
import io.dalledor.android.navigation.AppScreens
import io.dalledor.android.navigation.DAppBrowserScreens
import io.dalledor.android.navigation.ExchangeScreenMode
import io.dalledor.android.navigation.ExploreScreens
import io.dalledor.android.navigation.PortfolioScreens
import io.dalledor.api.chain.ChainCode
import io.dalledor.utils.ErrorHandler

/**
 * If the JSON cannot be parsed, the state holds an empty HistoryActionDB instead of failing.
 * Whether any user or connected accounts exist is read once here, so it does not change while the
 * screen is open.
 */
class HistoryActionDetailsViewModel @AssistedInject internal constructor(
    @Assisted(KEY_HISTORY_ACTION) historyActionAsJson: String,
    @Assisted(KEY_ACCOUNT_ADDRESS) accountAddress: String,
    @Assisted(KEY_OPENED_FROM_PORTFOLIO_SCREEN) openedFromPortfolioScreen: Boolean,
    mapper: HistoryActionDetailsUIStateMapper,
    private val getTransactionsInteractor: GetTransactionsInteractor,
    private val errorHandler: ErrorHandler,
    private val router: Router,
    private val dAppBrowserScreens: DAppBrowserScreens,
    private val portfolioScreens: PortfolioScreens,
    private val exploreScreens: ExploreScreens,
    private val getChainInfoUseCase: GetChainInfoUseCase,
    private val isAccountExistsUseCase: IsAccountExistsUseCase,
    private val accountsUseCases: AccountsUseCases,
    private val appScreens: AppScreens,
    private val analyticsManager: AnalyticsManager,
    private val experimentsRepository: ExperimentsRepository
) : BaseViewModel<HistoryActionDetailsState,
        HistoryActionDetailsSideEffect,
        HistoryActionDetailsUIState,
        HistoryActionDetailsAction
        >(
    initialState = HistoryActionDetailsState(
        historyAction = HistoryActionMapper.fromJson(historyActionAsJson) ?: HistoryActionDB(),
        accountAddress = accountAddress,
        openedFromPortfolioScreen = openedFromPortfolioScreen,
        isContainsDalledorOrConnectedAccounts = !accountsUseCases.getDalledorOrConnectedAccountsUseCase().isEmpty()
    ),
    uiMapper = mapper
) {

    // Runs at construction, before onCreated, so a corrupted action makes the screen close without
    // loading any account data.
    init {
        if (state.historyAction.isCorrupted()) {
            postSideEffect(HistoryActionDetailsSideEffect.Dismiss)
        }
    }

    private fun observeHiddenBalanceStateChange() {
        // Each emission overwrites hideBalance in the state. Errors are handed to errorHandler
        // instead of being thrown.
        val disposable = getTransactionsInteractor.observeBalanceHidden().subscribe(
            { reduceState { copy(hideBalance = it) } },
            { errorHandler.proceed(it) }
        )
        connect(disposable)
    }

    private fun repeatTransaction(isCopyTrade: Boolean) {
        // The result is non-null only for a copy trade with a default address name. It is empty
        // when that address has no mobile provider. For a plain repeat it is null, so no analytics
        // event is sent.
        val metabaseWalletName = accountsUseCases.getDefaultAddressNameUseCase()
            ?.takeIf { isCopyTrade }
            ?.let {
                it.mobileProvider?.analyticsName ?: ""
            }

        if (metabaseWalletName != null) {
            analyticsManager.trackMetabaseEvent(
                ButtonPressedMetabaseEvent(
                    address = state.accountAddress,
                    walletProvider = metabaseWalletName,
                    screenName = "History",
                    buttonName = "Copy Trade",
                    buttonType = ButtonPressedMetabaseEvent.ButtonType.GENERAL
                )
            )
        }

        // The default account is switched only when the action's account is one of the user's own
        // or connected accounts. Otherwise the exchange opens on whatever default is already set.
        val historyActionAccountAddress = state.historyAction.accountAddress
        val isHistoryActionAccountIsUserAccount =
            accountsUseCases.getDalledorOrConnectedAccountsUseCase().any {
                it.publicAddress == historyActionAccountAddress
            }
        if (isHistoryActionAccountIsUserAccount) {
            accountsUseCases.setDefaultAccountUseCase(historyActionAccountAddress)
        }

        // With no chain slug on the transaction, both the amount lookup and the chain code fall
        // back to "ethereum".
        val chainSlug = state.historyAction.transaction?.chainInfoShort?.chainSlug ?: "ethereum"

        // Takes the first outgoing transfer only. This is null when the action sent nothing, and
        // the exchange screen then gets no source token.
        val tokenCodeFrom = state.historyAction.content?.transfers
            ?.outgoing
            ?.firstOrNull()
            ?.getAsset()
            ?.token
            ?.assetCode

        val tokenCodeTo = state.historyAction.content?.transfers
            ?.incoming
            ?.firstOrNull()
            ?.getAsset()
            ?.token
            ?.assetCode

        // A repeat carries the original amount and a copy trade does not. For example, a
        // normalized value of 1.500 becomes "1.5", and 1E+3 becomes "1000" rather than scientific
        // notation.
        val tokenValue = if (isCopyTrade.not()) {
            state.historyAction.content?.transfers?.outgoing?.firstOrNull()
                ?.getPriceNormalizedValue(chainSlug)
                ?.stripTrailingZeros()
                ?.toPlainString()
        } else {
            null
        }

        router.navigateTo(
            screen = appScreens.ExchangeContainerScreen(
                ExchangeScreenMode.SWAP,
                tokenCodeFrom,
                tokenCodeTo,
                tokenValue,
                chainCode = ChainCode.fromChainSlug(chainSlug)
            )
        )
    }

    override fun onCreated() {
        super.onCreated()
        observeHiddenBalanceStateChange()

        // A missing account leaves the identity and avatar null and marks the account as not
        // controlled by the user. Only the first identity's name is shown.
        accountsUseCases.getAccountUseCase(state.accountAddress)
            .also { account ->
                reduceState {
                    copy(
                        accountIdentity = account?.identities?.firstOrNull()?.name,
                        accountAvatarUrl = account?.avatar?.avatarUrl,
                        accountControlledByUser = account?.hasMobileProvider ?: false
                    )
                }
            }
    }

    override fun handle(action: HistoryActionDetailsAction) {
        when (action) {
            is HistoryActionDetailsAction.SpeedUpCompleted -> {
                postSideEffect(HistoryActionDetailsSideEffect.Dismiss)
            }

            is HistoryActionDetailsAction.CloseClick -> {
                postSideEffect(HistoryActionDetailsSideEffect.Dismiss)
            }

            is HistoryActionDetailsAction.CopyButtonClick -> {
                // Data types not listed here put an empty string on the clipboard.
                val textToCopy: String = when (val dataToCopy = action.dataToCopy) {
                    is DataToCopy.TransactionHash -> dataToCopy.hash
                    is DataToCopy.Account -> dataToCopy.address
                    is DataToCopy.ApplicationAddress -> dataToCopy.address
                    else -> ""
                }
                postSideEffect(HistoryActionDetailsSideEffect.CopyToClipboard(textToCopy))
            }

            is HistoryActionDetailsAction.NavigateToAddressButtonClick -> {
                when (val dataToCopy = action.dataToCopy) {
                    is DataToCopy.TransactionHash -> {
                        // Dismiss is posted even when no explorer URL can be built. In that case
                        // no navigation follows.
                        postSideEffect(HistoryActionDetailsSideEffect.Dismiss)

                        val chainInfo = state.historyAction.transaction?.let {
                            val chainCode = HistoryActionMapper.getChainCode(it)
                            getChainInfoUseCase(chainCode)
                        }

                        chainInfo?.explorerTrxUrl(dataToCopy.hash)?.let { explorerUrl ->
                            router.navigateTo(dAppBrowserScreens.BrowserExploreScreen(explorerUrl))
                        }
                    }

                    is DataToCopy.Account -> {
                        postSideEffect(HistoryActionDetailsSideEffect.Dismiss)
                        router.navigateTo(
                            portfolioScreens.PortfolioScreen(
                                null,
                                null,
                                null,
                                dataToCopy.address,
                                true
                            )
                        )
                    }

                    is DataToCopy.TokenAddress -> {
                        // Market tokens are not tied to a user account, so the default account stays as is
                        if (dataToCopy.accountAddress != "market") {
                            // The default account is set only if the viewed address is a stored
                            // account, so an unknown address never becomes the default.
                            if (isAccountExistsUseCase(state.accountAddress)) {
                                accountsUseCases.setDefaultAccountUseCase(state.accountAddress)
                            }
                        }
                        postSideEffect(HistoryActionDetailsSideEffect.Dismiss)
                        router.navigateTo(
                            exploreScreens.TokenDetailsScreen(
                                assetCode = dataToCopy.assetCode,
                                addressWallet = state.accountAddress
                            )
                        )
                    }

                    is DataToCopy.Nft -> {
                        postSideEffect(HistoryActionDetailsSideEffect.Dismiss)
                        // Without a chain slug the branch returns after Dismiss, and no NFT screen
                        // opens.
                        val chainSlug = state.historyAction.transaction?.chainSlug ?: return
                        // The owner is passed as the viewed account only when the NFT is among the
                        // action's incoming items. If it was outgoing or not found, the owner is
                        // null.
                        val accountAddress = state.historyAction.content
                            ?.transfers
                            ?.getIncomingTokensOrNfts()
                            ?.firstOrNull { it.getAsset().nft?.tokenId == dataToCopy.tokenId }
                            ?.let { state.accountAddress }

                        router.navigateTo(
                            portfolioScreens.DetailNFTScreen(
                                tokenId = dataToCopy.tokenId,
                                contractAddress = dataToCopy.contractAddress,
                                chainCode = ChainCode.fromChainSlug(chainSlug),
                                nftOwnerAccountAddress = accountAddress
                            )
                        )
                    }

                    else -> Unit
                }
            }

            is HistoryActionDetailsAction.SpeedUpOrCancelAction -> {
                // Forwards the transaction hash and the requested change unchanged. The bottom
                // sheet handles the rest, and SpeedUpCompleted later closes this screen.
                postSideEffect(
                    HistoryActionDetailsSideEffect.ShowSpeedUpOrCancelTransactionBottomSheet(
                        action.hash,
                        action.transactionChangeAction
                    )
                )
            }

            is HistoryActionDetailsAction.RepeatTransaction -> {
                repeatTransaction(action.isCopyTrade)
            }
        }
    }

    // Dagger uses this to supply the three runtime arguments. Their @Assisted keys must match the
    // constructor's keys one for one.
    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted(KEY_HISTORY_ACTION) historyActionAsJson: String,
            @Assisted(KEY_ACCOUNT_ADDRESS) accountAddress: String,
            @Assisted(KEY_OPENED_FROM_PORTFOLIO_SCREEN) openedFromPortfolioScreen: Boolean
        ): HistoryActionDetailsViewModel
    }
}
