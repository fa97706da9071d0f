/*
 * Builds the fragment that decrypts a Google Drive backup, passing the backup file bytes and the
 * pincode bytes in its arguments bundle.
 */
package io.dalledor.android.feature.gdrive.backup.restore.decryption

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

import io.dalledor.android.feature.gdrive.backup.restore.decryption.presentation.DecryptionGDriveBackupFragment

object FeatureDecryptionGDriveBackupCreator{

    const val KEY_FILE = "FILE"

    fun newInstance(file: ByteArray, pincode: ByteArray): Fragment {
        return DecryptionGDriveBackupFragment().apply {
            // The file goes under KEY_FILE, but the pincode goes under a literal key, so any
            // reader must use that same string.
            arguments = bundleOf(KEY_FILE to file, "PRIVATE_DATA" to pincode)
        }
    }
}
