/*
 * Identifies the three notification settings, usable wherever a SettingId is expected.
 */
package io.dalledor.android.feature.notification.center.presentation.models

import io.dalledor.android.feature.settings.common.models.SettingId

enum class NotificationItemId : SettingId {
    PERMISSIONS,
    TRANSACTIONS,
    MARKETING,
}
