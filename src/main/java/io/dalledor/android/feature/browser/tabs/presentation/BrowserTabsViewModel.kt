/*
 * Drives the browser tabs screen. On resume it may subscribe to the tab list on the io scheduler
 * and write each emission into state, and onDestroyed re-arms that subscription for the next
 * resume through shouldInitObserve. User actions either call tab use cases directly or post side
 * effects, and handleSideEffect turns LaunchSearch and LaunchTab into router navigation. The
 * floating menu built for MoreClicked comes back as HandleFloatingMenuAction, where its OTHER type
 * closes all tabs.
 */
package io.dalledor.android.feature.browser.tabs.presentation

import com.github.terrakok.cicerone.Router
import io.reactivex.schedulers.Schedulers
import io.dalledor.android.analytics.manager.AnalyticsManager
import io.dalledor.android.core.arch.BaseViewModel
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.core.ui.legacy.dialogs.floatingMenu.FlowMenuItemUI
import io.dalledor.android.domain.browser.multitab.usecase.BrowserTabsUseCases
import io.dalledor.android.feature.browser.tabs.R
import io.dalledor.android.feature.browser.tabs.mapper.BrowserTabsUIStateMapper
import io.dalledor.android.feature.browser.tabs.state.BrowserTabsState
import io.dalledor.android.feature.browser.tabs.state.BrowserTabsUIState
import io.dalledor.android.navigation.AppScreens
import io.dalledor.utils.ErrorHandler
import javax.inject.Inject

class BrowserTabsViewModel @Inject constructor(
    mapper: BrowserTabsUIStateMapper,
    private val browserTabsUseCases: BrowserTabsUseCases,
    private val router: Router,
    private val errorHandler: ErrorHandler,
    private val resourceManager: ResourceManager,
    private val screens: AppScreens,
    private val analyticsManager: AnalyticsManager

) : BaseViewModel<BrowserTabsState, BrowserTabsSideEffect, BrowserTabsUIState, BrowserTabsAction>(
        initialState = BrowserTabsState(),
        uiMapper = mapper
    ) {

    override fun onDestroyed() {
        // The flag is set before super.onDestroyed, so it is already in state when the screen
        // returns and onResume subscribes again.
        reduceState { copy(shouldInitObserve = true) }
        super.onDestroyed()
    }

    override fun onResume() {
        super.onResume()
        // This guard skips subscribing while the flag is false, so repeated resumes do not add
        // more subscriptions to the same tab stream.
        if (!state.shouldInitObserve) return

        browserTabsUseCases.getAllTabsShortUseCase()
            .subscribeOn(Schedulers.io())
            .subscribe({ tabsList ->
                reduceState {
                    // This positional copy gives the first field the new list and sets the next
                    // two to false, while later fields keep their values.
                    copy(tabsList, false, false)
                }
            }, { error -> errorHandler.proceed(error) }).connect()
    }

    override fun handle(action: BrowserTabsAction) {
        when (action) {
            is BrowserTabsAction.CloseTabClicked -> {
                browserTabsUseCases.closeTabUseCase(action.id)
            }
            BrowserTabsAction.MoreClicked -> {
                // The only item has type OTHER, which is the type matched under
                // HandleFloatingMenuAction to close every tab.
                val items = listOf(
                    FlowMenuItemUI.VerticalMenuItem(
                        FlowMenuItemUI.Type.OTHER,
                        R.drawable.ic_close,
                        null,
                        resourceManager.getString(R.string.close_all_tabs),
                        null
                    )
                )
                postSideEffect(BrowserTabsSideEffect.ShowFloatingMenu(items))
            }
            BrowserTabsAction.NewTabClicked -> {
                postSideEffect(BrowserTabsSideEffect.LaunchSearch)
            }
            is BrowserTabsAction.TabClicked -> {
                postSideEffect(BrowserTabsSideEffect.LaunchTab(action.id))
            }
            is BrowserTabsAction.HandleFloatingMenuAction -> {
                when (action.type) {
                    FlowMenuItemUI.Type.OTHER -> {
                        browserTabsUseCases.closeAllTabsUseCase()
                    }
                    else -> Unit
                }
            }
        }
    }

    override fun handleSideEffect(sideEffect: BrowserTabsSideEffect) {
        // Base handling runs first for every side effect, including ShowFloatingMenu, which gets
        // no further handling here.
        super.handleSideEffect(sideEffect)
        when (sideEffect) {
            is BrowserTabsSideEffect.LaunchSearch -> {
                // The search click is tracked before the router moves to the search screen.
                analyticsManager.trackEvent("General: Search Clicked")
                router.navigateTo(screens.SearchScreen())
            }
            is BrowserTabsSideEffect.LaunchTab -> {
                router.navigateTo(screens.BrowserExploreScreenBy(sideEffect.id))
            }
            else -> Unit
        }
    }

}
