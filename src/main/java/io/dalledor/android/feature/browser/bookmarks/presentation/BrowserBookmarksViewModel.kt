/*
 * Drives the browser bookmarks screen by keeping a state of bookmark items and turning user
 * actions into navigation, side effects or bookmark removal. Each resume calls observeData, which
 * subscribes to the bookmarks stream on the io scheduler and reduces every emission into
 * state.items with loading cleared. The handle method reads that same state when it looks up the
 * bookmark whose removal is being confirmed. Menu item types and side effects link this view model
 * to the screen's dialogs.
 */
package io.dalledor.android.feature.browser.bookmarks.presentation

import com.github.terrakok.cicerone.Router
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.dalledor.android.core.arch.BaseViewModel
import io.dalledor.android.core.domain.interactor.browser.BrowserBookmarkInteractor
import io.dalledor.android.core.domain.interactor.browser.GetAllBookmarksInteractor
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.core.ui.legacy.dialogs.floatingMenu.FlowMenuItemUI
import io.dalledor.android.core.widgets.UpdateDappWidgetUseCase
import io.dalledor.android.feature.browser.bookmarks.R
import io.dalledor.android.feature.browser.bookmarks.mapper.BrowserBookmarksUIStateMapper
import io.dalledor.android.feature.browser.bookmarks.state.BrowserBookmarksState
import io.dalledor.android.feature.browser.bookmarks.state.BrowserBookmarksUIState
import io.dalledor.android.navigation.DAppBrowserScreens
import io.dalledor.android.ui.components.models.SiteInfoUI
import io.dalledor.android.ui.mappers.SiteInfoUIMapper
import io.dalledor.utils.ErrorHandler
import javax.inject.Inject

class BrowserBookmarksViewModel @Inject constructor(
    private val getAllBookmarksInteractor: GetAllBookmarksInteractor,
    private val router: Router,
    private val errorHandler: ErrorHandler,
    private val dAppBrowserScreens: DAppBrowserScreens,
    private val resourceManager: ResourceManager,
    private val updateDappWidgetUseCase: UpdateDappWidgetUseCase,
    private val browserBookmarkInteractor: BrowserBookmarkInteractor
) : BaseViewModel<BrowserBookmarksState, BrowserBookmarksSideEffect, BrowserBookmarksUIState, BrowserBookmarksAction>(
    initialState = BrowserBookmarksState(),
    uiMapper = BrowserBookmarksUIStateMapper()
) {

    /**
     * Holds the current bookmarks subscription so observeData can dispose it before starting
     * another; without it, repeated resumes would stack subscriptions that all write into state.
     */
    private var bookmarksDisposable: Disposable? = null

    private fun observeData() {
        // Null on the first call, so nothing is disposed then.
        bookmarksDisposable?.dispose()
        // Each emission replaces the whole item list. An error goes only to errorHandler and
        // leaves state untouched, so isLoading keeps whatever value it had.
        val observeData = getAllBookmarksInteractor
            .observeBookmarks()
            .subscribeOn(Schedulers.io())
            .subscribe(
                { result -> reduceState { copy(items = result, isLoading = false) } },
                { throwable -> errorHandler.proceed(throwable) },
            )
        connect(observeData)
        bookmarksDisposable = observeData
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so each return to the screen replaces the previous subscription
        // with a fresh one through connect.
        observeData()
    }

    override fun handle(action: BrowserBookmarksAction) {
        // The base handling runs before the feature-specific branches below.
        super.handle(action)
        when (action) {
            is BrowserBookmarksAction.SiteClick -> {
                // Replaces the current screen instead of pushing a new one, so the explore screen
                // takes this screen's place in the stack.
                router.replaceScreen(
                    dAppBrowserScreens.BrowserExploreScreen(action.url)
                )
            }

            BrowserBookmarksAction.MoreClicked -> {
                // The single entry uses type OTHER, which is the only type the
                // HandleFloatingMenuAction branch acts on to open the edit screen.
                val options = listOf(
                    FlowMenuItemUI.VerticalMenuItem(
                        type = FlowMenuItemUI.Type.OTHER,
                        icon = R.drawable.ic_edit,
                        null,
                        title = resourceManager.getString(R.string.edit_bookmarks),
                        null
                    )
                )
                postSideEffect(BrowserBookmarksSideEffect.ShowMoreDialog(options))
            }

            is BrowserBookmarksAction.HandleFloatingMenuAction -> {
                when (action.type) {
                    // Any other menu type is ignored.
                    FlowMenuItemUI.Type.OTHER -> {
                        router.navigateTo(
                            screen = dAppBrowserScreens.BrowserEditBookmarkScreen()
                        )
                    }

                    else -> Unit
                }
            }

            is BrowserBookmarksAction.RemoveBookmark -> {
                // Nothing here edits state.items; the list on screen changes only when the
                // observed bookmarks stream emits again. The widget refresh runs after the removal
                // call returns.
                browserBookmarkInteractor.removeBookmark(action.url)
                updateDappWidgetUseCase.invoke()
            }

            is BrowserBookmarksAction.ShowRemoveBookmarkBottomSheet -> {
                // Takes the first item whose url matches. If no item matches, or the mapper
                // returns null, no dialog is posted.
                state.items.find { it.url == action.url }?.let {
                    val data = SiteInfoUIMapper.mapToDappUI(it, resourceManager) ?: return@let
                    postSideEffect(
                        BrowserBookmarksSideEffect.ShowRemoveDialog(
                            dappUI = data
                        )
                    )
                }
            }

            else -> Unit
        }
    }
}
