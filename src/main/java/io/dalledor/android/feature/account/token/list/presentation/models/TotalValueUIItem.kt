/*
 * Holds a preformatted total value and a balance-hidden flag for display.
 */
package io.dalledor.android.feature.account.token.list.presentation.models

import io.dalledor.android.ui.components.base.UIItem

class TotalValueUIItem(
    val formattedValue: String,
    val isBalanceHidden: Boolean,
) : UIItem {

    /**
     * Uses the same split as AppInfoUIItem: "1,234.56" yields "56", and a value with no dot yields
     * empty.
     */
    val formattedValueColorizedPart get() = formattedValue.split(".").getOrNull(1).orEmpty()
}
