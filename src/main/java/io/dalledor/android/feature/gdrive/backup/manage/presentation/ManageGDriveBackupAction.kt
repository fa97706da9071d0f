/*
 * Defines the events the backup screen can emit: going back, retrying, launching a manual backup,
 * toggling the backup switch, confirming deletion, a completed backup with its file id, and
 * wrapped Google sign-in component actions.
 */
package io.dalledor.android.feature.gdrive.backup.manage.presentation

import io.dalledor.android.core.arch.Action
import io.dalledor.android.feature.google.auth.presentation.component.GoogleAuthComponentAction

sealed class ManageGDriveBackupAction : Action {

    object BackClick : ManageGDriveBackupAction()

    data class GoogleAuthAction(val authAction: GoogleAuthComponentAction) : ManageGDriveBackupAction()

    object DeletionBackupConfirmed : ManageGDriveBackupAction()

    data class GDriveBackupCompleted(val fileId: String) : ManageGDriveBackupAction()

    data class RestoreBackupCheckChanged(val isChecked: Boolean) : ManageGDriveBackupAction()

    object LaunchManualBackupClick : ManageGDriveBackupAction()

    object RetryClick : ManageGDriveBackupAction()
}
