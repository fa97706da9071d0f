/*
 * Renders SwitchAndSyncStatusItem in the IDE preview pane for a full-screen state with device sync
 * switched on, once with a status item still syncing and once with one finished. Both use the same
 * tint and a no-op actionHandler, so the subtitle and syncInProgress are the only inputs that
 * change.
 */
package io.dalledor.android.feature.device.sync.presentation.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import io.dalledor.android.feature.device.sync.R
import io.dalledor.android.feature.device.sync.models.BackupStatusUIItem
import io.dalledor.android.feature.device.sync.state.DataBackupUIState

/**
 * Queued case: both the screen-level progress flag and the item's syncInProgress are true.
 */
@Preview
@Composable
private fun SwitchAndSyncStatusItemQueuedPreview() {
    // Here the subtitle is the literal Queued while syncInProgress is true, pairing that text with
    // the running state.
    SwitchAndSyncStatusItem(
        actionHandler = {},
        uiState = DataBackupUIState.DataBackupFullScreenUIState(
            isDeviceSyncOn = true,
            syncStatusUIItem = BackupStatusUIItem(
                startIconTintColor = R.color.colorPrimary,
                subtitle = "Queued",
                syncInProgress = true
            )
        ),
        modifier = Modifier.fillMaxWidth()
    )
}

/**
 * Screen-level isDeviceSyncOn stays true while the item's syncInProgress is false,
 * showing the two flags are set independently.
 */
@Preview
@Composable
private fun SwitchAndSyncStatusItemSyncedPreview() {
    // The subtitle is a fixed literal, so no elapsed time is computed for this preview.
    SwitchAndSyncStatusItem(
        actionHandler = {},
        uiState = DataBackupUIState.DataBackupFullScreenUIState(
            isDeviceSyncOn = true,
            syncStatusUIItem = BackupStatusUIItem(
                startIconTintColor = R.color.colorPrimary,
                subtitle = "Synced 1 day ago",
                syncInProgress = false
            )
        ),
        modifier = Modifier.fillMaxWidth()
    )
}
