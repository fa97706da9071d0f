package io.dalledor.android.data.model.ui

/**
 * This data class contains all necessary information to display
 * summary info for a wallet.
 *
 * @param valueText CharSequence, text that represents wallet's value with currency symbol.
 *
 * @param valueChangeText CharSequence, that represents wallet's value change in percent.
 */
data class PortfolioSummaryUi(
    val valueText: CharSequence,
    val valueChangeText: CharSequence
)
