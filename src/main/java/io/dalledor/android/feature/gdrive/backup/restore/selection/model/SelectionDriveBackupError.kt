package io.dalledor.android.feature.gdrive.backup.restore.selection.model

/**
 * Each case maps to its own message in the UI state mapper.
 */
sealed class SelectionDriveBackupError {
  /*
  * Failed to retrieve user's gdrive backups.
  * */
  object RetrieveBackupsError : SelectionDriveBackupError()

  /*
  * No network connection.
  * */
  object NetworkError : SelectionDriveBackupError()
}
