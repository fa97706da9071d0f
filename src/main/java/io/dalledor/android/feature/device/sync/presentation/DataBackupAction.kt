package io.dalledor.android.feature.device.sync.presentation

import io.dalledor.android.core.arch.Action

/**
 * A UI action that triggers handling of specific actions on the view.
 * They might led to updating of [DataBackupState] if required.
 */
sealed class DataBackupAction : Action {
    /**
     * A callback gets called when the user tap on the *ContinueButton*
     */
    object ContinueButtonClick : DataBackupAction()

    /**
     * A callback gets called when the user tap on the *MaybeLaterButton*
     */
    object MaybeLaterButtonClick : DataBackupAction()

    /**
     * A callback gets called when the user tap on the *SyncDevicesButton*
     */
    object SyncDevicesButtonClick : DataBackupAction()

    /**
     * A callback gets called when the user tap on the *ClearSyncedDataButton*
     */
    object ClearSyncedDataButtonClick : DataBackupAction()

    /**
     * A callback gets called when the user tap on the `OpenBackupSettingsScreen` button.
     */
    object OpenBackupSettingsScreen : DataBackupAction()

    /**
     * A callback gets called when the user tap on the *BackButton*
     */
    object BackButtonClick : DataBackupAction()

    /**
     * A callback gets called when the user turns the device sync switch on or off.
     */
    class DeviceSyncSwitchStateChange(
        val isChecked: Boolean
    ) : DataBackupAction()
}
