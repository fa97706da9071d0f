/*
 * Keeps the browsing history in state and reacts to actions on the history screen. onCreated
 * subscribes to the grouped history on the io scheduler and stores each emission while clearing
 * the loading flag. handle looks up clicked sites in that stored list, posts the menu side effect,
 * and deletes all history when an OTHER menu item comes back.
 */
package io.dalledor.android.feature.browser.history.presentation

import com.github.terrakok.cicerone.Router
import io.dalledor.android.core.arch.BaseViewModel
import io.dalledor.android.core.domain.interactor.browser.BrowserHistoryInteractor
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.core.ui.legacy.dialogs.floatingMenu.FlowMenuItemUI
import io.dalledor.android.feature.browser.history.R
import io.dalledor.android.feature.browser.history.mapper.BrowserHistoryUIStateMapper
import io.dalledor.android.feature.browser.history.state.BrowserHistoryState
import io.dalledor.android.feature.browser.history.state.BrowserHistoryUIState
import io.dalledor.android.navigation.AppScreens
import io.dalledor.utils.ErrorHandler
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Holds the visited sites grouped by day; a site opens in the browser, and the menu clears the
 * whole history.
 */
class BrowserHistoryViewModel @Inject constructor(
    private val historyInteractor: BrowserHistoryInteractor,
    private val router: Router,
    private val errorHandler: ErrorHandler,
    private val appScreens: AppScreens,
    private val resourceManager: ResourceManager
) : BaseViewModel<BrowserHistoryState, BrowserHistorySideEffect, BrowserHistoryUIState, BrowserHistoryAction>(
    initialState = BrowserHistoryState(),
    uiMapper = BrowserHistoryUIStateMapper()
) {

    override fun onCreated() {
        super.onCreated()
        // The subscription is passed to connect from the base view model. Errors go to the shared
        // error handler and leave isLoading untouched, so a failure before the first emission
        // keeps the loading flag set.
        historyInteractor.observeGroupedBrowserHistory()
            .subscribeOn(Schedulers.io())
            .subscribe(
                { history -> reduceState { copy(history = history, isLoading = false) } },
                { error -> errorHandler.proceed(error) }
            ).connect()
    }

    override fun handle(action: BrowserHistoryAction) {
        when (action) {
            is BrowserHistoryAction.SiteClick -> {
                // Flattens every day group and matches on id. If no item matches, the click does
                // nothing.
                state.history.flatMap { it.items }.find { it.id == action.id }?.let {
                    router.navigateTo(appScreens.BrowserExploreScreen(it.url))
                }
            }
            BrowserHistoryAction.MoreClicked -> {
                // The menu has a single entry, Clear, with type OTHER; HandleFloatingMenuAction
                // below checks for that type.
                val items = listOf(
                    FlowMenuItemUI.VerticalMenuItem(
                        FlowMenuItemUI.Type.OTHER,
                        R.drawable.ic_delete,
                        null,
                        resourceManager.getString(R.string.clear),
                        null
                    )
                )
                postSideEffect(BrowserHistorySideEffect.ShowMoreDialog(items))
            }
            is BrowserHistoryAction.HandleFloatingMenuAction -> {
                // Only the OTHER type, which is the Clear entry built in MoreClicked, deletes the
                // history; any other type does nothing.
                if (action.type == FlowMenuItemUI.Type.OTHER) historyInteractor.deleteAllBrowserHistory()
            }
        }
    }
}
