/*
 * Immutable screen model for the backup chooser: the option rows to draw and whether the finish
 * control shows, both defaulting to empty or hidden.
 */
package io.dalledor.android.feature.wallet.backup.choose.state

import io.dalledor.android.core.arch.UIState
import io.dalledor.android.feature.wallet.backup.choose.model.BackupOptionUIItem

data class ChooserBackupUIState(
    val items: List<BackupOptionUIItem> = emptyList(),
    val finishVisible: Boolean = false,
) : UIState
