/*
 * Holds preformatted header amounts and a hidden-balance flag.
 */
package io.dalledor.android.feature.token.more.details.models

import io.dalledor.android.ui.components.base.UIItem

data class HeaderUIItem(
    val formattedEquityPercent: String,
    val formattedFiatAmount: String,
    val formattedTokenAmount: String,
    val isBalanceHidden: Boolean,
) : UIItem {

    /**
     * Text after the first dot, or null rather than empty when there is none.
     */
    val formattedFiatAmountColorizedPart
        get() = formattedFiatAmount.split(".").getOrNull(1)
}
