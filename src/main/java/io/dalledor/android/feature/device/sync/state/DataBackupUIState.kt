/*
 * Defines every shape the data-backup UI can take as a closed set of states. Each state carries
 * the same list of data categories that a backup covers.
 */
package io.dalledor.android.feature.device.sync.state

import io.dalledor.android.core.arch.UIState
import io.dalledor.android.core.compose.base.ComposeImmutable
import io.dalledor.android.feature.device.sync.R
import io.dalledor.android.feature.device.sync.models.BackupStatusUIItem
import io.dalledor.android.feature.device.sync.models.DataToBackupUIItem

/**
 * No subclass passes its own list, so each state gets this default list of four items in the order
 * added.
 */
@ComposeImmutable
sealed class DataBackupUIState(
    val dataListThatWouldBeSynced: List<DataToBackupUIItem> = buildList {
        /**
         * Only this entry has a subtitle resource; the other three show a title alone.
         */
        add(
            DataToBackupUIItem(
                R.string.wallet_lists,
                R.string.wallet_lists_subtitle
            )
        )
        add(
            DataToBackupUIItem(
                R.string.favorite_lists
            )
        )
        add(
            DataToBackupUIItem(
                R.string.custom_networks
            )
        )
        add(
            DataToBackupUIItem(
                R.string.app_settings_and_preferences
            )
        )
    }
) : UIState {
    // The sync status item is nullable because no status may exist yet.
    data class DataBackupFullScreenUIState(
        val isDeviceSyncOn: Boolean,
        val syncStatusUIItem: BackupStatusUIItem?
    ) : DataBackupUIState()

    // This state exposes only the in-progress flag.
    data class DataBackupBottomSheetUIState(
        val isDeviceSyncInProgress: Boolean
    ) : DataBackupUIState()

    // The last two states are singletons that carry nothing beyond the shared list.
    object DataBackupCompletedUIState : DataBackupUIState()

    object RestoreAccessToYourWalletsUIState : DataBackupUIState()
}
