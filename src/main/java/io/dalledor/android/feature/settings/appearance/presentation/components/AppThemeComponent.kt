/*
 * Renders the appearance settings' theme choices as a row of selectable options, one column per
 * item. AppThemeComponent spreads the items across a row and hands each one, with the shared
 * callback, to AppThemeItem. Each item shows an icon, a title and a radio button. The selected
 * state is read only from item.isSelected, so the caller must supply a rebuilt list for the
 * selection to move after onSelect fires.
 */
package io.dalledor.android.feature.settings.appearance.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.components.DalledorRadioButton
import io.dalledor.android.core.compose.base.modifier.safeClick
import io.dalledor.android.core.compose.base.modifier.DalledorRipple
import io.dalledor.android.core.compose.previews.ComponentPreview
import io.dalledor.android.feature.settings.appearance.presentation.models.AppThemeUIItem
import io.dalledor.android.feature.settings.appearance.presentation.models.DayNightMode

/**
 * Items get equal space around them and are top-aligned, so their icons line up even when titles
 * wrap to different heights; an empty list gives an empty row.
 */
@Composable
fun AppThemeComponent(
    modifier: Modifier,
    items: List<AppThemeUIItem>,
    onSelect: (id: DayNightMode) -> Unit,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.Top
    ) {
        items.forEach { item ->
            AppThemeItem(item = item, onSelect = onSelect)
        }
    }

}

@Composable
fun AppThemeItem(
    modifier: Modifier = Modifier,
    item: AppThemeUIItem,
    onSelect: (id: DayNightMode) -> Unit
) {

    // Passed to safeClick as the press indication for the whole column.
    val ripple = DalledorRipple.Ripple(isBounded = true)

    Column(
        modifier = modifier.wrapContentWidth().padding(horizontal = Gap.gap)
            .safeClick(onClick = { onSelect(item.id) }, ripple = ripple),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        // Color.Unspecified leaves the drawable's own colours untinted, and the title doubles as
        // the accessibility description.
        Icon(
            painter = painterResource(id = item.icon),
            contentDescription = item.title,
            modifier = Modifier.width(60.dp).height(120.dp),
            tint = Color.Unspecified
        )
        Text(
            modifier = Modifier.wrapContentHeight().padding(top = Gap.s),
            text = item.title,
            style = DalledorTheme.typography.smallRegular,
            color = DalledorTheme.colors.onSurfaceRegular,
            textAlign = TextAlign.Center
        )

        // Both the column click and this radio button send the same item.id, so tapping either one
        // picks the same mode.
        DalledorRadioButton(
            modifier = Modifier.wrapContentHeight(),
            isSelected = item.isSelected,
            onClick = { onSelect(item.id)}
        )
    }

}

/**
 * With an empty list, the preview shows only an empty themed row.
 */
@ComponentPreview
@Composable
fun AppThemeComponentPreview() {
    DalledorTheme {
        AppThemeComponent(
            modifier = Modifier,
            items = listOf(),
            onSelect = { _ -> },
        )
    }
}
