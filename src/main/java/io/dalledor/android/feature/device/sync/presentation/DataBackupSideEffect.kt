/*
 * Events handled in the backup fragment's onSideEffect; only OpenBackupSettingsScreen triggers an
 * action there.
 */
package io.dalledor.android.feature.device.sync.presentation

import io.dalledor.android.core.arch.SideEffect

sealed class DataBackupSideEffect : SideEffect {
    object Dismiss : DataBackupSideEffect()
    object OpenBackupSettingsScreen : DataBackupSideEffect()
}
