/*
 * Declares storage for browser bookmarks and for a separate set of widget bookmarks. It mixes
 * Flowable streams that emit updated lists with blocking lookups, counts and writes.
 */
package io.dalledor.android.core.domain.repository

import io.reactivex.Flowable
import io.dalledor.android.core.data.realm.model.BrowserBookmarkDB
import io.dalledor.android.core.data.realm.model.WidgetBrowserBookmarkDB

interface BrowserBookmarkRepository {
    fun observeAll(): Flowable<List<BrowserBookmarkDB>>
    fun save(bookmarks: List<BrowserBookmarkDB>)
    fun observeFor(query: String): Flowable<List<BrowserBookmarkDB>>
    fun isBookmark(url: String): Boolean
    fun deleteBy(url: String)
    fun toggleBookmark(bookmarkDB: BrowserBookmarkDB)
    /**
     * Filters by an exact list of urls, while observeFor takes a single free-text query.
     */
    fun observeBookmarks(urls: List<String>): Flowable<List<BrowserBookmarkDB>>
    fun getBrowserBookmarks(): List<BrowserBookmarkDB>
    fun findBookmarksByDomain(domain: String): List<BrowserBookmarkDB>
    fun getWidgetBrowserBookmarks(): List<WidgetBrowserBookmarkDB>
    fun saveWidgetBookmarks(bookmarks: List<WidgetBrowserBookmarkDB>)
    /**
     * Takes only a list of ids and no bookmark objects, so any reordering is keyed by id.
     */
    fun updateOrder(orderIds: List<String>)
    fun observeWidgetBookmarks(): Flowable<List<WidgetBrowserBookmarkDB>>
    fun getBookmarksSize(): Long
}
