package io.dalledor.android.feature.device.sync.presentation.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import io.dalledor.android.feature.device.sync.R
import io.dalledor.android.feature.device.sync.models.BackupStatusUIItem
import io.dalledor.android.feature.device.sync.state.DataBackupUIState

/**
 * Queued case: both the screen-level progress flag and the item's shouldShowProgress are true.
 */
@Preview
@Composable
private fun SwitchAndSyncStatusItemQueuedPreview() {
    SwitchAndSyncStatusItem(
        onDataSwitchChecked = {},
        uiState = DataBackupUIState.DataBackupFullScreenUIState(
            showProgressIndicator = true,
            item = BackupStatusUIItem(
                statusColorId = R.color.colorPrimary,
                resultText = "Queued",
                shouldShowProgress = true
            )
        ),
        modifier = Modifier.fillMaxWidth()
    )
}

/**
 * Screen-level showProgressIndicator stays true while the item's shouldShowProgress is false,
 * showing the two flags are set independently.
 */
@Preview
@Composable
private fun SwitchAndSyncStatusItemSyncedPreview() {
    SwitchAndSyncStatusItem(
        onDataSwitchChecked = {},
        uiState = DataBackupUIState.DataBackupFullScreenUIState(
            showProgressIndicator = true,
            item = BackupStatusUIItem(
                statusColorId = R.color.colorPrimary,
                resultText = "Synced 1 day ago",
                shouldShowProgress = false
            )
        ),
        modifier = Modifier.fillMaxWidth()
    )
}
