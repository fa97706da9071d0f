/*
 * Turns the notification center state into the rows that the settings screen shows. The permission
 * switch always comes first, and both its checked flag and its subtitle come from
 * arePermissionsEnabled. The transaction and marketing switches follow only when that flag is
 * true. Row texts are resolved to strings here through the resource manager, while the screen
 * title is passed on as a resource id.
 */
package io.dalledor.android.feature.notification.center.mapper

import io.dalledor.android.core.arch.UIMapper
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.feature.notification.center.R
import io.dalledor.android.feature.notification.center.presentation.NotificationCenterAction
import io.dalledor.android.feature.notification.center.presentation.models.NotificationItemId
import io.dalledor.android.feature.notification.center.state.NotificationCenterState
import io.dalledor.android.feature.notification.center.state.NotificationCenterUIState
import io.dalledor.android.feature.settings.common.models.SettingsSwitchUIItem
import io.dalledor.android.ui.components.models.DividerUIItem
import javax.inject.Inject

class NotificationCenterUIStateMapper @Inject constructor(
    val resourceManager: ResourceManager
) : UIMapper<
        NotificationCenterState,
        NotificationCenterUIState,
        NotificationCenterAction
        > {

    // With permissions off, the result holds one row; with them on, it holds four: the permission
    // switch, a divider, transactions and marketing.
    override suspend fun invoke(
        state: NotificationCenterState,
        actionHandler: (NotificationCenterAction) -> Unit
    ): NotificationCenterUIState {

        // The order in which rows are added here is the order in which they are displayed.
        val settingsItems = buildList {
            add(
                SettingsSwitchUIItem(
                    id = NotificationItemId.PERMISSIONS,
                    title = resourceManager.getString(
                        R.string.settings_NotificationCenter_AllowNotifications_title
                    ),
                    subtitle = if (state.arePermissionsEnabled) {
                        // The subtitle is the only text that changes with the permission flag; the
                        // title stays fixed.
                        resourceManager.getString(R.string.settings_NotificationCenter_AllowNotifications_enabled)
                    } else {
                        resourceManager.getString(R.string.settings_NotificationCenter_AllowNotifications_disabled)
                    },
                    isChecked = state.arePermissionsEnabled
                )
            )
            // Per-category switches are only shown once notifications are allowed
            if (state.arePermissionsEnabled) {
                // The divider separates the overall permission switch from the per-category
                // switches below it.
                add(DividerUIItem())
                add(
                    SettingsSwitchUIItem(
                        id = NotificationItemId.TRANSACTIONS,
                        title = resourceManager.getString(
                            R.string.settings_NotificationCenter_Transactions_title
                        ),
                        subtitle = resourceManager.getString(
                            R.string.settings_NotificationCenter_Transactions_subtitle
                        ),
                        isChecked = state.areTransactionPushesEnabled
                    )
                )
                // Each category switch reflects its own state flag, independently of the other
                // category.
                add(
                    SettingsSwitchUIItem(
                        id = NotificationItemId.MARKETING,
                        title = resourceManager.getString(
                            R.string.settings_NotificationCenter_Marketing_title
                        ),
                        subtitle = resourceManager.getString(
                            R.string.settings_NotificationCenter_Marketing_subtitle
                        ),
                        isChecked = state.areMarketingPushesEnabled
                    )
                )
            }
        }

        // The title stays a raw resource id, unlike the row texts resolved above.
        return NotificationCenterUIState(
            title = R.string.settings_NotificationCenter_title,
            items = settingsItems
        )
    }

}
