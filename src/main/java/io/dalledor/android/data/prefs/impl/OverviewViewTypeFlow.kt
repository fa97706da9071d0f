/*
 * Adapts a preferences flow into an OverviewViewType flow by wrapping the caller's collector in an
 * OverviewViewTypeCollector on each collection.
 */
package io.dalledor.android.data.prefs.impl

import androidx.datastore.preferences.core.Preferences
import io.dalledor.android.data.prefs.models.OverviewViewType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class OverviewViewTypeFlow(
    private val upstream: Flow<Preferences>,
    private val key: Preferences.Key<String>,
    private val defaultValue: OverviewViewType,
) : Flow<OverviewViewType> {
    override suspend fun collect(collector: FlowCollector<OverviewViewType>) {
        // Every upstream snapshot yields one emitted value, and repeats are passed on rather than
        // filtered out.
        upstream.collect(
            OverviewViewTypeCollector(
                collector = collector,
                key = key,
                defaultValue = defaultValue,
            ),
        )
    }
}
