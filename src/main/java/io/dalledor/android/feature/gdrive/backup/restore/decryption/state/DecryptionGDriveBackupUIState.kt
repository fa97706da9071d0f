/*
 * Carries display-ready strings and button state for the decryption screen, marked
 * ComposeImmutable.
 */
package io.dalledor.android.feature.gdrive.backup.restore.decryption.state

import io.dalledor.android.core.arch.UIState
import io.dalledor.android.core.compose.base.ComposeImmutable
import io.dalledor.android.feature.password.common.model.ButtonUIState

@ComposeImmutable
data class DecryptionGDriveBackupUIState(
    val screenTitle: String = "",
    val title: String = "",
    val subtitle: String = "",
    val passwordPlaceholder: String = "",
    val passwordError: String? = null,
    val buttonUIState: ButtonUIState = ButtonUIState()
) : UIState
