/*
 * Turns a preferences flow into a SearchEngine flow by passing each snapshot to ReadEnumCollector,
 * which maps the stored name or substitutes the default.
 */
package io.dalledor.android.data.prefs.impl

import androidx.datastore.preferences.core.Preferences
import io.dalledor.android.data.prefs.models.SearchEngine
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ReadEnumFlow(
    private val flow: Flow<Preferences>,
    private val key: Preferences.Key<String>,
    private val defaultValue: SearchEngine,
) : Flow<SearchEngine> {
    override suspend fun collect(collector: FlowCollector<SearchEngine>) {
        // Each collect call subscribes to the source flow again.
        flow.collect(ReadEnumCollector(collector, key, defaultValue))
    }
}
