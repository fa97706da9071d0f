/*
 * Carries the custom allowance screen's raw data as immutable fields, keeping BigDecimal and
 * Double values beside their string forms.
 */
package io.dalledor.android.ui.feature.exchange.custom_allowance.state

import io.dalledor.android.core.arch.State
import java.math.BigDecimal

/**
 * Only initialWeiValue lacks a default, so each construction must pass it, even as null; unlimited
 * amount starts selected.
 */
data class CustomAllowanceState(
    val value: String = "0",
    val initialWeiValue: BigDecimal?,
    val balance: String = "",
    val balanceValue: BigDecimal = BigDecimal.ZERO,
    val isUnlimitedAmountSelected: Boolean = true,
    val tokenSymbol: String = "",
    val tokenImage: String = "",
    val decimals: Int = 18,
    val assetPriceValue: Double = 0.0,
    val shouldHardUpdateInputField: Boolean = false,
    val assetCode: String = "",
    val isError: Boolean = false,
    val isContent: Boolean = true,
    val originalValue: String = "",
    val showErrorOnForm: Boolean = false,
) : State
