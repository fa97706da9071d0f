/*
 * Renders PromoBottomSheetActionButtonsItem in the IDE preview pane for the bottom-sheet state,
 * first with isDeviceSyncInProgress false and then true, so the two previews differ only in that
 * flag.
 */
package io.dalledor.android.feature.device.sync.presentation.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import io.dalledor.android.feature.device.sync.state.DataBackupUIState

@Preview
@Composable
private fun PromoBottomSheetActionButtonsItemPreview() {
    PromoBottomSheetActionButtonsItem(
        actionHandler = {},
        uiState = DataBackupUIState.DataBackupBottomSheetUIState(isDeviceSyncInProgress = false),
        modifier = Modifier.fillMaxWidth()
    )
}

/**
 * Same as the preview above, except that isDeviceSyncInProgress is true.
 */
@Preview
@Composable
private fun PromoBottomSheetActionButtonsItemGroupVisiblePreview() {
    PromoBottomSheetActionButtonsItem(
        actionHandler = {},
        uiState = DataBackupUIState.DataBackupBottomSheetUIState(isDeviceSyncInProgress = true),
        modifier = Modifier.fillMaxWidth()
    )
}
