/*
 * Suspending callback that hands each reauthentication component state it receives to the view
 * model for reduction. It does no work of its own.
 */
package io.dalledor.android.feature.send.asset.presentation

import io.dalledor.android.feature.trade.common.reauth.ReauthenticateComponentState

private class ReauthenticateStateReducer(private val viewModel: SendAssetViewModel) {
    suspend operator fun invoke(componentState: ReauthenticateComponentState) {
        viewModel.reduceReauthenticateState(componentState)
    }
}
