/*
 * Sealed base that carries the exchange mode for swap forms; Initial holds only the mode, while
 * PayWithData adds the full form.
 */
package io.dalledor.android.data.model.ui.exchange

import io.dalledor.android.core.data.model.ui.exchange.ExchangeMode

sealed class SwapInputFormData(open val exchangeMode: ExchangeMode) {
    data class Initial(override val exchangeMode: ExchangeMode) : SwapInputFormData(exchangeMode)
}
