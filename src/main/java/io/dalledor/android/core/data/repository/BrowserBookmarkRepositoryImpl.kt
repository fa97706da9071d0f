package io.dalledor.android.core.data.repository

import android.app.backup.BackupManager

import io.reactivex.Flowable
import io.dalledor.android.core.data.realm.model.BrowserBookmarkDB
import io.dalledor.android.core.data.realm.model.WidgetBrowserBookmarkDB
import io.dalledor.android.core.domain.repository.BrowserBookmarkRepository
import io.dalledor.android.core.extensions.UrlExtensions.extractDomain
import io.dalledor.android.data.local.legacy.LocalDataSource

/**
 * Repository over the local store for browser bookmarks and widget bookmarks; writes that change
 * stored bookmark lists notify the system backup service.
 */
class BrowserBookmarkRepositoryImpl(
    private val localDataSource: LocalDataSource,
    private val backupManager: BackupManager
) : BrowserBookmarkRepository {

    override fun getBookmarksSize(): Long = localDataSource.getBrowserBookmarksSize()

    override fun observeAll(): Flowable<MutableList<BrowserBookmarkDB>> =
        localDataSource.observeBrowserBookmarks().map { it.toMutableList() }

    override fun toggleBookmark(bookmarkDB: BrowserBookmarkDB) {
        localDataSource.toggleBookmark(bookmarkDB)
        // Tells the backup service that app data changed so the next backup includes this toggle;
        // it runs only after the local write returns.
        backupManager.dataChanged()
    }

    /**
     * Unlike toggle and save, deletion does not call dataChanged, so a backup is not requested for
     * it.
     */
    override fun deleteBy(url: String) {
        localDataSource.deleteBookmarkBy(url)
    }

    override fun isBookmark(url: String): Boolean = localDataSource.isBrowserBookmark(url)

    override fun save(bookmarks: List<BrowserBookmarkDB>) {
        localDataSource.saveBrowserBookmarks(bookmarks)
        backupManager.dataChanged()
    }

    override fun saveWidgetBookmarks(bookmarks: List<WidgetBrowserBookmarkDB>) {
        localDataSource.saveWidgetBrowserBookmarks(bookmarks)
        backupManager.dataChanged()
    }

    override fun observeWidgetBookmarks(): Flowable<List<WidgetBrowserBookmarkDB>> =
        localDataSource.observeWidgetBrowserBookmarks().map { it }

    override fun getBrowserBookmarks(): MutableList<BrowserBookmarkDB> =
        localDataSource.getBrowserBookmarks().toMutableList()

    override fun getWidgetBrowserBookmarks(): MutableList<WidgetBrowserBookmarkDB> =
        localDataSource.getWidgetBrowserBookmarks().toMutableList()

    override fun observeFor(query: String): Flowable<MutableList<BrowserBookmarkDB>> =
        localDataSource.observeBrowserBookmarksFor(query).map { it.toMutableList() }

    /**
     * Reordering does not call dataChanged either.
     */
    override fun updateOrder(orderIds: List<String>) {
        localDataSource.updateBookmarkOrder(orderIds)
    }

    override fun observeBookmarks(urls: List<String>): Flowable<List<BrowserBookmarkDB>> =
        localDataSource.observeBookmarks(urls)

    /**
     * The local query may match loosely, so results are narrowed to bookmarks whose extracted
     * domain equals the given one, ignoring case.
     */
    override fun findBookmarksByDomain(domain: String): MutableList<BrowserBookmarkDB> {
        val bookmarks = localDataSource.getBookmarksBy(domain)
        return bookmarks.filter {
            it.url.extractDomain().equals(domain, ignoreCase = true)
        }.toMutableList()
    }
}
