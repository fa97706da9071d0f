/*
 * Sealed set of inputs for the quote component: a full swap snapshot, single-field edits,
 * slippage, gas and nonce signals, and a forced refresh, so a `when` over it needs no else branch.
 */
package io.dalledor.android.feature.trade.common.quoteComponent

import io.dalledor.api.chain.ChainCode
import java.math.BigInteger

sealed class QuoteComponentAction {
    class CanUpdateRateAutomatically(val canUpdateRateAuto: Boolean) :
        QuoteComponentAction()

    /**
     * Compared by value across all seven fields; the output chain and recipient default to null.
     */
    data class SwapInputDataChanged(
        val inputChain: ChainCode,
        val address: String,
        val inputAmount: String,
        val inputTokenId: String,
        val outputTokenId: String,
        val outputChainCode: ChainCode? = null,
        val recipientAddress: String? = null
    ) : QuoteComponentAction()

    class SelectedQuoteIdChanged(val selectedQuote: String?) : QuoteComponentAction()
    class InputAmountChanged(val amount: String) : QuoteComponentAction()
    class FromAddressChanged(val address: String) : QuoteComponentAction()
    /**
     * A singleton with no payload that only signals that slippage changed.
     */
    object SlippageChanged : QuoteComponentAction()
    object ForceUpdateQuotes : QuoteComponentAction()
    class SetDefaultSlippage(val defaultSlippage: Double) : QuoteComponentAction()

    class NonceChanged(val nonce: BigInteger) : QuoteComponentAction()
    object GasPriceChanged : QuoteComponentAction()
}
