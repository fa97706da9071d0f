/*
 * Defines the events the backup selection screen sends: going back, picking a backup by id,
 * retrying, and passing on actions from the Google auth component.
 */
package io.dalledor.android.feature.gdrive.backup.restore.selection.presentation

import io.dalledor.android.core.arch.Action
import io.dalledor.android.feature.google.auth.presentation.component.GoogleAuthComponentAction

sealed class SelectionGDriveBackupAction : Action {
  object BackClick : SelectionGDriveBackupAction()
  class BackupClick(val id: String) : SelectionGDriveBackupAction()
  object RetryClick : SelectionGDriveBackupAction()
  class GoogleAuthActionReceived(val authAction: GoogleAuthComponentAction) : SelectionGDriveBackupAction()
}
