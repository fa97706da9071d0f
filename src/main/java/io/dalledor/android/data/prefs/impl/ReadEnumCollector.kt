package io.dalledor.android.data.prefs.impl

import androidx.datastore.preferences.core.Preferences
import io.dalledor.android.data.prefs.models.SearchEngine
import kotlinx.coroutines.flow.FlowCollector

/**
 * Internal FlowCollector class. Do not use it!
 */

internal class ReadEnumCollector(
    private val collector: FlowCollector<SearchEngine>,
    private val key: Preferences.Key<String>,
    private val defaultValue: SearchEngine,
) : FlowCollector<Preferences> {
    /**
     * Maps each Preferences snapshot to one SearchEngine, so every upstream emission yields
     * exactly one downstream value.
     */
    override suspend fun emit(value: Preferences) {
        // Unknown or missing stored names fall back to the default value
        val stringValue = value[key]?.let {
            try {
                // valueOf needs the exact constant name; a renamed constant makes older stored
                // strings fall back to the default.
                SearchEngine.valueOf(it)
            } catch (error: Exception) {
                null
            }
        } ?: defaultValue

        collector.emit(stringValue)
    }
}
