/*
 * Picks one layout for the data-backup feature from the shape of DataBackupUIState and draws it in
 * a single scrollable column. The caller owns the state and the actionHandler callback. The only
 * state held here is the scroll position. The same handler goes to every child item, so user input
 * in any branch goes back to the caller through that one callback.
 */
package io.dalledor.android.feature.device.sync.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.previews.ComponentPreview
import io.dalledor.android.feature.device.sync.presentation.DataBackupAction
import io.dalledor.android.feature.device.sync.state.DataBackupUIState

/**
 * The modifier argument styles only the outer Column. Each child starts from a fresh Modifier, so
 * the caller's modifiers never reach the items.
 */
@Composable
internal fun DataBackupScreenContent(
    modifier: Modifier = Modifier,
    uiState: DataBackupUIState,
    actionHandler: (DataBackupAction) -> Unit
) {
    // verticalScroll comes before padding, so the vertical Gap.gap padding lies inside the
    // scrolling area and moves with the content. The horizontal padding is zero, so each child
    // must set its own side margins.
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 0.dp, vertical = Gap.gap),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each branch is smart-cast by its is check and reads only the fields of its own variant.
        when (uiState) {
            is DataBackupUIState.DataBackupFullScreenUIState -> {
                DataThatWillBeSyncedItem(
                    modifier = Modifier.fillMaxWidth(),
                    dataListThatWouldBeSynced = uiState.dataListThatWouldBeSynced,
                )

                // Gets the whole full-screen state, not just one field, because the switch and the
                // sync status both come from it.
                SwitchAndSyncStatusItem(
                    modifier = Modifier
                        .fillMaxWidth(),
                    uiState = uiState,
                    actionHandler = actionHandler
                )

                // The settings entry is shown only while device sync is on. The spacer puts
                // Gap.xxxl between it and the switch, and its own Gap.gap side padding stands in
                // for the margin the Column leaves out.
                if (uiState.isDeviceSyncOn) {
                    Spacer(Modifier.height(Gap.xxxl))
                    SettingsItem(
                        modifier = Modifier
                            .padding(horizontal = Gap.gap, vertical = 0.dp)
                            .fillMaxWidth(),
                        actionHandler = actionHandler
                    )
                }
            }
            is DataBackupUIState.DataBackupBottomSheetUIState -> {
                // Shows the same data list as the full-screen branch, but promo buttons follow it
                // instead of the switch and status.
                DataThatWillBeSyncedItem(
                    modifier = Modifier.fillMaxWidth(),
                    dataListThatWouldBeSynced = uiState.dataListThatWouldBeSynced,
                )
                PromoBottomSheetActionButtonsItem(
                    modifier = Modifier.fillMaxWidth(),
                    uiState = uiState,
                    actionHandler = actionHandler
                )
            }
            is DataBackupUIState.DataBackupCompletedUIState -> {
                // Only the handler is passed, so this item's content never changes with the
                // state's fields.
                DataBackupActiveItem(
                    modifier = Modifier.fillMaxWidth(),
                    actionHandler = actionHandler,
                )
            }
            is DataBackupUIState.RestoreAccessToYourWalletsUIState -> {
                RestoreAccessToYourWalletsItem(
                    modifier = Modifier.fillMaxWidth(),
                    actionHandler = actionHandler,
                )
            }
        }
    }
}

@ComponentPreview
@Composable
private fun DeviceSyncBottomScreenContentPreview(
) {
    DalledorTheme {
    }
}

@ComponentPreview
@Composable
private fun DeviceSyncBottomScreenContentSyncInProgressPreview(
) {
    DalledorTheme {
    }
}

@ComponentPreview
@Composable
private fun DeviceSyncBottomScreenDevicesSyncedMessagePreview(
) {
    DalledorTheme {
    }
}

@ComponentPreview
@Composable
private fun DeviceSyncFullScreenContentPreview(
) {
    DalledorTheme {
    }
}

@ComponentPreview
@Composable
private fun DeviceSyncFullScreenContentSyncIsOnPreview(
) {
    DalledorTheme {
    }
}
