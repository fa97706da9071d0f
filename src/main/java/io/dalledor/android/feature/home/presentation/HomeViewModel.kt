/*
 * Drives the home flow. On creation it starts the NFT widget sync, sets the tab count and the
 * something-new dot, and follows the default account. Actions arrive through handle, which changes
 * state, navigates directly or posts a HomeSideEffect. handleSideEffect turns screen-chain,
 * browser-tab and replace-home effects into calls on the flow or main router. The assisted launch
 * parameters decide only the Init route.
 */
package io.dalledor.android.feature.home.presentation

import com.github.terrakok.cicerone.Router

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import io.reactivex.schedulers.Schedulers
import io.dalledor.android.analytics.manager.AnalyticsManager
import io.dalledor.android.core.arch.BaseViewModel
import io.dalledor.android.core.data.mappers.AccountEntityMapper
import io.dalledor.android.core.domain.useCase.ObserveDefaultAccountUseCase
import io.dalledor.android.core.extensions.UrlExtensions
import io.dalledor.android.core.widgets.SyncNFTsWidgetsUseCase
import io.dalledor.android.domain.accounts.usecases.AccountsUseCases
import io.dalledor.android.domain.browser.multitab.usecase.BrowserTabsUseCases
import io.dalledor.android.domain.rewards.usecase.RewardsUseCases
import io.dalledor.android.domain.wallet.actions.usecase.IsSomethingNewUseCase
import io.dalledor.android.domain.wallet.actions.usecase.ToggleSomethingNewUseCase
import io.dalledor.android.feature.home.R
import io.dalledor.android.feature.home.mapper.HomeUIStateMapper
import io.dalledor.android.feature.home.state.HomeState
import io.dalledor.android.feature.home.state.HomeUIState
import io.dalledor.android.navigation.AppScreens
import io.dalledor.android.navigation.notifications.NotificationActions
import io.dalledor.utils.ErrorHandler

/**
 * Dagger supplies flowRouter, urlForDeepLink and notificationAction per instance through Factory
 * and injects the rest. State starts as a fresh HomeState and is mapped to HomeUIState by
 * HomeUIStateMapper.
 */
class HomeViewModel @AssistedInject constructor(
    @Assisted private val flowRouter: Router,
    @Assisted private val urlForDeepLink: String?,
    @Assisted private val notificationAction: NotificationActions?,
    private val mainRouter: Router,
    private val errorHandler: ErrorHandler,
    private val appScreens: AppScreens,
    private val observeDefaultAccountUseCase: ObserveDefaultAccountUseCase,
    private val accountUseCases: AccountsUseCases,
    private val browserTabUseCases: BrowserTabsUseCases,
    private val isSomethingNewUseCase: IsSomethingNewUseCase,
    private val toggleSomethingNewUseCase: ToggleSomethingNewUseCase,
    private val rewardsUseCase: RewardsUseCases,
    private val syncNFTsWidgetsUseCase: SyncNFTsWidgetsUseCase,
    private val analyticsManager: AnalyticsManager,
) : BaseViewModel<HomeState, HomeSideEffect, HomeUIState, HomeAction>(HomeState(), HomeUIStateMapper()) {

    override fun onCreated() {
        super.onCreated()
        // Each disposable from the widget sync is registered through connect, the same way the
        // account subscription is.
        syncNFTsWidgetsUseCase.invoke()
            .forEach { connect(it) }
        // Both values are read once, synchronously, at creation. The tab count is kept as text, so
        // 3 open tabs become "3".
        reduceState {
            copy(
                tabCount = browserTabUseCases.getCountTabsUseCase.invoke().toString(),
                isSomethingNewPointVisible = isSomethingNewUseCase.invoke(),
            )
        }
        observeDefaultAccount()
    }

    private fun observeDefaultAccount() {
        // The subscription runs on the io scheduler. Each emission rewrites the selected account,
        // its provider and the rewards flag.
        connect(
            observeDefaultAccountUseCase.invoke()
                .subscribeOn(Schedulers.io())
                .subscribe(
                    {
                        // An empty emission becomes null, which clears selectedAccount and
                        // accountProvider rather than keeping the previous account.
                        val account = it.toNullable()
                        val accountEntity = account?.run { AccountEntityMapper.map(this) }
                        // The rewards flag is checked over every account from
                        // getMyAccountsUseCase, not only the default one. It is recomputed on each
                        // default-account emission.
                        reduceState {
                            copy(
                                selectedAccount = accountEntity,
                                accountProvider = account?.provider,
                                isAnyWalletEligibleForRewards = rewardsUseCase.containsWalletsEligibleForRewardsUseCase
                                    .invoke(accountUseCases.getMyAccountsUseCase.invoke()),
                            )
                        }
                    },
                    {
                        // In RxJava an error ends this subscription, so later default-account
                        // changes are not observed after it.
                        errorHandler.proceed(it)
                    },
                ),
        )
    }

    override fun handle(action: HomeAction) {
        when (action) {
            HomeAction.ActionsClick -> onActionsClick()
            // Init picks the first screen from the launching notification. A null or unlisted
            // action falls to the else branch and shows the summary container.
            HomeAction.Init -> {
                when (notificationAction) {
                    NotificationActions.FAVORITES -> {
                        // The summary container becomes the root and the favorites screen sits on
                        // top of it, so going back returns to the summary.
                        postSideEffect(
                            HomeSideEffect.LaunchChainScreens(
                                appScreens.SummaryContainerScreen(),
                                appScreens.FavoritesScreen(R.string.favorite_tokens),
                            ),
                        )
                    }

                    NotificationActions.Storyly -> {
                        // The groupId query parameter comes from the deep-link URL. If the URL is
                        // null or unparseable, the summary opens with a null group. Unlike the
                        // other branches, this one navigates directly instead of posting a side
                        // effect.
                        val groupdId = with(UrlExtensions) { urlForDeepLink.toUriOrNull() }?.getQueryParameter("groupId")
                        flowRouter.newRootScreen(appScreens.SummaryContainerScreen(groupdId))
                    }

                    // When no deep-link URL was given, the prices screen receives an empty string
                    // in its place.
                    NotificationActions.ExploreSection -> postSideEffect(
                        HomeSideEffect.LaunchChainScreens(
                            appScreens.SummaryContainerScreen(),
                            appScreens.LegacyAssetPricesScreen(urlForDeepLink.orEmpty(), ""),
                        ),
                    )

                    else -> postSideEffect(HomeSideEffect.ReplaceHome)
                }
            }

            HomeAction.BrowserTabClick -> postSideEffect(HomeSideEffect.ShowBrowserTabs)
            HomeAction.HomeClick -> postSideEffect(HomeSideEffect.ReplaceHome)
            // Search is tracked in analytics and opens on the main router, outside the home flow.
            HomeAction.SearchClick -> {
                analyticsManager.trackEvent("General: Search Clicked")
                mainRouter.navigateTo(appScreens.SearchScreen())
            }
            // The view shows account selection. The chosen account returns as AccountSelected,
            // which only sets the default, and the state then updates through the default-account
            // subscription.
            HomeAction.WalletClick -> postSideEffect(HomeSideEffect.ShowAccountSelection)
            is HomeAction.AccountSelected -> accountUseCases.setDefaultAccountUseCase
                .invoke(action.publicAddress)

            // The last entry is removed from a copy, not the current list. removeLast throws on an
            // empty list, so at least one screen must be recorded first.
            HomeAction.ChildScreenNavigatedBack -> reduceState { copy(screensInFlow = screensInFlow.toMutableList().apply { removeLast() }) }
        }
    }

    override fun handleSideEffect(sideEffect: HomeSideEffect) {
        // The base handler runs first. Three effects then also navigate here, while ShowActions
        // and ShowAccountSelection get nothing extra.
        super.handleSideEffect(sideEffect)
        when (sideEffect) {
            is HomeSideEffect.LaunchChainScreens -> {
                // The vararg array is spread into newRootChain, so the first screen becomes the
                // root and the rest stack above it in order.
                flowRouter.newRootChain(*sideEffect.screen)
            }
            is HomeSideEffect.ShowBrowserTabs -> {
                // Browser tabs open on the main router, above the whole home flow.
                mainRouter.navigateTo(appScreens.BrowserHomeScreen())
            }
            is HomeSideEffect.ReplaceHome -> {
                flowRouter.newRootScreen(appScreens.SummaryContainerScreen())
            }
            else -> Unit
        }
    }

    /**
     * The dot is hidden in state whatever the toggle use case does, and then the view is asked to
     * show the actions.
     */
    private fun onActionsClick() {
        toggleSomethingNewUseCase.invoke()
        reduceState { copy(isSomethingNewPointVisible = false) }
        postSideEffect(HomeSideEffect.ShowActions)
    }

    /**
     * Dagger generates this factory. Callers pass the flow router and the launch parameters for
     * each instance.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            flowRouter: Router,
            urlForDeepLink: String?,
            notificationAction: NotificationActions?,
        ): HomeViewModel
    }
}
