/*
 * Holds the backup chooser's state: whether Play Services are available, whether Google Drive or
 * manual backups exist, the Google auth sub-state, and whether a Drive backup check is running.
 */
package io.dalledor.android.feature.wallet.backup.choose.state

import io.dalledor.android.core.arch.State
import io.dalledor.android.feature.google.auth.presentation.component.GoogleAuthComponentState

data class ChooserBackupState(
    val googlePlayServicesAvailable: Boolean,
    val hasGDriveBackup: Boolean = false,
    val hasManualBackup: Boolean = false,
    val authState: GoogleAuthComponentState = GoogleAuthComponentState(),
    val checkingGDriveBackupInProgress: Boolean = false,
) : State {
    /**
     * True while either sign-in or reauthentication is running in the auth sub-state.
     */
    fun isBlockingFlowInProgress(): Boolean {
        return authState.isSignInInProgress || authState.isReauthenticationInProgress
    }
}
