/*
 * Draws one row of the favorite tokens Glance widget: a round avatar, the token name and market
 * cap, then the price and percentage change pushed to the right edge. The avatar starts as the
 * name's first letter and switches to a bitmap once an async load keyed on the icon URL yields
 * one. The row and most of its children all get the same click action.
 */
package io.dalledor.android.feature.android.widgets.favoriteTokens.components

import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.LocalContext
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.background
import androidx.glance.action.Action
import androidx.glance.action.clickable
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.Column
import androidx.glance.layout.ContentScale
import androidx.glance.layout.Row
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.padding
import androidx.glance.layout.size
import androidx.glance.ImageProvider
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextAlign
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.feature.android.widgets.R
import io.dalledor.android.feature.android.widgets.common.loadImage
import io.dalledor.android.feature.android.widgets.favoriteTokens.models.FavoriteTokensWidgetItemUI
import io.dalledor.utils.nullOnThrowSuspended

/**
 * It represents the favorite tokens widget item
 */
@Composable
internal fun FavoriteTokensWidgetItem(
    modifier: GlanceModifier,
    uiItem: FavoriteTokensWidgetItemUI,
    action: Action
) {
    // Read here, outside the effect, because the coroutine below needs a Context to load the
    // bitmap.
    val context = LocalContext.current
    // Keyed on the icon URL, so a new URL resets the bitmap to null. The previous token's icon is
    // then not shown while the new one loads.
    var image by remember(uiItem.iconUrl) {
        mutableStateOf<Bitmap?>(null)
    }

    // Restarts whenever the icon URL changes, and the previous load is cancelled with the old
    // effect. The result is assigned even when it is null, so a missing bitmap keeps the letter
    // fallback.
    LaunchedEffect(uiItem.iconUrl) {
        image = nullOnThrowSuspended {
            // Asks for a 50x50 bitmap, which the 36dp box below then scales to fit.
            context.loadImage(url = uiItem.iconUrl, width = 50, height = 50)
        }
    }

    // Each clickable in this row uses the same action, so a tap anywhere on the item triggers it.
    Row(
        modifier = modifier
            .clickable(action)
    ) {
        // Here we are setting the logo
        Box(
            modifier = GlanceModifier
                .size(36.dp)
                .background(
                    imageProvider = ImageProvider(resId = R.drawable.circle_avatar)
                )
                .clickable(action),
            contentAlignment = Alignment.Center
        ) {
            // The letter stays visible until the load finishes, and for good if the load returns
            // null.
            if (image == null) {
                // For example, the name "ethereum" gives "E". An empty name gives "", which leaves
                // only the circle background.
                Text(
                    text = uiItem.name.firstOrNull()?.toString()?.uppercase() ?: "",
                    style = TextStyle(
                        color = ColorProvider(R.color.colorOnSurface),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal,
                        textAlign = TextAlign.Center
                    ),
                    maxLines = 1
                )
            } else {
                // Fills the 36dp box and stretches the bitmap with FillBounds, ignoring its aspect
                // ratio. The item-icon drawable is drawn as the background behind it.
                Image(
                    modifier = GlanceModifier
                        .fillMaxSize()
                        .background(
                            imageProvider = ImageProvider(resId = R.drawable.bg_dapp_widget_item_icon)
                        )
                        .clickable(action),
                    contentScale = ContentScale.FillBounds,
                    provider = ImageProvider(bitmap = image!!),
                    contentDescription = ""
                )
            }
        }
        // The start gap separates the text from the avatar. The 20dp end padding keeps it from
        // running into the price column.
        Column(
            modifier = GlanceModifier
                .padding(start = Gap.xs, end = 20.dp)
                .clickable(action),
            horizontalAlignment = Alignment.Start
        ) {
            // Limited to one line, so long names are cut off instead of growing the row.
            Text(
                text = uiItem.name,
                modifier = GlanceModifier.clickable(action),
                style = TextStyle(
                    color = ColorProvider(R.color.colorOnSurface),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Center
                ),
                maxLines = 1
            )
            // Stores the market capitalization info
            Text(
                text = uiItem.mCap,
                modifier = GlanceModifier.clickable(action),
                style = TextStyle(
                    color = ColorProvider(R.color.colorNeutralTertiery),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center
                ),
                maxLines = 1
            )
        }
        // Takes up all remaining width, which pushes the price column to the right edge.
        Spacer(
            modifier = GlanceModifier.defaultWeight()
        )
        // Right-aligned, so the price and the change line up at their end even when their widths
        // differ.
        Column(
            horizontalAlignment = Alignment.End
        ) {
            Text(
                text = uiItem.price,
                modifier = GlanceModifier.clickable(action),
                style = TextStyle(
                    color = ColorProvider(R.color.colorOnSurface),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center
                ),
                maxLines = 1
            )
            // percentageChange is a pair: first is the shown text, and second, after toInt(), is
            // passed to ColorProvider as a color resource id. So second must hold a valid color
            // resource.
            Text(
                text = uiItem.percentageChange.first,
                modifier = GlanceModifier.clickable(action),
                style = TextStyle(
                    color = ColorProvider(uiItem.percentageChange.second.toInt()),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center
                ),
                maxLines = 1
            )
        }
    }
}
