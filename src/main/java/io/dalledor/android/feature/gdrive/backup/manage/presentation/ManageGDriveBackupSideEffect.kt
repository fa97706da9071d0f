/*
 * Defines the one-off effects the backup screen emits: going back, forwarding Google sign-in
 * effects, opening password creation or manual backup for a wallet container, and showing the
 * manual-backup warning or the deletion warning with its subtitle resource and accounts.
 */
package io.dalledor.android.feature.gdrive.backup.manage.presentation

import io.dalledor.android.core.arch.SideEffect
import io.dalledor.android.feature.google.auth.presentation.component.GoogleAuthComponentSideEffect
import io.dalledor.android.ui.components.items.AccountShortUIItem

sealed class ManageGDriveBackupSideEffect : SideEffect {

    object Back : ManageGDriveBackupSideEffect()

    data class GoogleAuthSideEffect(val authEffect: GoogleAuthComponentSideEffect) : ManageGDriveBackupSideEffect()

    data class LaunchCreationPassword(val walletContainerId: String) : ManageGDriveBackupSideEffect()

    data class LaunchManualBackup(val walletContainerId: String) : ManageGDriveBackupSideEffect()

    object ShowManualBackupWarningDialog : ManageGDriveBackupSideEffect()

    data class ShowWarningDeleteGDriveBackup(
        val subtitleRes: Int,
        val accounts: List<AccountShortUIItem>
    ) : ManageGDriveBackupSideEffect()
}
