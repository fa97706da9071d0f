/*
 * Returns the current NftGrouping once, as the first value of a ReadNftGroupingFlow built over the
 * store's data.
 */
package io.dalledor.android.data.prefs.impl

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import io.dalledor.android.data.prefs.models.NftGrouping
import kotlinx.coroutines.flow.first

internal class ReadNftGroupingFirst(
    private val store: DataStore<Preferences>,
    private val key: Preferences.Key<String>,
    private val defaultValue: NftGrouping,
) {
    suspend fun read(): NftGrouping {
        // first() stops collecting after one value, so later writes to the store do not reach this
        // caller.
        return ReadNftGroupingFlow(
            upstream = store.data,
            key = key,
            defaultValue = defaultValue,
        ).first()
    }
}
