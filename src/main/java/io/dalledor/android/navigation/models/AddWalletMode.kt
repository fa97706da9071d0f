/*
 * Lists the modes an add-wallet flow can start in, including NA.
 */
package io.dalledor.android.navigation.models

enum class AddWalletMode {
    NA,
    SELECT_FLOW,
    ADD_WALLET,
    RESTORE_EXISTING_WALLET,
}
