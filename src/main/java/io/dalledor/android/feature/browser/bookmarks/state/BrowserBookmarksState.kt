/*
 * Bookmarks state holding database bookmark records; a default instance has no items and isLoading
 * true.
 */
package io.dalledor.android.feature.browser.bookmarks.state

import io.dalledor.android.core.arch.State
import io.dalledor.android.core.data.realm.model.BrowserBookmarkDB

data class BrowserBookmarksState(
    val items: List<BrowserBookmarkDB> = emptyList(),
    val isLoading: Boolean = true
) : State
