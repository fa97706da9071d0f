/*
 * Holds three required notification flags and a permission-grant-in-progress flag that defaults to
 * false when omitted.
 */
package io.dalledor.android.feature.notification.center.state

import io.dalledor.android.core.arch.State

data class NotificationCenterState(
    val arePermissionsEnabled: Boolean,
    val areTransactionPushesEnabled: Boolean,
    val areMarketingPushesEnabled: Boolean,
    val isGrantingPermissionInProgress: Boolean = false,
) : State
