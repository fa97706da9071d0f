/*
 * Renders a Glance app widget body as a vertical list of cells, each showing an optional icon
 * beside a title and a value. WidgetContent walks state.cellsUI in order and draws one WidgetCell
 * per entry, followed by a Divider. The single Action is handed to every cell and attached to the
 * icon, the text column and each text, so tapping any part of a cell's content fires that same
 * action.
 */
package io.dalledor.android.feature.android.widgets.common

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.LocalContext
import androidx.glance.action.Action
import androidx.glance.action.clickable
import androidx.glance.layout.Alignment
import androidx.glance.layout.Column
import androidx.glance.layout.Row
import androidx.glance.layout.padding
import androidx.glance.layout.size
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextAlign
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider

import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.feature.android.widgets.R
import io.dalledor.android.feature.android.widgets.models.WidgetWithCellsStateUI

/**
 * The title comes from titleRes when it is set; otherwise title is used, and an empty string is
 * shown when both are null.
 */
@Composable
private fun WidgetCell(
    modifier: GlanceModifier = GlanceModifier,
    @StringRes titleRes: Int?,
    title: String?,
    value: String,
    @DrawableRes iconRes: Int? = null,
    action: Action,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With no iconRes the row holds only the text column, which still keeps its 6dp start
        // padding.
        if (iconRes != null) {
            Image(
                provider = ImageProvider(iconRes),
                contentDescription = "",
                modifier = GlanceModifier
                    .size(28.dp)
                    .clickable(action),
            )
        }
        Column(
            modifier = GlanceModifier
                .padding(start = 6.dp)
                .clickable(action),
        ) {
            // For example, titleRes = null and title = "Gas" shows "Gas". When titleRes is set,
            // its string wins even if title is also set.
            Text(
                text = titleRes?.let { LocalContext.current.getString(it) } ?: title.orEmpty(),
                modifier = GlanceModifier
                    .padding(top = -Gap.xxs)
                    .clickable(action),
                style = TextStyle(
                    color = ColorProvider(R.color.colorNeutralTertiery),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center,
                ),
            )
            Text(
                text = value,
                modifier = GlanceModifier
                    .padding(top = -Gap.xxxs)
                    .clickable(action),
                style = TextStyle(
                    color = ColorProvider(R.color.colorOnSurface),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Center,
                ),
            )
        }
    }
}

@Composable
fun WidgetContent(
    modifier: GlanceModifier = GlanceModifier,
    state: WidgetWithCellsStateUI,
    action: Action,
) {
    // The same modifier is built once and reused for every cell, giving each cell Gap.xxs vertical
    // padding and no horizontal padding.
    val gasCellModifier = GlanceModifier.padding(horizontal = 0.dp, vertical = Gap.xxs)

    Column(modifier = modifier) {
        state.cellsUI.forEach {
            WidgetCell(
                modifier = gasCellModifier,
                titleRes = it.titleRes,
                title = it.titleValue,
                value = it.value,
                iconRes = it.iconRes,
                action = action,
            )
            // A divider follows every cell, the last one included, so a non-empty list ends with a
            // divider. An empty cellsUI draws an empty column.
            Divider()
        }
    }
}
