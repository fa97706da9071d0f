/*
 * Renders DataThatWillBeSyncedItem in the IDE preview pane, feeding it the
 * dataListThatWouldBeSynced held by DataBackupCompletedUIState so the preview shows the list that
 * state carries.
 */
package io.dalledor.android.feature.device.sync.presentation.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import io.dalledor.android.feature.device.sync.state.DataBackupUIState

@Preview
@Composable
private fun DataThatWillBeSyncedItemPreview() {
    DataThatWillBeSyncedItem(
        dataListThatWouldBeSynced = DataBackupUIState.DataBackupCompletedUIState.dataListThatWouldBeSynced,
        modifier = Modifier.fillMaxWidth()
    )
}
