/*
 * Renders NotificationCenterScreenContent in the Compose preview with sample data and a no-op
 * action handler, so it can be viewed without a view model.
 */
package io.dalledor.android.feature.notification.center.presentation.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import io.dalledor.android.feature.notification.center.R
import io.dalledor.android.feature.notification.center.presentation.models.NotificationItemId
import io.dalledor.android.feature.notification.center.state.NotificationCenterUIState
import io.dalledor.android.feature.settings.common.models.SettingsSwitchUIItem

@Preview
@Composable
private fun NotificationCenterScreenContentPreview() {
    // A single checked permissions switch with placeholder text shows the item layout, and the
    // title comes from the module's string resources.
    NotificationCenterScreenContent(
        uiState = NotificationCenterUIState(
            title = R.string.notifications,
            items = listOf(
                SettingsSwitchUIItem(
                    id = NotificationItemId.PERMISSIONS,
                    title = "Title",
                    subtitle = "Subtitle",
                    isChecked = true
                )
            )
        ),
        action = {}
    )
}
