/*
 * Adapts a Flow of Preferences into a Flow of NftSorting, with the parsing and the default
 * fallback done in ReadNftSortingCollector.
 */
package io.dalledor.android.data.prefs.impl

import androidx.datastore.preferences.core.Preferences
import io.dalledor.android.data.prefs.models.NftSorting
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ReadNftSortingFlow(
    private val upstream: Flow<Preferences>,
    private val key: Preferences.Key<String>,
    private val defaultValue: NftSorting,
) : Flow<NftSorting> {
    /**
     * Every collect opens a separate upstream collection with a fresh collector, and it suspends
     * until that upstream completes or is cancelled.
     */
    override suspend fun collect(collector: FlowCollector<NftSorting>) {
        upstream.collect(
            ReadNftSortingCollector(
                collector = collector,
                key = key,
                defaultValue = defaultValue,
            )
        )
    }
}
