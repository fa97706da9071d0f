package io.dalledor.android.feature.device.sync.presentation.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import io.dalledor.android.feature.device.sync.R
import io.dalledor.android.feature.device.sync.models.BackupStatusUIItem

/**
 * Synced-state preview with a positive status colour and no progress indicator, so the finished
 * look can be checked in the design tool.
 */
@Preview
@Composable
private fun BackupStatusItemSyncedPreview() {
    val uiState = BackupStatusUIItem(
        statusColorId = R.color.colorPositiveRegular,
        resultText = "Last sync 5 minutes ago",
        shouldShowProgress = false
    )
    BackupStatusItem(modifier = Modifier.fillMaxWidth(), uiState = uiState, onTryAgainClick = {})
}

/**
 * In-progress preview where shouldShowProgress is true, exercising the progress branch with a
 * neutral colour.
 */
@Preview
@Composable
private fun BackupStatusItemInProgressPreview() {
    val uiState = BackupStatusUIItem(
        statusColorId = R.color.colorNeutralTertiery,
        resultText = "Starting sync",
        shouldShowProgress = true
    )
    BackupStatusItem(modifier = Modifier.fillMaxWidth(), uiState = uiState, onTryAgainClick = {})
}
