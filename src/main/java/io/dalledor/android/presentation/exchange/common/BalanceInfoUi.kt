/*
 * Mutable balance display state; all five properties are vars changeable after construction.
 */
package io.dalledor.android.presentation.exchange.common

import java.math.BigDecimal

class BalanceInfoUi(
    var isBalance: Boolean,
    var hideBalance: Boolean,
    var highlightError: Boolean,
    var text: CharSequence,
    var balance: BigDecimal,
)
