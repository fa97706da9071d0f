/*
 * Adapts a QuoteComponent to a (QuoteComponentAction) -> Unit callback, forwarding each action to
 * its handle method with no filtering.
 */
package io.dalledor.android.presentation.exchange

import io.dalledor.android.feature.trade.common.quoteComponent.QuoteComponent
import io.dalledor.android.feature.trade.common.quoteComponent.QuoteComponentAction

internal class QuoteComponentHandler(private val quoteComponent: QuoteComponent) :
    (QuoteComponentAction) -> Unit {
    override fun invoke(action: QuoteComponentAction) {
        quoteComponent.handle(action)
    }
}
