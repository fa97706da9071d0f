/*
 * Turns DecryptionGDriveBackupState into the screen's UI state by resolving every text through
 * ResourceManager. The state contributes the title and subtitle strings, the error flag, the typed
 * password and the loading flag.
 */
package io.dalledor.android.feature.gdrive.backup.restore.decryption.mapper

import io.dalledor.android.core.arch.UIMapper
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.core.res.capitalizeWords
import io.dalledor.android.feature.gdrive.backup.restore.decryption.R
import io.dalledor.android.feature.gdrive.backup.restore.decryption.presentation.DecryptionGDriveBackupAction
import io.dalledor.android.feature.gdrive.backup.restore.decryption.state.DecryptionGDriveBackupState
import io.dalledor.android.feature.gdrive.backup.restore.decryption.state.DecryptionGDriveBackupUIState
import io.dalledor.android.feature.password.common.model.ButtonUIState

/**
 * Resolves the screen's texts; the restore button needs a typed password and shows a spinner
 * while the backup is decrypted.
 */
class DecryptionGDriveBackupUIStateMapper(
    private val resourceManager: ResourceManager
) : UIMapper<DecryptionGDriveBackupState, DecryptionGDriveBackupUIState, DecryptionGDriveBackupAction> {

    /**
     * The placeholder reuses the enter_password string that the title shows, capitalized. The
     * button's isEnabled depends only on the typed text: an empty password disables it, and any
     * character enables it, even while isLoading is true.
     */
    override suspend fun invoke(
        state: DecryptionGDriveBackupState,
        actionHandler: (DecryptionGDriveBackupAction) -> Unit
    ): DecryptionGDriveBackupUIState = DecryptionGDriveBackupUIState(
        screenTitle = resourceManager.getString(state.screenTitle),
        title = resourceManager.getString(R.string.enter_password),
        subtitle = resourceManager.getString(state.subtitle),
        passwordPlaceholder = resourceManager.getString(R.string.enter_password).capitalizeWords(),
        passwordError = if (state.isDecryptionError) {
            // A failed decryption shows the generic something_went_wrong text; otherwise the field
            // has no error text.
            resourceManager.getString(R.string.something_went_wrong)
        } else {
            null
        },
        buttonUIState = ButtonUIState(
            title = resourceManager.getString(R.string.restore).capitalizeWords(),
            isArrowVisible = true,
            isEnabled = state.passwordValue.isNotEmpty(),
            isLoading = state.isLoading
        )
    )
}
