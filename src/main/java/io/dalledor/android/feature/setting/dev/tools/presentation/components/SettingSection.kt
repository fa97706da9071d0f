/*
 * Renders one settings section as a rounded, bordered card that stacks its rows in a column. Each
 * row's composable is picked from the item's runtime type, and every tap or toggle is reported to
 * the caller as a DevToolsAction through the single action callback. Items of any other type draw
 * nothing.
 */
package io.dalledor.android.feature.setting.dev.tools.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import io.dalledor.android.core.compose.base.Corner
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.previews.ComponentPreview
import io.dalledor.android.feature.setting.dev.tools.R
import io.dalledor.android.feature.setting.dev.tools.presentation.DevToolsAction
import io.dalledor.android.feature.settings.common.components.SettingCell
import io.dalledor.android.feature.settings.common.components.SwitchWithSubtitleItem
import io.dalledor.android.feature.settings.common.components.TitleWithSubtitleItem
import io.dalledor.android.feature.settings.common.models.ClickableUIItem
import io.dalledor.android.feature.settings.common.models.LinkUIItem
import io.dalledor.android.feature.settings.common.models.SettingSection
import io.dalledor.android.feature.settings.common.models.SettingsSwitchUIItem
import io.dalledor.android.feature.settings.common.models.SettingsTitleSubtitleUIItem

@Composable
@Suppress("LongMethod")
internal fun SettingSection(
    modifier: Modifier = Modifier,
    item: SettingSection,
    action: (DevToolsAction) -> Unit
) {
    // Clip comes first so the background and border stay inside the same rounded shape. Padding
    // comes last, so rows sit inset from the border by Gap.gap horizontally and Gap.xs vertically.
    val modifierSection = modifier.clip(shape = RoundedCornerShape(Corner.l))
        .background(
            color = DalledorTheme.colors.onSurfaceSecondary,
            shape = RoundedCornerShape(Corner.l)
        ).border(
            width = 2.dp,
            color = DalledorTheme.colors.neutralDividers,
            shape = RoundedCornerShape(Corner.l)
        ).padding(
            horizontal = Gap.gap,
            vertical = Gap.xs
        )

    Column(
        modifier = modifierSection,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Rows appear in list order. An empty list still draws the bordered card with only its
        // padding.
        item.items.forEach { uiItem ->
            when (uiItem) {
                is SettingsTitleSubtitleUIItem ->
                    TitleWithSubtitleItem(
                        modifier = Modifier.fillMaxWidth(),
                        item = uiItem,
                        onClick = { action(DevToolsAction.ItemClick(uiItem.id)) }
                    )
                is SettingsSwitchUIItem ->
                    SwitchWithSubtitleItem(
                        modifier = Modifier,
                        item = uiItem,
                        onSwitchChange = { action(DevToolsAction.SwitchChange(uiItem.id, it)) }
                    )
                is ClickableUIItem ->
                    SettingCell(
                        title = uiItem.title,
                        rightIcon = R.drawable.ic_arrow_next
                    ) {
                        // This sends the same ItemClick action as title-subtitle rows, so a
                        // handler can tell them apart only by id.
                        action(DevToolsAction.ItemClick(id = uiItem.id))
                    }
                is LinkUIItem ->
                    SettingCell(
                        title = uiItem.title,
                        rightIcon = R.drawable.ic_chevron_right_up
                    ) {
                        // Links report the item's link value rather than its id.
                        action(DevToolsAction.LinkClick(uiItem.link))
                    }
                else -> Unit
            }
        }
    }
}

@ComponentPreview
@Composable
private fun SettingSectionPreview() {
    // The theme wrapper is empty, so this preview shows no section.
    DalledorTheme {
    }
}
