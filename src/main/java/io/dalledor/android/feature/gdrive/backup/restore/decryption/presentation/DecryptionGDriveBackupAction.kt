package io.dalledor.android.feature.gdrive.backup.restore.decryption.presentation

import androidx.compose.ui.text.input.TextFieldValue
import io.dalledor.android.core.arch.Action

sealed class DecryptionGDriveBackupAction : Action {
    object Back : DecryptionGDriveBackupAction()
    object ButtonClick : DecryptionGDriveBackupAction()

    /**
     * Carries the whole field value, so the cursor and selection travel with the text.
     */
    class PasswordChanged(val password: TextFieldValue) : DecryptionGDriveBackupAction()
}
