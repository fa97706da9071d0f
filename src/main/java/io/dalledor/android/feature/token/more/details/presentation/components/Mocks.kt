/*
 * Fixed sample values for previews, already formatted as display strings, so previews need no
 * formatting or data loading.
 */
package io.dalledor.android.feature.token.more.details.presentation.components

import io.dalledor.android.feature.token.more.details.R
import io.dalledor.android.feature.token.more.details.models.HeaderUIItem
import io.dalledor.android.feature.token.more.details.models.PnlStatUIItem

/**
 * Sample items for the component previews.
 */
internal object Mocks {
    /**
     * isBalanceHidden false, so previews show the amounts rather than the hidden form.
     */
    val headerUIItem = HeaderUIItem(
        formattedEquityPercent = "89.8%",
        formattedFiatAmount = "$3,519.41",
        formattedTokenAmount = "110,245.12 HYPEPE",
        isBalanceHidden = false
    )

    /**
     * formattedValueColor is a colour resource id, not a colour value.
     */
    val pnlStatUIItem = PnlStatUIItem(
        title = "24-Hour Return",
        formattedValue = "+$102.45 (2.2%)",
        formattedValueColor = R.color.colorPositiveRegular
    )
}
