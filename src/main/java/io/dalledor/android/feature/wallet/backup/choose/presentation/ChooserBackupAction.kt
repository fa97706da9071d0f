/*
 * Defines the actions the backup chooser view model handles: back presses, picking a backup
 * option, Google authentication results forwarded from the auth component, and notice that a
 * Google Drive backup has finished.
 */
package io.dalledor.android.feature.wallet.backup.choose.presentation

import io.dalledor.android.core.arch.Action
import io.dalledor.android.feature.google.auth.presentation.component.GoogleAuthComponentAction
import io.dalledor.android.feature.wallet.backup.choose.model.BackupOptionUIItem

sealed class ChooserBackupAction : Action {
    object BackClick : ChooserBackupAction()
    data class BackupOptionClick(val type: BackupOptionUIItem.Type) : ChooserBackupAction()
    data class GoogleAuthActionReceived(val action: GoogleAuthComponentAction) : ChooserBackupAction()
    object GDriveBackupCompleted : ChooserBackupAction()
}
