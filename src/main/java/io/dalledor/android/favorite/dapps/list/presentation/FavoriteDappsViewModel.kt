/*
 * Drives the favorite dapps list. On creation and on each Load action it subscribes to the
 * bookmarks stream and folds results or errors into FavoriteDappsState, which
 * FavoriteDappsUIStateMapper turns into UI state. All other actions are routed through the
 * Cicerone router to search, the browser, the bookmark editor or back.
 */
package io.dalledor.android.favorite.dapps.list.presentation

import com.github.terrakok.cicerone.Router
import io.reactivex.schedulers.Schedulers
import io.dalledor.android.core.arch.BaseViewModel
import io.dalledor.android.core.arch.reduceError
import io.dalledor.android.core.domain.interactor.browser.GetAllBookmarksInteractor
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.favorite.dapps.list.mappers.FavoriteDappsUIStateMapper
import io.dalledor.android.favorite.dapps.list.state.FavoriteDappsState
import io.dalledor.android.favorite.dapps.list.state.FavoriteDappsUIState
import io.dalledor.android.navigation.AppScreens
import io.dalledor.utils.ErrorHandler
import javax.inject.Inject

class FavoriteDappsViewModel @Inject constructor(
    private val router: Router,
    private val screens: AppScreens,
    private val getBrowserBookmarksInteractor: GetAllBookmarksInteractor,
    private val errorHandler: ErrorHandler,
    private val resourceManager: ResourceManager
) : BaseViewModel<
        FavoriteDappsState,
        FavoriteDappsSideEffect,
        FavoriteDappsUIState,
        FavoriteDappsAction>(
    initialState = FavoriteDappsState(),
    uiMapper = FavoriteDappsUIStateMapper(resourceManager)
) {

    override fun onCreated() {
        super.onCreated()
        // Starts loading as soon as the view model is created, so the list appears without the
        // screen sending Load.
        load()
    }

    override fun handle(action: FavoriteDappsAction) {
        when (action) {
            FavoriteDappsAction.AddClick -> {
                router.navigateTo(screens.SearchScreen())
            }
            FavoriteDappsAction.BackClick -> {
                router.exit()
            }
            is FavoriteDappsAction.DappClick -> {
                router.navigateTo(screens.BrowserExploreScreen(action.url))
            }
            FavoriteDappsAction.EditClick -> {
                router.navigateTo(screens.BrowserEditBookmarkScreen())
            }
            FavoriteDappsAction.Load -> load()
        }
    }

    private fun load() {
        // Clears the content and error flags and shows loading before subscribing, so a retry
        // through Load hides an earlier error.
        reduceState { copy(isContent = false, isError = false, isLoading = true) }
        getBrowserBookmarksInteractor
            .observeBookmarks()
            .subscribeOn(Schedulers.io())
            .subscribe(
                { bookmarks ->
                    reduceState {
                        // Exactly one of isContent and isEmpty becomes true: an empty list gives
                        // isEmpty true and isContent false, and three bookmarks give the reverse.
                        copy(
                            isContent = bookmarks.isNotEmpty(),
                            isLoading = false,
                            isEmpty = bookmarks.isEmpty(),
                            favoriteDApps = bookmarks
                        )
                    }
                },
                { error ->
                    reduceError(errorHandler, error) { state, _ ->
                        state.copy(isError = true, isLoading = false)
                    }
                }
            ).connect()
    }
}
