/*
 * Holds the custom allowance screen's display state as immutable strings and flags, with no
 * numeric values.
 */
package io.dalledor.android.ui.feature.exchange.custom_allowance.state

import io.dalledor.android.core.arch.UIState
import io.dalledor.android.core.compose.base.ComposeImmutable

/**
 * shouldHardUpdateInputField defaults to true here but to false in CustomAllowanceState, and the
 * save button starts unavailable.
 */
@ComposeImmutable
data class CustomAllowanceUIState(
    val inputText: String = "",
    val valueInCurrency: String = "",
    val balance: String = "",
    val isUnlimitedAmountSelected: Boolean = true,
    val tokenSymbol: String = "",
    val tokenImage: String = "",
    val isSaveButtonAvailable: Boolean = false,
    val shouldHardUpdateInputField: Boolean = true,
    val isError: Boolean = false,
    val isContent: Boolean = true,
    val showErrorOnForm: Boolean = false,
) : UIState
