/*
 * Reads the stored NftSorting once by delegating to ReadNftSortingFirst, with the read and parsing
 * moved onto Dispatchers.IO instead of the caller's dispatcher.
 */
package io.dalledor.android.data.prefs.impl

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import io.dalledor.android.data.prefs.models.NftSorting
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ReadNftSortingIo(
    private val store: DataStore<Preferences>,
    private val key: Preferences.Key<String>,
    private val defaultValue: NftSorting,
) {
    suspend fun read(): NftSorting {
        // The result returns to the caller's context after the IO work, and cancelling the caller
        // also cancels the pending read.
        return withContext(Dispatchers.IO) {
            ReadNftSortingFirst(
                store = store,
                key = key,
                defaultValue = defaultValue,
            ).read()
        }
    }
}
