/*
 * One-off events of the Google Drive backup creation screen: reporting the uploaded file id, or
 * going back.
 */
package io.dalledor.android.feature.gdrive.backup.creation.presentation

import io.dalledor.android.core.arch.SideEffect

sealed class CreationGDriveBackupSideEffect : SideEffect {

    data class SendGDriveBackupCompletedResult(
        val fileId: String,
    ) : CreationGDriveBackupSideEffect()

    object Back : CreationGDriveBackupSideEffect()
}
