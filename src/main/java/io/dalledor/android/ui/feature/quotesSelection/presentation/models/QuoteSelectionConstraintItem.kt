/*
 * Enumerates eight named constants, grouped by blank lines into three sets.
 */
package io.dalledor.android.ui.feature.quotesSelection.presentation.models

enum class QuoteSelectionConstraintItem {
    // quote
    ICON,
    NAME,

    TOKEN_APPROVED_ICON,
    TOKEN_APPROVED_TITLE,

    RECEIVE,
    BRIDGE_FEE,
    GAS_FEE,
    TIME

}
