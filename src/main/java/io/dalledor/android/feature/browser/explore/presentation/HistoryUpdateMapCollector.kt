/*
 * Turns each site info emitted upstream into a history record stamped with the current wall-clock
 * time, then forwards it downstream.
 */
package io.dalledor.android.feature.browser.explore.presentation

import io.dalledor.android.core.data.realm.model.BrowserHistoryDB
import io.dalledor.android.core.ui.components.dapp_browser.models.SiteInfoDto
import kotlinx.coroutines.flow.FlowCollector

class HistoryUpdateMapCollector<T>(
    private val collector: FlowCollector<BrowserHistoryDB>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // T must be SiteInfoDto at runtime, because any other value throws ClassCastException
        // here.
        value as SiteInfoDto
        collector.emit(
            BrowserHistoryDB(
                value.url,
                value.title,
                value.icon,
                System.currentTimeMillis()
            )
        )
    }
}
