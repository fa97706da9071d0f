/*
 * Steps of the add-wallet flow; SELECT_WALLET_GROUP and TOOLTIP_SECTION have no matching
 * navigation mode.
 */
package io.dalledor.android.feature.add.wallet.presentation.model

enum class AddWalletStep {
    NA,
    SELECT_FLOW,
    ADD_WALLET,
    SELECT_WALLET_GROUP,
    RESTORE_EXISTING_WALLET,
    TOOLTIP_SECTION
}
