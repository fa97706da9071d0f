/*
 * Builds the wallet-selection fragment and puts all six of its inputs into the fragment's argument
 * bundle. Three keys are public constants for the reading side, while the private data, container
 * id and container keys are plain string literals that any reader must match exactly.
 */
package io.dalledor.android.feature.wallet.select

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

import io.dalledor.android.feature.wallet.select.presentation.SelectWalletFragment

object FeatureSelectWalletCreator {

    const val KEY_WALLET_ACCOUNTS = "WALLET_ACCOUNTS"
    const val KEY_ACTIVE_ACCOUNTS = "ACTIVE_ACCOUNTS"
    const val KEY_SELECTED_DERIVATION_PATHS = "SELECTED_DERIVATION_PATHS"

    fun newInstance(
        privateData: ByteArray,
        walletContainerId: String?,
        walletContainer: ByteArray?,
        activeAccountsJson: String?,
        walletAccountsJson: String,
        selectedDerivationPathes: List<String>
    ): Fragment {
        return SelectWalletFragment().apply {
            // The container id, container and active accounts JSON may be null and are stored as
            // null values; the derivation paths are converted to a String array before storing.
            arguments = bundleOf(
                "PRIVATE_DATA" to privateData,
                "WALLET_CONTAINER_ID" to walletContainerId,
                "WALLET_CONTAINER" to walletContainer,
                KEY_ACTIVE_ACCOUNTS to activeAccountsJson,
                KEY_WALLET_ACCOUNTS to walletAccountsJson,
                KEY_SELECTED_DERIVATION_PATHS to selectedDerivationPathes.toTypedArray(),
            )
        }
    }
}
