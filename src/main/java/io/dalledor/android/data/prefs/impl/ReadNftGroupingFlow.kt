/*
 * Adapts a Flow of Preferences into a Flow of NftGrouping, with the parsing and the default
 * fallback done in ReadNftGroupingCollector.
 */
package io.dalledor.android.data.prefs.impl

import androidx.datastore.preferences.core.Preferences
import io.dalledor.android.data.prefs.models.NftGrouping
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ReadNftGroupingFlow(
    private val upstream: Flow<Preferences>,
    private val key: Preferences.Key<String>,
    private val defaultValue: NftGrouping,
) : Flow<NftGrouping> {
    /**
     * Each collect starts its own upstream collection with a new collector, and it suspends until
     * that upstream ends or is cancelled.
     */
    override suspend fun collect(collector: FlowCollector<NftGrouping>) {
        upstream.collect(
            ReadNftGroupingCollector(
                collector = collector,
                key = key,
                defaultValue = defaultValue,
            )
        )
    }
}
