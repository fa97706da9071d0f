/*
 * Maps each preferences snapshot to an OverviewViewType by reading one string key and passing the
 * result to a downstream collector.
 */
package io.dalledor.android.data.prefs.impl

import androidx.datastore.preferences.core.Preferences
import io.dalledor.android.data.prefs.models.OverviewViewType
import kotlinx.coroutines.flow.FlowCollector

internal class OverviewViewTypeCollector(
    private val collector: FlowCollector<OverviewViewType>,
    private val key: Preferences.Key<String>,
    private val defaultValue: OverviewViewType,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val rawValue = value[key]
        // Missing or unknown stored names fall back to the default value
        val overviewViewType = if (rawValue != null) {
            try {
                // valueOf needs the exact constant name; any mismatch, including a different
                // letter case, throws and lands in the default branch.
                OverviewViewType.valueOf(rawValue)
            } catch (exception: Exception) {
                defaultValue
            }
        } else {
            defaultValue
        }
        collector.emit(overviewViewType)
    }
}
