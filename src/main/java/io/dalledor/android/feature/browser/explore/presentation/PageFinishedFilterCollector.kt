/*
 * Passes a pair on only when its first element is true; values that are not a Pair with a Boolean
 * first element throw.
 */
package io.dalledor.android.feature.browser.explore.presentation

import kotlinx.coroutines.flow.FlowCollector
import kotlin.Pair

class PageFinishedFilterCollector<T>(
    private val collector: FlowCollector<T>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val (finished, _) = value as Pair<*, *>

        if (finished as Boolean) collector.emit(value)
    }
}
