/*
 * Lays out a Glance widget from one WidgetWithCellsStateUI in a single themed column: a header
 * with title, icon, loading flag and refresh control, a divider, the cell content, then a footer
 * with the last update time.
 */
package io.dalledor.android.feature.android.widgets.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.LocalContext
import androidx.glance.action.Action
import androidx.glance.action.clickable
import androidx.glance.layout.Column
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.padding
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.ui.extensions.isDarkMode
import io.dalledor.android.feature.android.widgets.models.WidgetWithCellsStateUI

@Composable
fun WidgetWithCellsContent(
    modifier: GlanceModifier = GlanceModifier,
    state: WidgetWithCellsStateUI,
    action: Action,
    refreshAction: Action
) {
    // Dark mode is read from the Glance context during composition, so the theme follows the
    // system setting each time the widget renders.
    DalledorTheme(isDarkTheme = LocalContext.current.isDarkMode()) {
        Column(modifier = modifier) {
            WidgetTopActions(
                modifier = GlanceModifier
                    .fillMaxWidth()
                    .padding(end = Gap.xxxs, bottom = 6.dp),
                titleRes = state.titleRes,
                titleIcon = state.titleIcon,
                isLoading = state.isLoading,
                refreshAction = refreshAction
            )

            Divider()

            // The main action is both this area's click target and passed down, while refresh is
            // handled only by the header.
            WidgetContent(
                modifier = GlanceModifier.padding(top = Gap.xxs).clickable(action),
                state = state,
                action = action
            )

            WidgetBottomInfo(lastUpdateTime = state.lastUpdatedOn)
        }
    }
}
