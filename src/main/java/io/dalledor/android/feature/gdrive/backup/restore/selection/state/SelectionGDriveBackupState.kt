/*
 * Holds the domain-side state of the Drive backup selection screen: the Google sign-in component
 * state, the found backups, an optional error and two progress flags.
 */
package io.dalledor.android.feature.gdrive.backup.restore.selection.state

import io.dalledor.android.core.arch.State
import io.dalledor.android.domain.gdrive.models.GDriveBackupData
import io.dalledor.android.feature.gdrive.backup.restore.selection.model.SelectionDriveBackupError
import io.dalledor.android.feature.google.auth.presentation.component.GoogleAuthComponentState

/**
 * With every default, a new instance has no search or download running, no backups and no error.
 */
data class SelectionGDriveBackupState(
    val authState: GoogleAuthComponentState = GoogleAuthComponentState(),
    val isSearchingBackupInProgress: Boolean = false,
    val gDriveBackups: List<GDriveBackupData> = emptyList(),
    val error: SelectionDriveBackupError? = null,
    val downloadBackupInProgress: Boolean = false
) : State
