/*
 * Adapts a preferences flow into an NFTPriceType flow by wrapping the caller's collector in an
 * NFTPriceTypeCollector on each collection.
 */
package io.dalledor.android.data.prefs.impl

import androidx.datastore.preferences.core.Preferences
import io.dalledor.android.data.prefs.models.NFTPriceType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class NFTPriceTypeFlow(
    private val upstream: Flow<Preferences>,
    private val key: Preferences.Key<String>,
    private val defaultValue: NFTPriceType,
) : Flow<NFTPriceType> {
    override suspend fun collect(collector: FlowCollector<NFTPriceType>) {
        // Each upstream snapshot yields one emitted value, and repeated values are passed on
        // rather than filtered out.
        upstream.collect(
            NFTPriceTypeCollector(
                collector = collector,
                key = key,
                defaultValue = defaultValue,
            ),
        )
    }
}
