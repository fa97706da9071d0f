/*
 * Collects the whole flow and ignores every value, suspending until the flow completes or the
 * calling coroutine is cancelled.
 */
package io.dalledor.android.feature.send.asset.presentation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal class ObserveInternalStateSafeLaunchIn(
    private val flow: Flow<*>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        flow.collectLatest {}
    }

}
