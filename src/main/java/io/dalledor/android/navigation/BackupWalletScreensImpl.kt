/*
 * Builds Cicerone screens for the Google Drive backup flow: choosing a backup, setting its
 * password, and creating, selecting, decrypting and managing a Drive backup. Each method wraps a
 * feature creator's newInstance call in a FragmentScreen lambda. Its arguments, including the byte
 * arrays, are captured by reference and read only when the navigator builds the fragment.
 */
package io.dalledor.android.navigation

import android.os.Parcelable

import com.github.terrakok.cicerone.androidx.FragmentScreen

import io.dalledor.android.R
import io.dalledor.android.core.data.realm.model.WalletContainerType
import io.dalledor.android.feature.gdrive.backup.creation.FeatureGDriveBackupCreationCreator
import io.dalledor.android.feature.gdrive.backup.manage.FeatureManageGDriveBackupCreator
import io.dalledor.android.feature.gdrive.backup.restore.decryption.FeatureDecryptionGDriveBackupCreator
import io.dalledor.android.feature.gdrive.backup.restore.selection.FeatureSelectionGDriveBackupCreator
import io.dalledor.android.feature.password.creation.FeatureCreationPasswordCreator
import io.dalledor.android.feature.wallet.backup.choose.FeatureChooserBackupCreator

object BackupWalletScreensImpl: BackupWalletScreens {
    override fun ChooserBackupScreen(walletContainerId: String) = FragmentScreen {
        FeatureChooserBackupCreator.newInstance(walletContainerId)
    }

    /**
     * Reuses the generic password-creation feature, passing the Google Drive backup title and
     * subtitle string resources ahead of the container id.
     */
    override fun CreationBackupPasswordScreen(walletContainerId: String) = FragmentScreen {
        FeatureCreationPasswordCreator.newInstance(
            R.string.google_drive_backup,
            R.string.google_drive_backup_password_subtitle,
            walletContainerId,
        )
    }

    /**
     * The arrays are not copied here, so any change a caller makes to them before the fragment is
     * built is seen by the factory.
     */
    override fun CreationGDriveBackupScreen(walletContainerId: String, pincodeValue: ByteArray, passwordValue: ByteArray) = FragmentScreen {
        FeatureGDriveBackupCreationCreator.newInstance(walletContainerId, pincodeValue, passwordValue)
    }

    override fun SelectionGDriveBackupScreen() = FragmentScreen {
        FeatureSelectionGDriveBackupCreator.newInstance()
    }

    override fun DecryptionGDriveBackupScreen(file: ByteArray, pincode: ByteArray) = FragmentScreen {
        FeatureDecryptionGDriveBackupCreator.newInstance(file, pincode)
    }

    override fun ManageGDriveBackupScreen(walletContainerId: String, walletContainerType: String, accounts: List<Parcelable>)
    = FragmentScreen {
        // Fails early when the container type string is not a known type
        checkNotNull(WalletContainerType.valueOf(walletContainerType))
        // The check runs inside the lambda, so an unknown type string throws only when the
        // fragment is created. The original string, not the enum value, is what gets passed on.
        FeatureManageGDriveBackupCreator.newInstance(
            walletContainerId,
            walletContainerType,
            accounts,
        )
    }
}
