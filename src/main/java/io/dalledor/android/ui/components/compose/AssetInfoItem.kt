/*
 * Lays out one asset row from an AssetInfoUIItem, left to right: the icon, a weighted text column,
 * a price column and an optional trailing icon. Every value is read straight from the item. Price
 * and change are shown through toString(), so any formatting has to be carried by those values
 * already. The surface colour is painted on the caller's modifier, so it covers whatever size the
 * caller gives the row.
 */
package io.dalledor.android.ui.components.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.dalledorThemedColor
import io.dalledor.android.ui.components.items.AssetImageUI
import io.dalledor.android.ui.components.items.AssetInfoUIItem

/**
 * One asset row: icon (a letter when there is none), title with the verified mark over the subtitle,
 * then price over the coloured change, and the optional trailing icon.
 */
@Composable
fun AssetInfoItem(
    modifier: Modifier,
    item: AssetInfoUIItem,
) = Row(
    modifier.background(DalledorTheme.colors.surface),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically,
) {
    // The icon is always wrapped as a TokenImage. It is therefore circular, and falls back to the
    // uppercased first letter of the second argument, or "?" when that is null.
    AssetImageItem(
        modifier = Modifier.size(36.dp),
        imageUI = AssetImageUI.TokenImage(item.iconUrl, item.iconSymbolPlaceholder),
    )
    // weight(1f) gives this column the space left by the fixed-size icon and the price column.
    // Long titles and subtitles then ellipsize instead of pushing the price off the row.
    Column(modifier = Modifier.weight(1f).padding(start = Gap.s)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                item.title,
                color = DalledorTheme.colors.onSurfaceRegular,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = DalledorTheme.typography.bodyRegular,
            )
            // The verified mark is drawn only when verifiedIcon holds a drawable id.
            item.verifiedIcon?.let {
                Image(
                    painter = painterResource(id = it),
                    contentDescription = null,
                    modifier = Modifier.padding(start = Gap.xxs).size(16.dp),
                )
            }
        }
        Text(
            item.subtitle,
            color = DalledorTheme.colors.neutralTertiery,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = DalledorTheme.typography.smallRegular,
        )
    }
    // This column has no weight, so it takes the width of its text. End alignment lines up the
    // right edges of the price and the change.
    Column(horizontalAlignment = Alignment.End) {
        Text(
            item.price.toString(),
            color = DalledorTheme.colors.onSurfaceRegular,
            maxLines = 1,
            style = DalledorTheme.typography.bodyRegular,
        )
        // The colour comes from percentageChangeColor through dalledorThemedColor. Whoever builds
        // the item chooses it; the number shown here does not.
        Text(
            item.percentageChange.toString(),
            color = item.percentageChangeColor.dalledorThemedColor(),
            maxLines = 1,
            style = DalledorTheme.typography.smallRegular,
        )
    }
    // The tint replaces the drawable's own colours with the tertiary colour.
    item.endDrawableRes?.let {
        Icon(
            painter = painterResource(id = it),
            contentDescription = null,
            modifier = Modifier.padding(start = Gap.s).size(24.dp),
            tint = DalledorTheme.colors.neutralTertiery,
        )
    }
}
