/*
 * Defines the user events of the notification center: going back, a permission result, and
 * toggling a setting switch identified by its id.
 */
package io.dalledor.android.feature.notification.center.presentation

import io.dalledor.android.core.arch.Action
import io.dalledor.android.feature.settings.common.models.SettingId

sealed class NotificationCenterAction : Action {

    object BackClick : NotificationCenterAction()

    class PermissionChange(val granted: Boolean) : NotificationCenterAction()

    class SwitchChange(val id: SettingId, val isChecked: Boolean) : NotificationCenterAction()

}
