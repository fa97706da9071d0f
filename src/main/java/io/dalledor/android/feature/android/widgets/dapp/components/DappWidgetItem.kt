/*
 * Draws one tappable dapp tile for a Glance app widget: a 50 dp icon sits above a one-line name.
 * The icon bitmap is loaded asynchronously with loadImage, keyed on iconUrl. Until a bitmap is
 * available, a circle showing the item's first letter stands in for it. The column and each child
 * carry the same action, so a tap anywhere on the tile triggers it.
 */
package io.dalledor.android.feature.android.widgets.dapp.components

import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceModifier
import androidx.glance.LocalContext
import androidx.glance.action.Action
import androidx.glance.action.clickable
import androidx.glance.background
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.Column
import androidx.glance.layout.ContentScale
import androidx.glance.layout.padding
import androidx.glance.layout.size
import androidx.glance.layout.width
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextAlign
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.feature.android.widgets.R
import io.dalledor.android.feature.android.widgets.common.loadImage
import io.dalledor.android.feature.android.widgets.dapp.models.DappWidgetItemUI

@Suppress("MagicNumber")
@Composable
fun DappWidgetItem(
    modifier: GlanceModifier,
    dappWidgetUiItem: DappWidgetItemUI,
    action: Action
) {
    val context = LocalContext.current
    // The state is keyed on iconUrl, so a new URL resets the bitmap to null and the letter
    // placeholder shows again until the new image loads.
    var image: Bitmap? by remember(dappWidgetUiItem.iconUrl) { mutableStateOf(null) }
    // The effect restarts whenever iconUrl changes. The 50, 50 size passed to loadImage matches
    // the 50 dp box that the bitmap is drawn into.
    LaunchedEffect(dappWidgetUiItem.iconUrl) {
        image = context.loadImage(dappWidgetUiItem.iconUrl, 50, 50)
    }

    Column(
        modifier = modifier
            .clickable(action),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // image is a delegated property, so Kotlin cannot smart-cast it after this check; that is
        // why the branch below reads it with !!.
        if (image != null) {
            Image(
                provider = ImageProvider(image!!),
                contentDescription = "",
                modifier = GlanceModifier.size(50.dp).background(ImageProvider(R.drawable.bg_dapp_widget_item_icon)).clickable(action),
                contentScale = ContentScale.FillBounds
            )
        } else {
            // The fallback keeps the same 50 dp footprint as the real icon, so the tile does not
            // change size when the bitmap arrives.
            Box(
                modifier = GlanceModifier.size(50.dp)
                    .background(ImageProvider(R.drawable.circle_avatar))
                    .clickable(action),
                contentAlignment = Alignment.Center
            ) {
                // maxLines = 1 keeps the placeholder to a single line inside the 50 dp circle.
                Text(
                    text = dappWidgetUiItem.firstLetter,
                    style = TextStyle(
                        color = ColorProvider(R.color.colorOnSurface),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal,
                        textAlign = TextAlign.Center
                    ),
                    maxLines = 1
                )
            }
        }
        // The name has a fixed 70 dp width and one line, so a long name is cut off rather than
        // widening the tile.
        Text(
            text = dappWidgetUiItem.name,
            modifier = GlanceModifier
                .width(70.dp)
                .padding(top = Gap.xxs)
                .clickable(action),
            style = TextStyle(
                color = ColorProvider(R.color.colorOnSurface),
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center
            ),
            maxLines = 1
        )
    }
}
