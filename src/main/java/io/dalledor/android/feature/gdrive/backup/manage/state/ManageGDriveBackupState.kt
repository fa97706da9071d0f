/*
 * Holds the immutable state for managing one wallet container's Google Drive backup: the auth
 * state, progress and error flags, the backup file id and the account items.
 * isBlockingFlowInProgress folds the sign-in and in-flight steps into one flag.
 */
package io.dalledor.android.feature.gdrive.backup.manage.state

import io.dalledor.android.core.arch.State
import io.dalledor.android.core.data.realm.model.WalletContainerType
import io.dalledor.android.feature.google.auth.presentation.component.GoogleAuthComponentState
import io.dalledor.android.ui.components.items.AccountShortUIItem

data class ManageGDriveBackupState(
    val walletContainerId: String,
    val authState: GoogleAuthComponentState = GoogleAuthComponentState(),
    val hasManualBackup: Boolean = false,
    val checkingGDriveBackupInProgress: Boolean = false,
    val isDeletingBackupInProgress: Boolean = false,
    val networkError: Boolean = false,
    val fileId: String? = null,
    val accounts: List<AccountShortUIItem>,
    val walletContainerType: WalletContainerType
) : State {

    fun isBlockingFlowInProgress(): Boolean {
        // True while sign-in is needed or a backup check or deletion is running; networkError,
        // hasManualBackup and fileId do not affect it.
        return (authState.shouldSignIn ||
                checkingGDriveBackupInProgress ||
                isDeletingBackupInProgress)
    }
}
