/*
 * Drives a screen with more details on one token in one account, keyed by the account address and
 * asset code it is created with. The state goes through the mapper to become UI state. onCreated
 * sets the analytics provider, tracks the screen and starts observeScreenData. That method merges
 * three data streams into the state and closes the screen when this account's cached holdings are
 * missing or a stream fails. Actions switch a tab flag, navigate through the router or track
 * analytics, and the premium click picks its route by the kind of account.
 */
package io.dalledor.android.feature.token.more.details.presentation

import com.github.terrakok.cicerone.Router
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.dalledor.android.analytics.manager.AnalyticsManager
import io.dalledor.android.core.analytics.models.getAnalyticNameProvider
import io.dalledor.android.core.arch.BaseViewModel
import io.dalledor.android.core.arch.CommonSideEffect
import io.dalledor.android.core.domain.mapper.AddressNameMapper
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.domain.accounts.usecases.AccountsUseCases
import io.dalledor.android.domain.tokens.TokenDataMemoryCachedStorage
import io.dalledor.android.domain.tokens.useCases.TokensUseCases
import io.dalledor.android.feature.token.more.details.R
import io.dalledor.android.feature.token.more.details.analytics.trackBuyPremiumButtonClick
import io.dalledor.android.feature.token.more.details.analytics.trackNetworkDistributionButtonClick
import io.dalledor.android.feature.token.more.details.mapper.TokenMoreDetailsUIStateMapper
import io.dalledor.android.feature.token.more.details.state.TokenMoreDetailsState
import io.dalledor.android.feature.token.more.details.state.TokenMoreDetailsUIState
import io.dalledor.android.navigation.AppScreens
import io.dalledor.utils.ErrorHandler

/**
 * State starts with only the two assisted ids. onCreated and the combined stream fill in the other
 * fields.
 */
class TokenMoreDetailsViewModel @AssistedInject constructor(
    @Assisted(KEY_ACCOUNT_ADDRESS) accountAddress: String,
    @Assisted(KEY_ASSET_CODE) assetCode: String,
    mapper: TokenMoreDetailsUIStateMapper,
    internal val memoryCachedStorage: TokenDataMemoryCachedStorage,
    private val accountsUseCases: AccountsUseCases,
    private val errorHandler: ErrorHandler,
    private val router: Router,
    private val screens: AppScreens,
    private val tokensUseCases: TokensUseCases,
    private val resourceManager: ResourceManager,
    private val analyticsManager: AnalyticsManager,
) : BaseViewModel<TokenMoreDetailsState, TokenMoreDetailsSideEffect, TokenMoreDetailsUIState, TokenMoreDetailsAction>(
        TokenMoreDetailsState(
            accountAddress = accountAddress,
            assetCode = assetCode,
        ),
        mapper,
) {

    /**
     * The address and asset code come from the caller at creation, and the rest from injection.
     * The KEY names tell the two String parameters apart.
     */
    @AssistedFactory
    interface Factory {
        fun create(@Assisted(KEY_ACCOUNT_ADDRESS) accountAddress: String, @Assisted(KEY_ASSET_CODE) assetCode: String): TokenMoreDetailsViewModel
    }

    /**
     * Tracks the click first, then picks a route. An account whose name the mapper marks as a
     * Dalledor wallet opens the premium page in the browser screen. Any other account, or none
     * found, gets an info bottom sheet.
     */
    private fun handleBuyPremiumClick() {
        analyticsManager.trackBuyPremiumButtonClick(state)
        val addressName = accountsUseCases.getAccountUseCase(state.accountAddress)
        if (addressName != null && AddressNameMapper.isDalledorWallet(addressName)) {
            router.navigateTo(screens.BrowserExploreScreen("https://wallet.example/premium"))
        } else {
            val title = resourceManager.getString(R.string.premium_nudging_title)
            val text = resourceManager.getString(R.string.premium_nudging_text)
            postCommonSideEffect(
                CommonSideEffect.ShowInfoBottomSheet(
                    title,
                    text,
                    true,
                    R.drawable.ic_info_warning,
                    false,
                    null,
                    "https://wallet.example/premium",
                ),
            )
        }
    }

    /**
     * combineLatest emits only once each source has emitted, then again on every new value from
     * any of them. Each emission writes balance visibility, portfolio value, token info and cached
     * holdings into the state in one reduce. The work is subscribed on the io scheduler and
     * results arrive on the main thread.
     */
    private fun observeScreenData() {
        Flowable.combineLatest(
            accountsUseCases.observeIsBalanceHiddenUseCase(),
            accountsUseCases.observeAccountPortfolioValueUseCase(state.accountAddress),
            tokensUseCases.observeTokenUseCase(state.assetCode),
        ) { isBalanceHidden, portfolioValue, fullInfo ->
            reduceState {
                // Holdings are read from the in-memory cache when a source emits, not observed. A
                // change in the cache shows only with the next emission.
                val accountTokenHoldings = memoryCachedStorage.accountTokenHoldingsWithPnlMap[accountAddress]
                copy(
                    holdingsWithPnl = accountTokenHoldings,
                    fullInfo = fullInfo,
                    portfolioValue = portfolioValue.toNullable(),
                    hideBalance = isBalanceHidden,
                )
            }
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Leave the screen once the account has no cached holdings
                val accountTokenHoldings = memoryCachedStorage.accountTokenHoldingsWithPnlMap[state.accountAddress]
                // Runs on the main thread after each reduce, so a null cache entry for this
                // address closes the screen.
                if (accountTokenHoldings == null) {
                    router.exit()
                }
            }, {
                // A stream error goes to the error handler and also closes the screen, and the
                // stream ends there.
                errorHandler.proceed(it)
                router.exit()
            })
            .also { connect(it) }
    }

    override fun onCreated() {
        super.onCreated()
        // The provider is set before the screen event and before observation starts, so later
        // analytics calls can read it from the state.
        reduceState {
            copy(
                analyticsAccountProvider = accountsUseCases.getAccountUseCase(state.accountAddress).getAnalyticNameProvider(),
            )
        }
        analyticsManager.trackOpenedScreen("Asset More Details", "Asset")
        observeScreenData()
    }

    /**
     * super.handle sees every action before this screen's own branch runs.
     */
    override fun handle(action: TokenMoreDetailsAction) {
        super.handle(action)
        when (action) {
            is TokenMoreDetailsAction.BackButtonClick -> {
                router.exit()
            }
            is TokenMoreDetailsAction.WalletTabClick -> {
                // The wallet tab sets the flag true and the DeFi tab sets it false, so repeated
                // clicks change nothing.
                reduceState {
                    copy(isByWalletTabSelected = true)
                }
            }
            is TokenMoreDetailsAction.DefiTabClick -> {
                reduceState {
                    copy(isByWalletTabSelected = false)
                }
            }
            is TokenMoreDetailsAction.AccountClick -> {
                // Uses the clicked account's address but keeps this screen's asset code.
                router.navigateTo(screens.TokenDetailsScreen(addressWallet = action.address, assetCode = state.assetCode))
            }
            is TokenMoreDetailsAction.AppClick -> {
                router.navigateTo(screens.BrowserExploreScreen(url = action.url))
            }
            is TokenMoreDetailsAction.BuyPremiumClick -> {
                handleBuyPremiumClick()
            }
            is TokenMoreDetailsAction.NetworkDistributionExpanded -> {
                // Only sends analytics, and the state is left unchanged.
                analyticsManager.trackNetworkDistributionButtonClick(state)
            }
        }
    }
}
