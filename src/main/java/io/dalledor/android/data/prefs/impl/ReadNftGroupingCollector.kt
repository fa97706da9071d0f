/*
 * Maps each Preferences snapshot to an NftGrouping by reading one string key and parsing it by
 * name, then passes the result to the wrapped collector.
 */
package io.dalledor.android.data.prefs.impl

import androidx.datastore.preferences.core.Preferences
import io.dalledor.android.data.prefs.models.NftGrouping
import kotlinx.coroutines.flow.FlowCollector

internal class ReadNftGroupingCollector(
    private val collector: FlowCollector<NftGrouping>,
    private val key: Preferences.Key<String>,
    private val defaultValue: NftGrouping,
) : FlowCollector<Preferences> {
    /**
     * Called once per upstream snapshot, so a change to any unrelated key emits the same grouping
     * again, because repeats are not filtered out.
     */
    override suspend fun emit(value: Preferences) {
        val rawData = value[key]
        // A missing or unknown stored name falls back to the default
        val grouping = if (rawData != null) {
            try {
                NftGrouping.valueOf(rawData)
            } catch (e: Exception) {
                defaultValue
            }
        } else {
            defaultValue
        }
        collector.emit(grouping)
    }
}
