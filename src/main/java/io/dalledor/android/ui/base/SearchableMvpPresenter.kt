/*
 * Contract for presenters that keep a search query and paginated search results; a non-blank query
 * means search mode.
 */
package io.dalledor.android.ui.base

import io.dalledor.android.core.data.model.net.response.DataPagination

interface SearchableMvpPresenter<T> {

    fun isSearchMode(): Boolean {
        return searchQuery.trim().isNotEmpty()
    }

    fun search(searchQuery: String)

    var searchQuery: String
    var searchFeed: DataPagination<T>?
}
