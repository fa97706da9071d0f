/*
 * Builds the backup chooser fragment and stores the wallet container id in its arguments bundle.
 */
package io.dalledor.android.feature.wallet.backup.choose

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

import io.dalledor.android.feature.wallet.backup.choose.presentation.ChooserBackupFragment

object FeatureChooserBackupCreator {

    fun newInstance(
        walletContainerId: String,
    ): Fragment {
        return ChooserBackupFragment().apply {
            // The arguments bundle survives fragment recreation, unlike constructor parameters.
            // The id goes under the "WALLET_CONTAINER_ID" key.
            arguments = bundleOf(
                "WALLET_CONTAINER_ID" to walletContainerId
            )
        }
    }
}
