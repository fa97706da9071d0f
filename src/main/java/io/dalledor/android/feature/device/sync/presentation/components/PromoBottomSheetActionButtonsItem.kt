/*
 * Renders the two action buttons of the data-backup promo bottom sheet and passes each tap to the
 * supplied handler as a DataBackupAction. The single flag isDeviceSyncInProgress drives both
 * buttons: while it is true, both are disabled and the primary one also shows its loading state.
 * Two previews show the idle and in-progress states.
 */
package io.dalledor.android.feature.device.sync.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.components.buttons.primary.DalledorPrimaryButton
import io.dalledor.android.core.compose.base.components.buttons.secondary.DalledorSecondaryButton
import io.dalledor.android.core.compose.previews.ComponentPreview
import io.dalledor.android.core.res.capitalizeWords
import io.dalledor.android.feature.device.sync.R
import io.dalledor.android.feature.device.sync.presentation.DataBackupAction
import io.dalledor.android.feature.device.sync.state.DataBackupUIState

/**
 * The caller's modifier is applied only to the Column. Each button starts its own chain from a
 * fresh Modifier, so the caller's padding or size is not applied to the buttons a second time.
 */
@Composable
internal fun PromoBottomSheetActionButtonsItem(
    modifier: Modifier,
    uiState: DataBackupUIState.DataBackupBottomSheetUIState,
    actionHandler: (DataBackupAction) -> Unit,
) {
    Column(
        modifier = modifier.padding(horizontal = Gap.gap),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Sends SyncDevicesButtonClick. isEnabled and isLoading are exact opposites: when a sync
        // is in progress the button is disabled and loading, otherwise it is enabled and idle. The
        // larger top gap (Gap.xxl) separates it from the content above.
        DalledorPrimaryButton(
            text = stringResource(id = R.string.enable).capitalizeWords(),
            onClick = { actionHandler.invoke(DataBackupAction.SyncDevicesButtonClick) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Gap.xxl),
            isEnabled = uiState.isDeviceSyncInProgress.not(),
            isLoading = uiState.isDeviceSyncInProgress,
        )
        // Sends MaybeLaterButtonClick. It has no loading state, but it is disabled during a sync
        // just like the primary button.
        DalledorSecondaryButton(
            text = stringResource(id = R.string.maybe_lates).capitalizeWords(),
            onClick = { actionHandler.invoke(DataBackupAction.MaybeLaterButtonClick) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Gap.xs),
            isEnabled = uiState.isDeviceSyncInProgress.not(),
        )
    }
}

/**
 * Preview of the idle state with both buttons enabled.
 */
@ComponentPreview
@Composable
private fun PromoBottomSheetActionButtonsItemPreview() {
    DalledorTheme {
        PromoBottomSheetActionButtonsItem(
            modifier = Modifier,
            uiState = DataBackupUIState.DataBackupBottomSheetUIState(
                isDeviceSyncInProgress = false,
            ),
            actionHandler = {},
        )
    }
}

/**
 * Preview of the in-progress state with both buttons disabled and the primary one loading.
 */
@ComponentPreview
@Composable
private fun PromoBottomSheetActionButtonsInProgressItemPreview() {
    DalledorTheme {
        PromoBottomSheetActionButtonsItem(
            modifier = Modifier,
            uiState = DataBackupUIState.DataBackupBottomSheetUIState(
                isDeviceSyncInProgress = true,
            ),
            actionHandler = {},
        )
    }
}
