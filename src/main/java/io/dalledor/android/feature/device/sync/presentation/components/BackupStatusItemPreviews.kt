/*
 * Renders BackupStatusItem in the IDE preview pane for two states of BackupStatusUIItem: a
 * finished sync and one still running. Each preview builds the item by hand and passes a no-op
 * actionHandler, so taps in the preview do nothing.
 */
package io.dalledor.android.feature.device.sync.presentation.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import io.dalledor.android.feature.device.sync.R
import io.dalledor.android.feature.device.sync.models.BackupStatusUIItem

/**
 * Finished-sync case: syncInProgress is false, and the subtitle is a fixed literal rather than a
 * formatted time.
 */
@Preview
@Composable
private fun BackupStatusItemSyncedPreview() {
    val uiState = BackupStatusUIItem(
        startIconTintColor = R.color.colorPositiveRegular,
        subtitle = "Last sync 5 minutes ago",
        syncInProgress = false
    )
    BackupStatusItem(modifier = Modifier.fillMaxWidth(), uiItem = uiState, actionHandler = {})
}

/**
 * In-progress preview where syncInProgress is true, exercising the progress branch with a
 * neutral colour.
 */
@Preview
@Composable
private fun BackupStatusItemInProgressPreview() {
    val uiState = BackupStatusUIItem(
        startIconTintColor = R.color.colorNeutralTertiery,
        subtitle = "Starting sync",
        syncInProgress = true
    )
    BackupStatusItem(modifier = Modifier.fillMaxWidth(), uiItem = uiState, actionHandler = {})
}
