/*
 * Builds address-bar suggestions from bookmarks, history entries and dApp permissions. All entries
 * are merged and deduplicated by URL. They are then ranked by whether the query is a prefix of
 * their title or URL, and split into three sections that keep the ranked order.
 */
package io.dalledor.android.core.data.model.mappers

import io.dalledor.android.core.data.realm.model.BrowserBookmarkDB
import io.dalledor.android.core.data.realm.model.BrowserHistoryDB
import io.dalledor.android.core.domain.model.SuggestionSiteData
import io.dalledor.android.core.domain.model.SuggestionSiteSections
import io.dalledor.android.core.extensions.UrlExtensions
import io.dalledor.android.data.remote.config.models.DAppPermissionResponse

object SuggestionSiteMapper {
    fun mapAndSort(
        query: String,
        bookmarks: List<BrowserBookmarkDB>,
        historyDBS: List<BrowserHistoryDB>,
        permissions: List<DAppPermissionResponse>,
    ): SuggestionSiteSections {
        // distinctBy keeps the first occurrence. A URL that is both bookmarked and in history
        // therefore shows up only as a bookmark, and history beats dapps in the same way.
        val allToSearch = (bookmarks.map(::map) + historyDBS.map(::map) + permissions.map(::map))
                .distinctBy { it.url }

        val foundByTitle = allToSearch.partition { it.title.startsWith(query, ignoreCase = true) }
        val foundByUrl = allToSearch.partition { it.url.startsWith(query, ignoreCase = true) }

        // A link-like query puts URL matches first, and any other query puts title matches first.
        // Every entry sits in both partitions, so the joined list holds each entry twice, and
        // distinctBy keeps its earliest position. Entries that match neither way are kept at the
        // end rather than dropped.
        val sortedSearchResult = if (UrlExtensions.isQueryPossibleNetworkLink(query)) {
            foundByUrl.first + foundByTitle.first + foundByUrl.second + foundByTitle.second
        } else {
            foundByTitle.first + foundByUrl.first + foundByTitle.second + foundByUrl.second
        }.distinctBy { it.url }
        // groupBy keeps the ranked order within each group, and a group with no entries becomes an
        // empty list.
        val sortedAndGrouped = sortedSearchResult.groupBy { it.groupId }
        return SuggestionSiteSections(
            dapps = sortedAndGrouped["dapps"] ?: emptyList(),
            bookmarks = sortedAndGrouped["bookmarks"] ?: emptyList(),
            history = sortedAndGrouped["history"] ?: emptyList()
        )
    }

    private fun map(permission: DAppPermissionResponse) = SuggestionSiteData(
        id = permission.url,
        url = permission.url,
        title = permission.title,
        iconUrl = permission.iconUrl,
        groupId = "dapps"

    )

    private fun map(bookmarkDB: BrowserBookmarkDB) = SuggestionSiteData(
        id = bookmarkDB.url,
        url = bookmarkDB.url,
        title = bookmarkDB.title,
        iconUrl = bookmarkDB.iconUrl,
        groupId = "bookmarks"

    )

    /**
     * History suggestions take their id from the history row, while the other two sources use the
     * URL as their id.
     */
    private fun map(browserHistoryDB: BrowserHistoryDB) = SuggestionSiteData(
        id = browserHistoryDB.id,
        url = browserHistoryDB.url,
        title = browserHistoryDB.title,
        iconUrl = browserHistoryDB.iconUrl,
        groupId = "history"

    )
}
