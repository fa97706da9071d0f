/*
 * Provides the bookmark-editing screen's presenter and the interactor that loads all bookmarks,
 * for fragment-scoped injection. GetAllBookmarksInteractor is built here from
 * BrowserBookmarkRepository. BrowserBookmarkInteractor is not built here; Dagger resolves it from
 * the graph, which takes in the bindings of the module named in includes. Both interactors go into
 * BrowserBookmarkPresenter along with navigation, analytics, resources and error handling.
 */
package io.dalledor.android.di.module.fragment

import com.github.terrakok.cicerone.Router

import dagger.Module
import dagger.Provides

import io.dalledor.android.analytics.manager.AnalyticsManager
import io.dalledor.android.core.di.PerFragment
import io.dalledor.android.core.domain.interactor.browser.BrowserBookmarkInteractor
import io.dalledor.android.core.domain.interactor.browser.GetAllBookmarksInteractor
import io.dalledor.android.core.domain.repository.BrowserBookmarkRepository
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.ui.browser.editBookmarks.BrowserBookmarkPresenter
import io.dalledor.android.ui.browser.editBookmarks.BrowserEditBookmarkMvpView
import io.dalledor.utils.ErrorHandler

@Module(includes = [GeneralBrowserBookmarkInteractor::class])
object BrowserBookmarkModule {

    /**
     * Router goes third in the constructor call although it is last here. The call follows the
     * presenter's own positional order.
     */
    @Provides
    @PerFragment
    internal fun providePresenter(
        browserBookmarkInteractor: BrowserBookmarkInteractor,
        getAllBookmarksInteractor: GetAllBookmarksInteractor,
        errorHandler: ErrorHandler,
        analyticsManager: AnalyticsManager,
        resourceManager: ResourceManager,
        router: Router
    ): BrowserBookmarkPresenter<BrowserEditBookmarkMvpView> =
        BrowserBookmarkPresenter(
            browserBookmarkInteractor,
            getAllBookmarksInteractor,
            router,
            analyticsManager,
            resourceManager,
            errorHandler
        )

    @Provides
    @PerFragment
    internal fun provideGetAllBookmarkInteractor(bookmarkRepository: BrowserBookmarkRepository): GetAllBookmarksInteractor =
        GetAllBookmarksInteractor(bookmarkRepository)
}
