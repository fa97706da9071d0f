/*
 * Reads the current NFTPriceType once from a DataStore, decoding the stored name or falling back
 * to the given default.
 */
package io.dalledor.android.data.prefs.impl

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import io.dalledor.android.data.prefs.models.NFTPriceType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

internal suspend fun readNFTPriceType(
    store: DataStore<Preferences>,
    key: Preferences.Key<String>,
    defaultValue: NFTPriceType,
): NFTPriceType = withContext(Dispatchers.IO) {
    val flow = NFTPriceTypeFlow(
        upstream = store.data,
        key = key,
        defaultValue = defaultValue,
    )
    // first returns after the earliest snapshot and cancels the upstream collection rather than
    // waiting for later changes.
    flow.first()
}
