/*
 * Turns each preferences snapshot into an NFTPriceType by reading one string key and handing the
 * result to a downstream collector.
 */
package io.dalledor.android.data.prefs.impl

import androidx.datastore.preferences.core.Preferences
import io.dalledor.android.data.prefs.models.NFTPriceType
import kotlinx.coroutines.flow.FlowCollector

internal class NFTPriceTypeCollector(
    private val collector: FlowCollector<NFTPriceType>,
    private val key: Preferences.Key<String>,
    private val defaultValue: NFTPriceType,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val rawValue = value[key]
        // Missing or unknown stored names fall back to the default value
        val nftPriceType = if (rawValue != null) {
            try {
                // valueOf matches only the exact enum constant name, so a name that differs just
                // in letter case counts as unknown.
                NFTPriceType.valueOf(rawValue)
            } catch (exception: Exception) {
                defaultValue
            }
        } else {
            defaultValue
        }
        collector.emit(nftPriceType)
    }
}
