/*
 * Renders DataBackupScreenContent in the IDE preview pane once for each DataBackupUIState shape
 * shown here: the full-screen state with and without a status item, the bottom-sheet state with
 * its progress flag off and on, and the completed state. Every preview passes a no-op
 * actionHandler and full width, so only uiState differs between them.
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
 * Full-screen state with sync off and syncStatusUIItem null, covering the case where no status
 * item is supplied.
 */
@Preview
@Composable
private fun DataBackupScreenContentNoStatusPreview() {
    DataBackupScreenContent(
        uiState = DataBackupUIState.DataBackupFullScreenUIState(isDeviceSyncOn = false, syncStatusUIItem = null),
        actionHandler = {},
        modifier = Modifier.fillMaxWidth()
    )
}

/**
 * Same full-screen state with a status item present; keeps isDeviceSyncOn false to isolate
 * the item rendering.
 */
@Preview
@Composable
private fun DataBackupScreenContentWithStatusPreview() {
    DataBackupScreenContent(
        uiState = DataBackupUIState.DataBackupFullScreenUIState(
            isDeviceSyncOn = false,
            syncStatusUIItem = BackupStatusUIItem(
                startIconTintColor = R.color.colorNeutralTertiery,
                subtitle = "Last sync 5 minutes ago",
                syncInProgress = false
            )
        ),
        actionHandler = {},
        modifier = Modifier.fillMaxWidth()
    )
}

/**
 * Bottom-sheet variant of the same composable, with isDeviceSyncInProgress false.
 */
@Preview
@Composable
private fun DataBackupScreenContentBottomSheetPreview() {
    DataBackupScreenContent(
        uiState = DataBackupUIState.DataBackupBottomSheetUIState(isDeviceSyncInProgress = false),
        actionHandler = {},
        modifier = Modifier.fillMaxWidth()
    )
}

/**
 * Bottom-sheet state with isDeviceSyncInProgress set to true; compared with the preview above,
 * only that flag changes.
 */
@Preview
@Composable
private fun DataBackupScreenContentBottomSheetGroupVisiblePreview() {
    DataBackupScreenContent(
        uiState = DataBackupUIState.DataBackupBottomSheetUIState(isDeviceSyncInProgress = true),
        actionHandler = {},
        modifier = Modifier.fillMaxWidth()
    )
}

/**
 * DataBackupCompletedUIState is passed as is, with no arguments, because it is referenced as a
 * single object.
 */
@Preview
@Composable
private fun DataBackupScreenContentCompletedPreview() {
    DataBackupScreenContent(
        uiState = DataBackupUIState.DataBackupCompletedUIState,
        actionHandler = {},
        modifier = Modifier.fillMaxWidth()
    )
}
