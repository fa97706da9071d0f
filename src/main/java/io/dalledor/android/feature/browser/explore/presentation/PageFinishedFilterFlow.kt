/*
 * Filters the stream of finished flags and URLs so collectors see only pairs whose flag is true,
 * by wrapping each collector in PageFinishedFilterCollector.
 */
package io.dalledor.android.feature.browser.explore.presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.Pair

class PageFinishedFilterFlow(
    private val flow: Flow<Pair<Boolean, String>>
) : Flow<Pair<Boolean, String>> {

    override suspend fun collect(collector: FlowCollector<Pair<Boolean, String>>) {
        flow.collect(PageFinishedFilterCollector(collector))
    }
}
