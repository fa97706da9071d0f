/*
 * Returns the current NftSorting once, as the first value of a ReadNftSortingFlow built over the
 * store's data.
 */
package io.dalledor.android.data.prefs.impl

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import io.dalledor.android.data.prefs.models.NftSorting
import kotlinx.coroutines.flow.first

internal class ReadNftSortingFirst(
    private val store: DataStore<Preferences>,
    private val key: Preferences.Key<String>,
    private val defaultValue: NftSorting,
) {
    suspend fun read(): NftSorting {
        // first() cancels collection after one value, so this call never observes later store
        // updates.
        return ReadNftSortingFlow(
            upstream = store.data,
            key = key,
            defaultValue = defaultValue,
        ).first()
    }
}
