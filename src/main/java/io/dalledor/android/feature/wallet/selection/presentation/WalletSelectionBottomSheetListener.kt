/*
 * Callback through which the wallet selection sheet reports the chosen account's public key.
 */
package io.dalledor.android.feature.wallet.selection.presentation

interface WalletSelectionBottomSheetListener {
    fun onAccountSelected(publicAddress: String)
}
