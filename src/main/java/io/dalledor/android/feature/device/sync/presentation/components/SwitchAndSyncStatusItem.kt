/*
 * Renders the device sync settings block: a title and description with a switch beside them and,
 * when the state carries a status item, a BackupStatusItem below. The switch's checked value comes
 * only from uiState.isDeviceSyncOn. A flip is sent as a DeviceSyncSwitchStateChange action to the
 * caller's handler, so the switch moves only once the caller supplies new state. The same handler
 * is passed down to BackupStatusItem, so every action from this block reaches one place.
 */
package io.dalledor.android.feature.device.sync.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.components.DalledorSwitch
import io.dalledor.android.core.compose.previews.ComponentPreview
import io.dalledor.android.feature.device.sync.presentation.DataBackupAction
import io.dalledor.android.feature.device.sync.state.DataBackupUIState
import io.dalledor.android.feature.device.sync.R

@Composable
fun SwitchAndSyncStatusItem(
    modifier: Modifier,
    uiState: DataBackupUIState.DataBackupFullScreenUIState,
    actionHandler: (action: DataBackupAction) -> Unit
) {

    Column(
        modifier = modifier.padding(horizontal = Gap.gap, vertical = 0.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The Box stacks the text column and the switch in one area: the column aligns CenterStart
        // and the switch CenterEnd, so they share a row and can overlap horizontally.
        Box(
            modifier = Modifier
                .padding(top = Gap.xxl)
                .fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier
                    .wrapContentSize()
                    .align(Alignment.CenterStart),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // The title has no end padding, so a long translation can run under the switch.
                Text(
                    text = stringResource(id = R.string.device_sync),
                    modifier = Modifier.wrapContentSize(),
                    color = DalledorTheme.colors.onSurfaceRegular,
                    style = DalledorTheme.typography.bodyRegular
                )
                // Right padding keeps the description clear of the switch
                Text(
                    text = stringResource(id = R.string.sync_happens_every_few_hours),
                    modifier = Modifier
                        .wrapContentSize()
                        .padding(end = 48.dp),
                    color = DalledorTheme.colors.neutralTertiery,
                    style = DalledorTheme.typography.smallRegular
                )
            }
            // The switch keeps no state of its own; the checked flag always comes from uiState.
            DalledorSwitch(
                modifier = Modifier.align(Alignment.CenterEnd),
                checked = uiState.isDeviceSyncOn,
                onCheckedChange = remember(actionHandler) {
                    {
                        // Because the lambda is remembered with actionHandler as the key, it is
                        // rebuilt only when a different handler instance arrives, so
                        // recompositions keep the same callback.
                        actionHandler(
                            DataBackupAction.DeviceSyncSwitchStateChange(
                                it
                            )
                        )
                    }
                }
            )
        }

        // When syncStatusUIItem is null, neither the status row nor its top gap is drawn, and the
        // block ends after the switch row.
        uiState.syncStatusUIItem?.let { backupStatusUIItem ->
            BackupStatusItem(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = Gap.xl),
                backupStatusUIItem,
                actionHandler
            )
        }
    }
}

/**
 * The preview is wrapped in DalledorTheme so that theme colors and typography resolve.
 */
@Composable
@ComponentPreview
private fun SwitchAndSyncStatusInProgressItemPreview() {
    DalledorTheme {
    }
}

@Composable
@ComponentPreview
private fun SwitchAndSyncStatusSyncDoneItemPreview() {
    DalledorTheme {
    }
}
