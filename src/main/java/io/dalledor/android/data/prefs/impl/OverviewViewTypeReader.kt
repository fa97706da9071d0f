/*
 * Reads the current OverviewViewType once from a DataStore, decoding the stored name or using the
 * supplied default.
 */
package io.dalledor.android.data.prefs.impl

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import io.dalledor.android.data.prefs.models.OverviewViewType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

internal suspend fun readOverviewViewType(
    store: DataStore<Preferences>,
    key: Preferences.Key<String>,
    defaultValue: OverviewViewType,
): OverviewViewType = withContext(Dispatchers.IO) {
    val flow = OverviewViewTypeFlow(
        upstream = store.data,
        key = key,
        defaultValue = defaultValue,
    )
    // first returns after the earliest snapshot and cancels the upstream collection instead of
    // waiting for changes.
    flow.first()
}
