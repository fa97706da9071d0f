/*
 * Renders the notification settings list from a UI state as a scrolling column, drawing each item
 * in list order. Switch items become a switch with a title and subtitle, and divider items become
 * a full-width rule. State comes in through uiState, and each toggle goes out as a SwitchChange
 * action carrying the item's id and its new checked value. The preview renders one checked switch.
 */
package io.dalledor.android.feature.notification.center.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.components.DalledorDivider
import io.dalledor.android.core.compose.previews.ScreenContentPreview
import io.dalledor.android.feature.notification.center.presentation.NotificationCenterAction
import io.dalledor.android.feature.notification.center.state.NotificationCenterUIState
import io.dalledor.android.feature.settings.common.components.SwitchWithSubtitleItem
import io.dalledor.android.feature.settings.common.models.SettingsSwitchUIItem
import io.dalledor.android.ui.components.models.DividerUIItem
import io.dalledor.android.feature.notification.center.R
import io.dalledor.android.feature.notification.center.presentation.models.NotificationItemId

@Composable
fun NotificationCenterScreenContent(
    modifier: Modifier = Modifier,
    uiState: NotificationCenterUIState,
    action: (NotificationCenterAction) -> Unit,
) {
    // The caller's modifier is applied first, so any padding it carries, such as the Scaffold's
    // inner padding, stays outside the scroll area. Gap.gap padding is added after verticalScroll,
    // so it sits inside the scrolled content and moves with it.
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .padding(Gap.gap),
        verticalArrangement = Arrangement.spacedBy(Gap.s),
        horizontalAlignment = Alignment.Start,
    ) {
        // Every item is composed at once, not lazily. A toggle sends that item's own id, so
        // whatever handles action can tell which setting changed.
        uiState.items.forEach { item ->
            when (item) {
                is SettingsSwitchUIItem -> SwitchWithSubtitleItem(modifier = Modifier, item = item) { isChecked ->
                    action(NotificationCenterAction.SwitchChange(item.id, isChecked))
                }
                is DividerUIItem -> DalledorDivider(Modifier.fillMaxWidth())
            }
        }
    }
}

/**
 * Shows one permissions switch in its checked state with placeholder texts.
 */
@ScreenContentPreview
@Composable
private fun NotificationCenterScreenContentPreview() {
    DalledorTheme {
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
            action = {},
        )
    }
}
