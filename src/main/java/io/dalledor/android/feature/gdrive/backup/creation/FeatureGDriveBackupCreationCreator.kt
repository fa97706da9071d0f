/*
 * Creates the backup-creation fragment and packs the wallet container id and both passcodes into
 * its arguments bundle.
 */
package io.dalledor.android.feature.gdrive.backup.creation

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

import io.dalledor.android.feature.gdrive.backup.creation.presentation.CreationGDriveBackupFragment

object FeatureGDriveBackupCreationCreator {
    /**
     * Only this key is a named constant; the other two keys are written as literals below.
     */
    private const val KEY_EXPORT_PASSWORD = "EXPORT_PASSWORD"

    fun newInstance(
        walletContainerId: String,
        appPasscode: ByteArray,
        exportPasscode: ByteArray
    ): Fragment {
        return CreationGDriveBackupFragment().apply {
            // The fragment must read these same key strings to find its arguments.
            arguments = bundleOf(
                "WALLET_CONTAINER_ID" to walletContainerId,
                "PRIVATE_DATA" to appPasscode,
                KEY_EXPORT_PASSWORD to exportPasscode
            )
        }
    }
}
