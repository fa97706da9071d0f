/*
 * Replaces only the paymaster eligibility state with the given checker component state, leaving
 * every other field of the send state unchanged.
 */
package io.dalledor.android.feature.send.asset.presentation

import io.dalledor.android.feature.send.asset.state.SendAssetState
import io.dalledor.android.feature.trade.common.paymaster.PaymasterEligibilityCheckerComponentState

private class PaymasterStateReducer(
    private val componentState: PaymasterEligibilityCheckerComponentState
) : (SendAssetState) -> SendAssetState {
    override fun invoke(state: SendAssetState): SendAssetState = state.copy(

        paymasterState = componentState
    )
}
