/*
 * Routes each QuoteComponentAction it receives to the held QuoteComponent's handle method, so the
 * component can be passed wherever a plain action callback is expected.
 */
package io.dalledor.android.presentation.exchange

import io.dalledor.android.feature.trade.common.quoteComponent.QuoteComponent
import io.dalledor.android.feature.trade.common.quoteComponent.QuoteComponentAction

internal class QuoteComponentActionHandler(
    private val quoteComponent: QuoteComponent,
) : (QuoteComponentAction) -> Unit {
    override fun invoke(action: QuoteComponentAction) {
        quoteComponent.handle(action)
    }
}
