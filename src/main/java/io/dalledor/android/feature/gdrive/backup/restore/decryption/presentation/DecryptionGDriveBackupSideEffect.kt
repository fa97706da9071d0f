/*
 * Lists the one-off events of the backup decryption screen: open import with the pincode and
 * exported wallet bytes, show a pincode sheet, or go back.
 */
package io.dalledor.android.feature.gdrive.backup.restore.decryption.presentation

import io.dalledor.android.core.arch.SideEffect

sealed class DecryptionGDriveBackupSideEffect : SideEffect {

    class ShowImport(
        val privateData: ByteArray,
        val walletContainerData: ByteArray,
    ) : DecryptionGDriveBackupSideEffect()

    object ShowPincodeBottomSheet : DecryptionGDriveBackupSideEffect()

    object Back : DecryptionGDriveBackupSideEffect()
}
