/*
 * Holds the data-backup screen's raw state: the UI mode, the sync toggle, whether a sync is
 * running, and the last sync time if known.
 */
package io.dalledor.android.feature.device.sync.state

import io.dalledor.android.core.arch.State
import io.dalledor.android.feature.device.sync.presentation.DataBackupViewModel

data class DataBackupState(
    val uiMode: DataBackupViewModel.UiMode,
    val isDeviceSyncOn: Boolean = false,
    val isDeviceSyncInProgress: Boolean = false,
    val lastSyncTime: String? = null
) : State
