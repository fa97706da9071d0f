/*
 * Turns a flow of site info into a flow of history records: collecting it collects the source and
 * maps every item through HistoryUpdateMapCollector.
 */
package io.dalledor.android.feature.browser.explore.presentation

import io.dalledor.android.core.data.realm.model.BrowserHistoryDB
import io.dalledor.android.core.ui.components.dapp_browser.models.SiteInfoDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HistoryUpdateMapFlow(
    private val flow: Flow<SiteInfoDto>
) : Flow<BrowserHistoryDB> {

    override suspend fun collect(collector: FlowCollector<BrowserHistoryDB>) {
        flow.collect(HistoryUpdateMapCollector(collector))
    }
}
