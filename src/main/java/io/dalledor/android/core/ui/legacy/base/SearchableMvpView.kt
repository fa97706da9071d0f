/*
 * A view with a search mode. It holds its SearchView, query and mode flags, and reacts to query
 * changes.
 */
package io.dalledor.android.core.ui.legacy.base

import androidx.appcompat.widget.SearchView

interface SearchableMvpView {

    var isSearchMode: Boolean
    var isFirstExpand: Boolean
    var isForceUpdate: Boolean
    var searchQuery: String
    var searchView: SearchView

    fun searchChanges()
    fun updateSearchText(text: String)
}
