package io.dalledor.android.core.domain.interactor.browser

import io.reactivex.Flowable
import io.dalledor.android.core.data.realm.model.BrowserBookmarkDB
import io.dalledor.android.core.data.realm.model.WidgetBrowserBookmarkDB
import io.dalledor.android.core.domain.repository.BrowserBookmarkRepository

class WidgetBookmarksInteractor(
    private val browserBookmarkRepository: BrowserBookmarkRepository
) {

    fun observeWidgetBookmarks(): Flowable<List<BrowserBookmarkDB>> {
        // Each change to the widget selection starts a new bookmark query by the selected urls;
        // earlier queries are disposed, since this is switchMap.
        return observeSelectedWidgetBookmarks().switchMap {
            browserBookmarkRepository.observeBookmarks(it.map { it.url })
        }
    }

    fun save(bookmarks: List<WidgetBrowserBookmarkDB>) {
        browserBookmarkRepository.saveWidgetBookmarks(bookmarks)
    }

    // region_observe

    fun observeSelectedWidgetBookmarks(): Flowable<List<WidgetBrowserBookmarkDB>> {
        return browserBookmarkRepository.observeWidgetBookmarks()
    }

    /**
     * All bookmarks, whether or not chosen for the widget.
     */
    fun observeAll(): Flowable<List<BrowserBookmarkDB>> {
        return browserBookmarkRepository.observeAll()
    }

    // endregion observe
}
