/*
 * Renders one "add network" entry: a full-width divider above a padded row that shows a tinted
 * icon and the item's title, with taps passed to the caller's callback. The preview shows it
 * themed with sample data.
 */
package io.dalledor.android.feature.chains.common.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.components.DalledorDivider
import io.dalledor.android.core.compose.base.components.IconHolder
import io.dalledor.android.core.compose.base.modifier.safeClick
import io.dalledor.android.core.compose.image.DalledorSimpleIcon
import io.dalledor.android.core.compose.previews.ComponentPreview
import io.dalledor.android.core.res.capitalizeWords
import io.dalledor.android.feature.chains.common.R
import io.dalledor.android.feature.chains.common.models.AddNetworkUIItem

/**
 * The modifier has no default and is applied only to the outer Column, while the children build
 * fresh Modifiers, so caller sizing or padding never reaches the row itself.
 */
@Composable
fun AddNetworkItem(
    modifier: Modifier,
    addNetworkUIItem: AddNetworkUIItem,
    onClick: () -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The divider comes first so each item opens with a rule separating it from the content
        // above; Gap.xs top padding keeps it off the previous element.
        DalledorDivider(
            modifier = Modifier
                .padding(top = Gap.xs)
                .height(1.dp)
                .fillMaxWidth()
        )
        // Because safeClick is chained after padding(Gap.s), it attaches inside that inset, and
        // the divider above sits outside the row, so neither takes the tap.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(Gap.s)
                .safeClick(onClick = { onClick() }),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The end padding spaces the icon from the title, and both use onSurfaceRegular so
            // they read as one element.
            DalledorSimpleIcon(
                modifier = Modifier.padding(end = Gap.s),
                icon = IconHolder.DrawableResIcon(addNetworkUIItem.iconRes),
                tint = DalledorTheme.colors.onSurfaceRegular,
            )
            // The title is passed through capitalizeWords at render time, so AddNetworkUIItem can
            // keep the unformatted text.
            Text(
                text = addNetworkUIItem.title.capitalizeWords(),
                color = DalledorTheme.colors.onSurfaceRegular,
                style = DalledorTheme.typography.bodyRegular,
            )
        }
    }
}

@ComponentPreview
@Composable
private fun AddNetworkItemPreview() {
    // The theme wrapper is required because the component reads DalledorTheme.colors and
    // DalledorTheme.typography.
    DalledorTheme {
        AddNetworkItem(
            modifier = Modifier,
            addNetworkUIItem = AddNetworkUIItem(
                title = "Another Network",
                iconRes = R.drawable.ic_plus,
            ),
            onClick = {},
        )
    }
}
