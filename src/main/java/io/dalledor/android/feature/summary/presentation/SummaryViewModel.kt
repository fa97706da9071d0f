/*
 * Drives the My Wallets summary: it keeps a SummaryState, the mapper turns it into SummaryUIState,
 * and handle routes each SummaryAction to router navigation, a side effect for the fragment or a
 * state change. On creation it sets the default account, opens the long-lived streams once, reads
 * one-shot settings and banner flags, and starts backend fetches whose results come back through
 * those streams. Each wallets emission starts portfolio fetches for accounts that lack one, and
 * when the address list changes it subscribes to activity again and reloads rewards. Rx streams
 * run on the io scheduler and coroutines on the io dispatcher, with failures sent to the error
 * handler.
 */
package io.dalledor.android.feature.summary.presentation

import io.dalledor.api.chain.ChainCode
import androidx.lifecycle.viewModelScope
import com.github.terrakok.cicerone.Router
import dagger.Lazy
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.schedulers.Schedulers
import io.dalledor.android.analytics.manager.AnalyticsManager
import io.dalledor.android.core.arch.BaseViewModel
import io.dalledor.android.core.arch.CommonSideEffect
import io.dalledor.android.core.arch.reduceError
import io.dalledor.android.core.data.model.db.mappers.HistoryActionMapper
import io.dalledor.android.core.data.realm.model.SummaryInAppWidgetDB
import io.dalledor.android.core.data.repository.AddressNftPositionRepository
import io.dalledor.android.core.domain.interactor.GetFavoriteAssetsInteractor
import io.dalledor.android.core.domain.interactor.GetTransactionsInteractor
import io.dalledor.android.core.domain.interactor.browser.GetAllBookmarksInteractor
import io.dalledor.android.core.domain.network.base.NetworkConnectivityProvider
import io.dalledor.android.core.domain.useCase.GetWalletsMetaWithAbilityToSaveToDbUseCase
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.data.api.socket.RequestMeta
import io.dalledor.android.data.feature.flags.ExperimentsRepository
import io.dalledor.android.domain.accounts.interactor.FetchPortfolioForAccountsWithoutItInteractor
import io.dalledor.android.domain.accounts.interactor.SummaryInteractor
import io.dalledor.android.domain.accounts.usecases.AccountsUseCases
import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.android.domain.gas.usecase.GasUseCases
import io.dalledor.android.domain.history.useCase.HistoryUseCases
import io.dalledor.android.domain.onboarding.feature.useCases.OnboardingFeatureUseCases
import io.dalledor.android.domain.referral.program.usecase.ReferralUseCases
import io.dalledor.android.domain.rewards.usecase.RewardsUseCases
import io.dalledor.android.domain.summary.model.SummaryBannerType
import io.dalledor.android.domain.summary.usecase.GetSummaryWidgetsUseCase
import io.dalledor.android.domain.summary.usecase.IsBannerVisibleUseCase
import io.dalledor.android.domain.summary.usecase.ObserveSummaryWidgetsDBUseCase
import io.dalledor.android.domain.summary.usecase.SaveSummaryWidgetsDBUseCase
import io.dalledor.android.domain.summary.usecase.SetBannerVisibilityUseCase
import io.dalledor.android.domain.summary.usecase.SummaryPreferencesUseCases
import io.dalledor.android.domain.tokens.useCases.TokensUseCases
import io.dalledor.android.domain.wallet.actions.usecase.GetEarnCryptoConfigUseCase
import io.dalledor.android.domain.wallet.actions.usecase.SetDefaultAccountForUserAccountsUseCase
import io.dalledor.android.feature.summary.R
import io.dalledor.android.feature.summary.mapper.SummaryUIStateMapper
import io.dalledor.android.feature.summary.presentation.models.SummaryHeader
import io.dalledor.android.feature.summary.presentation.models.SummaryUIItem
import io.dalledor.android.feature.summary.presentation.models.SummaryWidgetUI
import io.dalledor.android.feature.summary.state.SummaryState
import io.dalledor.android.feature.summary.state.SummaryUIState
import io.dalledor.android.feature.summary.summary.state.BannersState
import io.dalledor.android.feature.summary.summary.state.EarnBannerState
import io.dalledor.android.navigation.AppScreens
import io.dalledor.android.navigation.ExchangeScreenMode
import io.dalledor.android.navigation.models.HistoryMode
import io.dalledor.utils.AppDispatchers
import io.dalledor.utils.ErrorHandler
import kotlinx.coroutines.launch

/**
 * The My Wallets tab of Home: the portfolio of the user's own wallets, the banners and the widgets
 * chosen in the widget editor.
 */
class SummaryViewModel @AssistedInject internal constructor(
    mapper: SummaryUIStateMapper,
    private val router: Router,
    private val analyticsManager: AnalyticsManager,
    private val networkProvider: NetworkConnectivityProvider,
    private val resourceManager: ResourceManager,
    private val summaryInteractor: SummaryInteractor,
    private val errorHandler: ErrorHandler,
    private val saveSummaryWidgetsUseCase: SaveSummaryWidgetsDBUseCase,
    private val observeSummaryWidgetsDBUseCase: ObserveSummaryWidgetsDBUseCase,
    private val getSummaryWidgetsUseCase: GetSummaryWidgetsUseCase,
    private val isBannerVisibleUseCase: IsBannerVisibleUseCase,
    private val setBannerVisibilityUseCase: SetBannerVisibilityUseCase,
    private val bookmarksInteractor: GetAllBookmarksInteractor,
    private val favoriteAssetsInteractor: GetFavoriteAssetsInteractor,
    private val summaryPreferencesUseCases: SummaryPreferencesUseCases,
    private val getWalletsMetaWithAbilityToSaveToDbUseCase: GetWalletsMetaWithAbilityToSaveToDbUseCase,
    private val historyUseCases: HistoryUseCases,
    private val getTransactionsInteractor: GetTransactionsInteractor,
    private val setDefaultAccountForUserAccountsUseCase: SetDefaultAccountForUserAccountsUseCase,
    private val appScreens: AppScreens,
    private val gasUseCases: GasUseCases,
    private val fetchPortfolioForAccountsWithoutItInteractor: FetchPortfolioForAccountsWithoutItInteractor,
    private val earnCryptoConfigUseCase: GetEarnCryptoConfigUseCase,
    private val appDispatchers: AppDispatchers,
    private val referralUseCases: ReferralUseCases,
    private val rewardsUseCases: RewardsUseCases,
    private val addressNftPositionRepository: AddressNftPositionRepository,
    private val accountsUseCases: AccountsUseCases,
    private val experimentsRepository: Lazy<ExperimentsRepository>,
    private val tokensUseCases: TokensUseCases,
    private val onboardingFeatureUseCases: OnboardingFeatureUseCases,
) : BaseViewModel<SummaryState, SummarySideEffect, SummaryUIState, SummaryAction>(
    initialState = SummaryState(),
    uiMapper = mapper
) {

    init {
        // Set up in the constructor with the view model scope and the MY_WALLETS request meta, so
        // it is ready before observeWallets and refresh use it.
        fetchPortfolioForAccountsWithoutItInteractor.init(scope = viewModelScope, requestMeta = RequestMeta.MY_WALLETS)
    }

    override fun onCreated() {
        super.onCreated()
        // Runs on every creation, before the streams open and before the fetches.
        setDefaultAccountForUserAccountsUseCase.invoke()
        // The streams live as long as the view model, so they are opened once.
        if (state.shouldInitObserve) {
            // Cleared before subscribing, so a second onCreated before onDestroyed adds no
            // duplicate subscriptions; onDestroyed sets it back to true.
            reduceState { copy(shouldInitObserve = false) }
            observeWallets()
            observeWidgetsData()
        }
        // Unlike the streams, these run on every creation, so coming back to the screen re-reads
        // settings and asks the backend again.
        loadOneShotData()
        fetch()
    }

    /** The streams end with the view (onDestroyed clears them), so the next view opens them again. */
    override fun onDestroyed() {
        // Emptying addresses makes the next wallets emission count as a change. Example: with [a,
        // b] stored, after this an emission of [a, b] differs from the empty list, so activity and
        // rewards load again.
        reduceState { copy(shouldInitObserve = true, addresses = listOf()) }
        super.onDestroyed()
    }

    private fun observeWallets() {
        summaryInteractor.observeMyAccountsWithSummaryPortfolio()
            .subscribeOn(Schedulers.io())
            .subscribe({ entity ->
                viewModelScope.launch(appDispatchers.io + coroutineExceptionHandler) {
                    fetchPortfolioForAccountsWithoutItInteractor.fetch(entity.myAccountsData)
                }
                val addresses = entity.myAccountsData.map { it.first.address }
                // Lists compare by content and order: [a, b] against [b, a] counts as changed, an
                // identical list does not, so a portfolio update alone does not reload activity.
                val addressesChanged = addresses != state.addresses
                // Any emission clears both loading flags, which is how a pull to refresh ends.
                reduceState { copy(entity = entity, addresses = addresses, isLoading = false, isRefreshing = false) }
                if (addressesChanged) {
                    observeActivity(addresses)
                    loadRewards()
                }
            }, {
                // On a stream error the error goes to reduceError with the error handler, and both
                // loading flags are cleared so no spinner is left running.
                reduceError(errorHandler, it) { state, _ -> state.copy(isLoading = false, isRefreshing = false) }
            }).connect()
    }

    private fun observeActivity(addresses: List<String>) {
        // Called again on each address change and on every refresh; isActivityLoading is cleared
        // on the first data or on an error.
        historyUseCases.getMyWalletsActivitiesUseCase(addresses)
            .subscribeOn(Schedulers.io())
            .subscribe({ reduceState { copy(historyFeed = it, isActivityLoading = false) } }, {
                reduceError(errorHandler, it) { state, _ -> state.copy(isActivityLoading = false) }
            }).connect()
    }

    private fun observeWidgetsData() {
        // Each stream below writes one state field and sends errors to errorHandler.proceed
        // without touching the loading flags.
        observeSummaryWidgetsDBUseCase()
            .subscribeOn(Schedulers.io())
            .subscribe({ reduceState { copy(summaryInAppWidgetDB = it) } }, errorHandler::proceed)
            .connect()
        bookmarksInteractor.observeBookmarks()
            .subscribeOn(Schedulers.io())
            .subscribe({ reduceState { copy(favoriteDApps = it) } }, errorHandler::proceed)
            .connect()
        favoriteAssetsInteractor.observeSummaryAssets()
            .subscribeOn(Schedulers.io())
            .subscribe({ reduceState { copy(favoriteTokens = it) } }, errorHandler::proceed)
            .connect()
        getTransactionsInteractor.observeBalanceHidden()
            .subscribeOn(Schedulers.io())
            .subscribe({ reduceState { copy(isBalanceHidden = it) } }, errorHandler::proceed)
            .connect()
        // Gas price is observed only when an Ethereum ChainInfo exists; with none, gasPriceEntity
        // keeps its initial value.
        ChainInfo.eth?.let { eth ->
            gasUseCases.observeGasPriceUseCase.get().invoke(eth)
                .subscribeOn(Schedulers.io())
                .subscribe({ reduceState { copy(gasPriceEntity = it) } }, errorHandler::proceed)
                .connect()
        }
        // The experiment flag is checked once, when the streams open; the flag kept in state is
        // read again in loadOneShotData on every creation.
        if (experimentsRepository.get().isHotInPortfolioWidgetEnabled) {
            tokensUseCases.observeHotInPortfolioTokensUseCase.invoke()
                .subscribeOn(Schedulers.io())
                .subscribe({ reduceState { copy(hotInPortfolioTokenList = it) } }, errorHandler::proceed)
                .connect()
        }
    }

    /**
     * Settings and flags read once per screen creation.
     */
    private fun loadOneShotData() {
        // All these settings are applied in one reduceState call, so they change together.
        reduceState {
            copy(
                isQuickActionsEnabled = summaryPreferencesUseCases.isQuickActionsEnabled.get().invoke(),
                gasPriceLevels = gasUseCases.getGasPriceLevelsUseCase.get().invoke(),
                isReferralProgramAvailable = referralUseCases.isReferralProgramAvailableUseCase(),
                isEnterReferralCodeVisible = referralUseCases.isEnterReferralCodeEnabled(),
                isHotInPortfolioWidgetEnabled = experimentsRepository.get().isHotInPortfolioWidgetEnabled,
                wasHotInPortfolioOnboardingDismissed = summaryPreferencesUseCases.wasHotInPortfolioOnboardingDismissedUseCase.get().invoke(),
            )
        }
        // Banner flags are computed in a coroutine on the io dispatcher and written together with
        // the Solana flag in a single reduceState.
        viewModelScope.launch(appDispatchers.io + coroutineExceptionHandler) {
            val earnConfig = earnCryptoConfigUseCase()
            // Some banners need two conditions joined with &&, so the second check is skipped when
            // the first is false. Example: a stored INVITE_FRIEND flag of true with the referral
            // program unavailable still hides the banner; earn also needs the remote feature
            // switch, and claim XP needs the user's accounts to be eligible.
            val bannersState = BannersState(
                isInviteFriendBannerVisible = isBannerVisibleUseCase(SummaryBannerType.INVITE_FRIEND) &&
                    referralUseCases.isReferralProgramAvailableUseCase(),
                isBuyCryptoBannerVisible = isBannerVisibleUseCase(SummaryBannerType.BUY_CRYPTO),
                isFavoriteDappsBannerVisible = isBannerVisibleUseCase(SummaryBannerType.FAVORITE_DAPPS),
                isFavoriteTokensBannerVisible = isBannerVisibleUseCase(SummaryBannerType.FAVORITE_TOKENS),
                earnBannerState = EarnBannerState(
                    isEarnBannerVisible = earnConfig.isFeatureEnabled && isBannerVisibleUseCase(SummaryBannerType.EARN),
                    buttonText = earnConfig.button,
                    titleText = earnConfig.title,
                    earnLink = earnConfig.earnLink,
                ),
                isClaimXpBannerVisible = isBannerVisibleUseCase(SummaryBannerType.CLAIM_XP) &&
                    rewardsUseCases.isWalletsEligibleForClaimXp(summaryInteractor.getMyAccounts()),
            )
            val isSolanaReplayVisible = onboardingFeatureUseCases.shouldShowReplaySolanaOnboardingUseCase()
            reduceState { copy(bannersState = bannersState, isSolanaReplayVisible = isSolanaReplayVisible) }
        }
    }

    private fun loadRewards() {
        // Returns with no change when there is no default address; a null rewards level keeps the
        // previous level instead of clearing it.
        val account = accountsUseCases.getDefaultAddressNameUseCase.invoke() ?: return
        val rewardsLevel = rewardsUseCases.getRewardsLevelUseCase(account)
        reduceState { copy(selectedAccountForRewards = account, rewardsLevel = rewardsLevel ?: this.rewardsLevel) }
    }

    /**
     * Asks the backend for fresh portfolio values, wallet metadata and gas prices; the streams
     * above pick the results up.
     */
    private fun fetch() {
        summaryInteractor.fetchMyAccountsWithSummaryPortfolio(RequestMeta.MY_WALLETS)
        // Uses the accounts known at call time, so wallets added later are not part of this
        // request; the result value is ignored and only errors are handled.
        getWalletsMetaWithAbilityToSaveToDbUseCase(summaryInteractor.getMyAccounts().map { it.address })
            .subscribeOn(Schedulers.io())
            .subscribe({}, errorHandler::proceed)
            .connect()
        // The remote gas fetch is skipped when no Ethereum ChainInfo exists, matching the gas
        // stream in observeWallets' sibling setup.
        ChainInfo.eth?.let { eth ->
            gasUseCases.fetchRemoteGasPriceUseCase.get().invoke(eth)
                .subscribeOn(Schedulers.io())
                .subscribe({}, errorHandler::proceed)
                .connect()
        }
    }

    private fun refresh() {
        // Tracked before the connectivity check, so refresh attempts without network are counted
        // too.
        analyticsManager.trackEventWithScreenName("Used pull to refresh", "My Wallets")
        if (!networkProvider.hasInternet()) {
            // When offline a message is shown and isRefreshing is never set, so no spinner starts.
            postCommonSideEffect(CommonSideEffect.ShowMessage(resourceManager.getString(R.string.no_network_connection)))
            return
        }
        reduceState { copy(isRefreshing = true) }
        fetchPortfolioForAccountsWithoutItInteractor.clear()
        fetch()
        // Subscribes to activity again for the stored addresses; isRefreshing is cleared by the
        // next wallets emission or error in observeWallets.
        observeActivity(state.addresses)
    }

    override fun handle(action: SummaryAction) {
        when (action) {
            SummaryAction.Refresh -> refresh()
            is SummaryAction.AccountClick -> router.navigateTo(appScreens.PortfolioScreen(address = action.address))
            // Portfolio and show all wallets go to the same wallets list screen.
            SummaryAction.PortfolioClick,
            SummaryAction.ShowAllWalletsClick -> router.navigateTo(appScreens.SummaryMyWalletsListScreen())
            // Add wallet goes through the fragment, which opens the sheet on its child fragment
            // manager.
            SummaryAction.AddWalletClick -> postSideEffect(SummarySideEffect.ShowAddWallet)
            SummaryAction.EditWalletsClick -> router.navigateTo(appScreens.EditWalletsScreen())
            SummaryAction.SendClick -> router.navigateTo(appScreens.ExchangeContainerScreen(exchangeMode = ExchangeScreenMode.SEND))
            SummaryAction.SwapClick -> router.navigateTo(appScreens.ExchangeContainerScreen(exchangeMode = ExchangeScreenMode.SWAP))
            SummaryAction.ReceiveClick -> router.navigateTo(appScreens.WalletsReceiveListScreen())
            is SummaryAction.HeaderClick -> onHeaderClick(SummaryHeader.find(action.headerId))
            is SummaryAction.BannerClick -> onBannerClick(action.type)
            is SummaryAction.BannerCloseClick -> hideBanner(action.type)
            is SummaryAction.UndoableItemClick -> when (action.type) {
                // Tapping an undoable row navigates; dismissing it, below, stores that it should
                // stay hidden.
                SummaryUIItem.UndoableUIItem.Type.ENTER_REFERRAL_CODE -> router.navigateTo(appScreens.EnterReferralCodeScreen())
                SummaryUIItem.UndoableUIItem.Type.SOLANA -> router.navigateTo(appScreens.SolanaOnboardingScreen(isTradeFlow = false))
            }
            is SummaryAction.UndoableItemDismiss -> when (action.type) {
                SummaryUIItem.UndoableUIItem.Type.ENTER_REFERRAL_CODE -> {
                    // The preference is written first, then state hides the row straight away.
                    referralUseCases.setIsEnterReferralCodeEnabled(false)
                    reduceState { copy(isEnterReferralCodeVisible = false) }
                }
                // The Solana dismissal runs on the io dispatcher, so the row hides only after the
                // use case returns.
                SummaryUIItem.UndoableUIItem.Type.SOLANA -> viewModelScope.launch(appDispatchers.io + coroutineExceptionHandler) {
                    onboardingFeatureUseCases.disableReplaySolanaOnboardingUseCase()
                    reduceState { copy(isSolanaReplayVisible = false) }
                }
            }
            is SummaryAction.AssetClick -> router.navigateTo(
                appScreens.TokenDetailsScreen(assetCode = action.tokenId, previousScreenName = "Summary", assetName = action.name)
            )
            is SummaryAction.DappClick -> router.navigateTo(appScreens.BrowserExploreScreen(url = action.id))
            is SummaryAction.HistoryActionClick -> state.historyFeed.find { it.id == action.id }?.let { historyAction ->
                HistoryActionMapper.toJson(historyAction)?.let {
                    // Nothing happens if the id is not in the current feed or the action cannot be
                    // turned into JSON; otherwise the JSON and its account address go to the
                    // fragment.
                    postSideEffect(SummarySideEffect.ShowHistoryActionDetails(it, historyAction.accountAddress))
                }
            }
            // This and the invitation center action do nothing until loadRewards has set an
            // account.
            SummaryAction.RewardsLevelClick -> state.selectedAccountForRewards?.let {
                router.navigateTo(appScreens.XpBreakdown(walletAddress = it.address))
            }
            SummaryAction.InvitationCenterClick -> state.selectedAccountForRewards?.let {
                router.navigateTo(appScreens.InvitationCenterScreen(address = it.address))
            }
            is SummaryAction.MusicClick -> router.navigateTo(
                appScreens.NftCollectionDetailsScreen(
                    collectionId = action.nft.getAsset().collectionID,
                    chainCode = ChainCode.fromChainSlug(action.nft.getAsset().chainId),
                    accountAddress = action.nft.ownerAddress
                )
            )
            // Persisted first, then set in state so the onboarding hides without waiting for a new
            // read.
            SummaryAction.DismissHotInPortfolioOnboardingClick -> {
                summaryPreferencesUseCases.setHotInPortfolioOnboardingDismissedUseCase.get().invoke()
                reduceState { copy(wasHotInPortfolioOnboardingDismissed = true) }
            }
            // Sends the widgets as currently mapped into the UI state, whether any wallet exists,
            // and the quick actions switch.
            SummaryAction.EditWidgetsClick -> postSideEffect(
                SummarySideEffect.ShowEditWidgets(
                    widgets = uiStateValue.summaryWidgetUI,
                    hasWallets = state.entity.myAccountsData.isNotEmpty(),
                    isQuickActionsEnabled = state.isQuickActionsEnabled,
                )
            )
            is SummaryAction.WidgetsEdited -> saveWidgets(action.widgets, action.isQuickActionsEnabled)
        }
    }

    // History needs a default public address and does nothing without one; rewards reuses the
    // RewardsLevelClick path; headers other than these four do nothing.
    private fun onHeaderClick(header: SummaryHeader) {
        when (header) {
            SummaryHeader.DAPPS -> router.navigateTo(appScreens.FavoriteDappsScreen())
            SummaryHeader.TOKENS -> router.navigateTo(appScreens.FavoritesScreen(R.string.favorite_tokens))
            SummaryHeader.HISTORY -> summaryInteractor.getDefaultPublicAddress()?.let {
                router.navigateTo(appScreens.HistoryScreen(accountAddress = it.address, mode = HistoryMode.ActivityHistory))
            }
            SummaryHeader.REWARDS -> handle(SummaryAction.RewardsLevelClick)
            else -> Unit
        }
    }

    private fun onBannerClick(type: SummaryBannerType) {
        when (type) {
            // Reuses InvitationCenterClick, so this banner does nothing until a rewards account is
            // selected.
            SummaryBannerType.INVITE_FRIEND -> handle(SummaryAction.InvitationCenterClick)
            SummaryBannerType.BUY_CRYPTO -> router.navigateTo(appScreens.BuyCryptoScreen())
            SummaryBannerType.FAVORITE_DAPPS -> router.navigateTo(appScreens.SuggestedDappsScreen())
            SummaryBannerType.FAVORITE_TOKENS -> router.navigateTo(appScreens.FavoritesScreen(R.string.favorite_tokens))
            SummaryBannerType.CLAIM_XP -> router.navigateTo(appScreens.ClaimRewards())
            // The link comes from the banner state written by loadOneShotData; before that
            // coroutine finishes it is the initial BannersState value.
            SummaryBannerType.EARN -> router.navigateTo(appScreens.BrowserExploreScreen(url = state.bannersState.earnBannerState.earnLink))
        }
    }

    private fun hideBanner(type: SummaryBannerType) {
        viewModelScope.launch(appDispatchers.io + coroutineExceptionHandler) {
            // The stored flag is written first, then only the matching field is cleared, so other
            // banners keep their visibility.
            setBannerVisibilityUseCase(type, false)
            reduceState {
                copy(
                    bannersState = with(bannersState) {
                        when (type) {
                            SummaryBannerType.INVITE_FRIEND -> copy(isInviteFriendBannerVisible = false)
                            SummaryBannerType.BUY_CRYPTO -> copy(isBuyCryptoBannerVisible = false)
                            SummaryBannerType.FAVORITE_DAPPS -> copy(isFavoriteDappsBannerVisible = false)
                            SummaryBannerType.FAVORITE_TOKENS -> copy(isFavoriteTokensBannerVisible = false)
                            SummaryBannerType.CLAIM_XP -> copy(isClaimXpBannerVisible = false)
                            SummaryBannerType.EARN -> copy(earnBannerState = earnBannerState.copy(isEarnBannerVisible = false))
                        }
                    }
                )
            }
        }
    }

    /**
     * Stores the order and switches chosen in the widget editor; the widgets stream then redraws
     * the feed.
     */
    private fun saveWidgets(widgets: List<SummaryWidgetUI>, isQuickActionsEnabled: Boolean) {
        // Quick actions are saved and put in state directly, while the widget list reaches state
        // only through the widgets stream.
        summaryPreferencesUseCases.setQuickActionsEnabled.get().invoke(isQuickActionsEnabled)
        reduceState { copy(isQuickActionsEnabled = isQuickActionsEnabled) }
        // Position comes from the list index: editor output [tokens, dapps] becomes (tokens id, 0,
        // enabled) and (dapps id, 1, enabled), each keeping its own enabled flag.
        saveSummaryWidgetsUseCase(
            widgets.mapIndexed { index, widget -> SummaryInAppWidgetDB(widget.summaryWidget.id, index, widget.isEnabled) }
        )
    }

    @AssistedFactory
    interface Factory {
        /**
         * Takes no assisted parameters; SummaryFragment calls it through assistedViewModel.
         */
        fun create(): SummaryViewModel
    }
}
