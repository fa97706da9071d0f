/*
 * The two user actions the backup-creation screen can send: going back and retrying.
 */
package io.dalledor.android.feature.gdrive.backup.creation.presentation

import io.dalledor.android.core.arch.Action

sealed class CreationGDriveBackupAction: Action {
    object BackClick : CreationGDriveBackupAction()
    object RetryClick: CreationGDriveBackupAction()
}
