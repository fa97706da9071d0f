/*
 * Maps each Preferences snapshot to an NftSorting by reading one string key and parsing it by
 * name, then passes the result to the wrapped collector.
 */
package io.dalledor.android.data.prefs.impl

import androidx.datastore.preferences.core.Preferences
import io.dalledor.android.data.prefs.models.NftSorting
import kotlinx.coroutines.flow.FlowCollector

internal class ReadNftSortingCollector(
    private val collector: FlowCollector<NftSorting>,
    private val key: Preferences.Key<String>,
    private val defaultValue: NftSorting,
) : FlowCollector<Preferences> {
    /**
     * Runs for every upstream snapshot, so a write to another key emits an unchanged sorting
     * again, because repeats are not filtered out.
     */
    override suspend fun emit(value: Preferences) {
        val rawData = value[key]
        // A missing or unknown stored name falls back to the default
        val sorting = if (rawData != null) {
            try {
                NftSorting.valueOf(rawData)
            } catch (e: Exception) {
                defaultValue
            }
        } else {
            defaultValue
        }
        collector.emit(sorting)
    }
}
