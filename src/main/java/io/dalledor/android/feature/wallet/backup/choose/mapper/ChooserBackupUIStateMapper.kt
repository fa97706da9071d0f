/*
 * Turns the backup chooser state into the option rows the screen shows. A Google Drive row is
 * added first, but only when Play Services are available. A manual-backup row is always appended
 * after it. A finish flag is set once both a Drive and a manual backup exist.
 */
package io.dalledor.android.feature.wallet.backup.choose.mapper

import io.dalledor.android.core.arch.UIMapper
import io.dalledor.android.domain.google.auth.models.GoogleAccountEntity
import io.dalledor.android.feature.gdrive.backup.common.GoogleAccountUiItem
import io.dalledor.android.feature.wallet.backup.choose.R
import io.dalledor.android.feature.wallet.backup.choose.model.BackupOptionUIItem
import io.dalledor.android.feature.wallet.backup.choose.presentation.ChooserBackupAction
import io.dalledor.android.feature.wallet.backup.choose.state.ChooserBackupState
import io.dalledor.android.feature.wallet.backup.choose.state.ChooserBackupUIState

class ChooserBackupUIStateMapper :
    UIMapper<ChooserBackupState, ChooserBackupUIState, ChooserBackupAction> {
    private fun mapToGoogleAccountItem(account: GoogleAccountEntity) = GoogleAccountUiItem(
        email = account.email, displayName = account.displayName
    )

    override suspend fun invoke(
        state: ChooserBackupState,
        actionHandler: (ChooserBackupAction) -> Unit,
    ): ChooserBackupUIState {
        val optionsList = mutableListOf<BackupOptionUIItem>()
        // Without Play Services the Drive row is omitted, leaving a one-row list.
        if (state.googlePlayServicesAvailable) {
            optionsList += BackupOptionUIItem(
                type = BackupOptionUIItem.Type.GOOGLE_DRIVE,
                title = R.string.google_drive_backup,
                subtitle = if (state.authState.googleAccount == null) R.string.google_backup_subtitle else null,
                icon = R.drawable.ic_google_drive,
                googleAccount = state.authState.googleAccount?.let(::mapToGoogleAccountItem),
                isArrowVisible = !state.checkingGDriveBackupInProgress && !state.hasGDriveBackup,
                showCompleted = state.hasGDriveBackup,
                showLoading = state.checkingGDriveBackupInProgress || state.isBlockingFlowInProgress()
            )
        }

        // The subtitle and arrow show until a manual backup exists, and then the row switches to
        // the completed mark. This row never shows loading.
        optionsList += BackupOptionUIItem(
            type = BackupOptionUIItem.Type.MANUAL,
            title = R.string.manual_backup,
            subtitle = if (!state.hasManualBackup) R.string.manual_backup_subtitle else null,
            icon = R.drawable.ic_edit,
            isArrowVisible = !state.hasManualBackup,
            showCompleted = state.hasManualBackup,
            showLoading = false
        )
        // For example, a manual backup without a Drive backup keeps finish hidden.
        return ChooserBackupUIState(
            optionsList, finishVisible = state.hasManualBackup && state.hasGDriveBackup
        )
    }
}
