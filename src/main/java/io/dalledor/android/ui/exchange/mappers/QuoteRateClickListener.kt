/*
 * Int callback that runs clickAction only for a final offer whose quote state allows output info.
 */
package io.dalledor.android.ui.exchange.mappers

import io.dalledor.android.feature.trade.common.quoteComponent.QuoteComponentState

private class QuoteRateClickListener(
    private val isFinalOffer: Boolean,
    private val quoteState: QuoteComponentState,
    private val clickAction: () -> Unit,
) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        // A null tradeErrorType counts as allowed; a non-null one passes only when showOutputInfo
        // is true.
        if (isFinalOffer && (quoteState.tradeErrorType == null || quoteState.tradeErrorType?.showOutputInfo == true)) {
            clickAction.invoke()
        }
    }
}
