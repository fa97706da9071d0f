/*
 * Reads the stored NftGrouping once by delegating to ReadNftGroupingFirst, with the read and
 * parsing moved onto Dispatchers.IO instead of the caller's dispatcher.
 */
package io.dalledor.android.data.prefs.impl

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import io.dalledor.android.data.prefs.models.NftGrouping
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ReadNftGroupingIo(
    private val store: DataStore<Preferences>,
    private val key: Preferences.Key<String>,
    private val defaultValue: NftGrouping,
) {
    suspend fun read(): NftGrouping {
        // withContext hands the parsed value back in the caller's context, and cancelling the
        // caller also cancels the read.
        return withContext(Dispatchers.IO) {
            ReadNftGroupingFirst(
                store = store,
                key = key,
                defaultValue = defaultValue,
            ).read()
        }
    }
}
