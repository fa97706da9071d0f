/*
 * Loads suggested dapps, marks each as a favorite when a bookmark has the same trimmed url, and
 * turns screen actions into navigation or bookmark changes. load pairs the suggested list with the
 * bookmark stream, so each bookmark emission rebuilds the favorite flags from the latest list.
 * handle reads the current state to choose between removing and adding a bookmark.
 */
package io.dalledor.android.feature.suggested.dapps.presentation

import com.github.terrakok.cicerone.Router
import dagger.Lazy
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.dalledor.android.core.arch.BaseViewModel
import io.dalledor.android.core.arch.reduceError
import io.dalledor.android.core.domain.interactor.browser.BrowserBookmarkInteractor
import io.dalledor.android.core.domain.interactor.browser.GetAllBookmarksInteractor
import io.dalledor.android.core.domain.useCase.GetSuggestedDappsUseCase
import io.dalledor.android.core.extensions.UrlExtensions
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.core.ui.components.dapp_browser.models.SiteInfoDto
import io.dalledor.android.feature.suggested.dapps.mapper.SuggestedDappsUIStateMapper
import io.dalledor.android.feature.suggested.dapps.models.SuggestedDappUI
import io.dalledor.android.feature.suggested.dapps.state.SuggestedDappsState
import io.dalledor.android.feature.suggested.dapps.state.SuggestedDappsUIState
import io.dalledor.android.navigation.AppScreens
import io.dalledor.utils.ErrorHandler
import javax.inject.Inject

class SuggestedDappsViewModel @Inject constructor(
    private val router: Router,
    private val appScreens: AppScreens,
    private val getSuggestedDappsUseCase: GetSuggestedDappsUseCase,
    private val errorHandler: ErrorHandler,
    private val resourceManager: ResourceManager,
    private val getAllBookmarksInteractor: dagger.Lazy<GetAllBookmarksInteractor>,
    private val bookmarkInteractor: dagger.Lazy<BrowserBookmarkInteractor>,
) : BaseViewModel<SuggestedDappsState, SuggestedDappsSideEffect, SuggestedDappsUIState, SuggestedDappsAction>(
    SuggestedDappsState(),
    SuggestedDappsUIStateMapper(resourceManager),
) {

    /**
     * Loading starts on creation, so the screen needs no explicit Load action to fill.
     */
    override fun onCreated() {
        super.onCreated()
        load()
    }


    private fun load() {
        // Clears any earlier error and shows the loader; the first positional argument is false
        // here and true on success.
        reduceState { copy(false, isError = false, isLoading = true) }

        // The suggested list is turned into a Flowable so combineLatest can pair it with the
        // bookmark stream.
        val suggestedDapps =  getSuggestedDappsUseCase().toFlowable()

         // The Lazy interactor is only created when this line first runs.
         val allBookmarksFlowable = getAllBookmarksInteractor.get().observeBookmarks()

        // combineLatest emits nothing until both sources have emitted. After that it emits a pair
        // whenever either source emits, using the other source's latest value. Work runs on the io
        // scheduler and results arrive on the main thread.
        val combinedFlow = Flowable.combineLatest(
            suggestedDapps,
            allBookmarksFlowable
        ) {  availableDapps, allBookmarks ->
            availableDapps to allBookmarks
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        // Each emission replaces the whole list. Favorite flags are recomputed against all
        // bookmarks, so the cost grows with dapps times bookmarks.
        val observable = combinedFlow.subscribe(
            {
                reduceState {
                    // A dapp is a favorite when any bookmark has the same trimmed url
                    copy(true, isLoading = false, suggestedDapps = it.first.map { dapp ->
                        SuggestedDappUI(dapp = dapp,
                            isInFavorite = it.second.any { bookmark ->
                                with(UrlExtensions) { dapp.url.trimmedUrl() == bookmark.url.trimmedUrl() }
                            })
                    })
                }
            },
            {
                // An error from either source ends the combined stream. The previous list stays in
                // state with the error flag set, and Load runs load again.
                reduceError(errorHandler, it) { state, _ ->
                    state.copy(
                        isError = true,
                        isLoading = false,
                    )
                }
            },
        )
        // The Disposable is passed to connect.
        connect(observable)
    }

    override fun handle(action: SuggestedDappsAction) {
        when (action) {
            SuggestedDappsAction.CloseClick -> router.exit()
            is SuggestedDappsAction.DappClick -> router.navigateTo(appScreens.BrowserExploreScreen(url = action.url))
            // Retry path: load resets the error and loading flags and subscribes again.
            SuggestedDappsAction.Load -> load()
            is SuggestedDappsAction.OnFavoriteClick -> {


                // Finds the clicked dapp by trimmed url. If no dapp matches, the click does
                // nothing.
                state
                    .suggestedDapps
                    .firstOrNull { with(UrlExtensions) { it.dapp.url.trimmedUrl() == action.url.trimmedUrl() } }?.let {
                        if (it.isInFavorite) {
                            // Removal passes the trimmed url.
                            bookmarkInteractor.get().removeBookmark(with(UrlExtensions) { action.url.trimmedUrl() })
                        } else {
                            // Addition passes the untrimmed action.url, and this runs only when
                            // the dapp is not already a favorite.
                            bookmarkInteractor.get().toggleBookmark(
                                SiteInfoDto(
                                    title = it.dapp.title,
                                    url = action.url,
                                    icon = it.dapp.iconUrl
                                )
                            )
                        }

                    }
            }
        }
    }
}
