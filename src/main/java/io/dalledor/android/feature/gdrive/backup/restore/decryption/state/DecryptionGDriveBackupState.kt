/*
 * Holds the raw state of the backup decryption screen as an immutable State. Titles are kept as
 * string resource IDs, while DecryptionGDriveBackupUIState carries the resolved text.
 */
package io.dalledor.android.feature.gdrive.backup.restore.decryption.state

import androidx.annotation.StringRes
import io.dalledor.android.core.arch.State
import io.dalledor.android.feature.gdrive.backup.restore.decryption.R
import io.dalledor.wallet.core.models.WalletContainer

/**
 * With every default the state has nothing loading, no decryption error, an empty password and a
 * null walletContainer, and copy() changes single fields.
 */
data class DecryptionGDriveBackupState(
    @StringRes val screenTitle: Int = R.string.gdrive_backup_restore_title,
    @StringRes val subtitle: Int = R.string.google_drive_backup_decryption_subtitle,
    val isLoading: Boolean = false,
    val isDecryptionError: Boolean = false,
    val passwordValue: String = "",
    val walletContainer: WalletContainer? = null
) : State
