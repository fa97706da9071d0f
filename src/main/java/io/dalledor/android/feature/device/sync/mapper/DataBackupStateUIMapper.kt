/*
 * Turns a DataBackupState into the DataBackupUIState the screen should draw, with the type chosen
 * by the state's uiMode. Only the full-screen mode carries computed content: a backup status item
 * whose tint, subtitle and progress flag all depend on whether a last sync time is known, with its
 * text taken from the ResourceManager.
 */
package io.dalledor.android.feature.device.sync.mapper

import io.dalledor.android.core.arch.UIMapper
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.feature.device.sync.R
import io.dalledor.android.feature.device.sync.models.BackupStatusUIItem
import io.dalledor.android.feature.device.sync.presentation.DataBackupAction
import io.dalledor.android.feature.device.sync.presentation.DataBackupViewModel
import io.dalledor.android.feature.device.sync.state.DataBackupState
import io.dalledor.android.feature.device.sync.state.DataBackupUIState
import io.dalledor.android.ui.extensions.relativeDateTimeToText
import io.dalledor.android.ui.extensions.toRelativeDateTime
import io.dalledor.utils.nullOnThrow
import org.threeten.bp.LocalDateTime

/**
 * [UIMapper] that maps changes in the [DataBackupState] to new [DataBackupUIState]
 */
internal class DataBackupStateUIMapper(private val resourceManager: ResourceManager) :
    UIMapper<DataBackupState, DataBackupUIState, DataBackupAction> {

    override suspend fun invoke(
        state: DataBackupState,
        actionHandler: (DataBackupAction) -> Unit
    ): DataBackupUIState {
        // The when is used as an expression with no else branch, so it must name every UiMode
        // value; a new mode needs a branch here.
        return when (state.uiMode) {
            DataBackupViewModel.UiMode.cloudSyncPromo -> DataBackupUIState.DataBackupBottomSheetUIState(
                state.isDeviceSyncInProgress
            )
            // The status item is built when sync is on or an earlier sync time exists. For
            // example, sync on with no recorded time gives a neutral tint, the queued text and
            // syncInProgress set to true.
            DataBackupViewModel.UiMode.cloudSyncFullScreen -> DataBackupUIState.DataBackupFullScreenUIState(
                isDeviceSyncOn = state.isDeviceSyncOn,
                syncStatusUIItem = if (state.isDeviceSyncOn || state.lastSyncTime != null) {
                    BackupStatusUIItem(
                        startIconTintColor = if (state.lastSyncTime == null)
                            R.color.colorNeutralTertiery
                        else
                            R.color.colorPositiveRegular,
                        subtitle = if (state.lastSyncTime == null)
                            resourceManager.getString(R.string.queued)
                        else
                            nullOnThrow {
                                // lastSyncTime is parsed as a LocalDateTime and turned into
                                // relative text. Whenever this block gives null, the elvis below
                                // shows the queued text instead, while the tint stays positive and
                                // syncInProgress stays false.
                                resourceManager.getString(
                                    R.string.last_sync_was_n_ago,
                                    LocalDateTime.parse(state.lastSyncTime).toRelativeDateTime()
                                        .relativeDateTimeToText(resourceManager)
                                )
                            } ?: resourceManager.getString(R.string.queued),
                        syncInProgress = state.lastSyncTime == null
                    )
                } else {
                    // With sync off and no recorded sync time, no status item is shown.
                    null
                }
            )
            DataBackupViewModel.UiMode.dataRestoredFromCloudBottomSheet ->
                DataBackupUIState.DataBackupCompletedUIState
            DataBackupViewModel.UiMode.restoreAccessToYourWallets ->
                DataBackupUIState.RestoreAccessToYourWalletsUIState
        }
    }
}
