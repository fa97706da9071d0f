/*
 * Wraps the view model as a suspending function, so each paymaster eligibility state received is
 * passed on to reducePaymasterState.
 */
package io.dalledor.android.feature.send.asset.presentation

import io.dalledor.android.feature.trade.common.paymaster.PaymasterEligibilityCheckerComponentState

private class ObservePaymasterStateReducer(
    private val receiver: SendAssetViewModel
) : suspend (PaymasterEligibilityCheckerComponentState) -> Unit {

    override suspend fun invoke(state: PaymasterEligibilityCheckerComponentState) {
        receiver.reducePaymasterState(state)
    }

}
