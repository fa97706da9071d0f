/*
 * Collects the reauthentication state flow for as long as the calling coroutine runs. Each value
 * goes to a no-op action, and collectLatest cancels that action whenever a newer value arrives.
 */
package io.dalledor.android.feature.send.asset.presentation

import io.dalledor.android.feature.trade.common.reauth.ReauthenticateComponentState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

private class ReauthenticateStateLaunch(private val flow: Flow<ReauthenticateComponentState>) {
    suspend operator fun invoke(scope: CoroutineScope) {
        flow.collectLatest(ReauthenticateStateCollectAction()::invoke)
    }
}
