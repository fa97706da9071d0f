/*
 * Holds the favorite dapps screen's raw state: four status flags, initially loading only, and the
 * stored bookmark records.
 */
package io.dalledor.android.favorite.dapps.list.state

import io.dalledor.android.core.arch.State
import io.dalledor.android.core.data.realm.model.BrowserBookmarkDB

data class FavoriteDappsState(
    val isContent: Boolean = false,
    val isError: Boolean = false,
    val isLoading: Boolean = true,
    val isEmpty: Boolean = false,
    val favoriteDApps: List<BrowserBookmarkDB> = emptyList()
) : State
