/*
 * Draws a site suggestion as a vertical tile with a 48dp rounded icon and a one-line title under
 * it. Tap and long press both pass the item's realUrl to callbacks the caller supplies. A preview
 * at the end renders the tile inside DalledorTheme with sample data.
 */
package io.dalledor.android.ui.components.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import io.dalledor.android.core.compose.base.Corner
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.modifier.DalledorRipple
import io.dalledor.android.core.compose.base.modifier.safeClick
import io.dalledor.android.core.compose.image.DalledorImage
import io.dalledor.android.core.compose.image.DalledorImagePlaceHolder
import io.dalledor.android.core.compose.image.DalledorImageSize
import io.dalledor.android.core.compose.previews.ComponentPreview
import io.dalledor.android.ui.components.items.SiteItemUI

/**
 * The caller must pass a modifier and a tap callback. The long-press callback defaults to a no-op,
 * and the title color defaults to the theme's neutralTertiery color.
 */
@Composable
fun SimpleCardTextAndIconItem(
    modifier: Modifier,
    item: SiteItemUI.SiteSuggestionUI,
    titleColor: Color = DalledorTheme.colors.neutralTertiery,
    onLongClick: (url: String) -> Unit = {},
    dAppClick: (url: String) -> Unit,
) {
    // Each remember is keyed on its callback and the item. A new lambda is built only when one of
    // these changes, so it always reads the current item's realUrl.
    Column(
        modifier = modifier.safeClick(
            ripple = DalledorRipple.Ripple(isBounded = true),
            onLongClick = remember(onLongClick, item) { { onLongClick(item.realUrl) } },
            onClick = remember(dAppClick, item) { { dAppClick(item.realUrl) } }
        ),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // One shape is shared by the icon's background and its clip, so the fill and the clipped
        // image have the same corners.
        val shape = RoundedCornerShape(Corner.m)

        // When iconUrl is null, an empty model is passed instead of null.
        DalledorImage(
            modifier = Modifier
                .size(48.dp)
                .background(color = DalledorTheme.colors.neutralBackground, shape = shape)
                .clip(shape),
            model = item.iconUrl.orEmpty(),
            size = DalledorImageSize.SMALL,
            // First letter of the title, or "?" when the title is empty
            placeholder = DalledorImagePlaceHolder.LetterPlaceholder(letter = item.title.firstOrNull()?.toString() ?: "?",)
        )

        // With maxLines = 1 and ellipsis, a long title is cut off instead of wrapping, so the tile
        // keeps a fixed height.
        Text(
            modifier = Modifier.padding(top = Gap.xxs),
            text = item.title,
            style = DalledorTheme.typography.caption,
            color = titleColor,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

@ComponentPreview
@Composable
private fun DappItemPreview() {
    DalledorTheme {
        // Both callbacks are no-ops here, so taps in the preview do nothing.
        SimpleCardTextAndIconItem(
            modifier = Modifier,
            item = SiteItemUI.SiteSuggestionUI(
                id = "example",
                title = "Example",
                subtitle = "dapp.example",
                endDrawableRes = 0,
                realUrl = "dapp.example",
                iconUrl = "https://fastly.picsum.photos/id/16/2500/1667.jpg?hmac=uAM6mnae959HIk_bPc5vSq4ON0UWsm3VtUaWbWyzxnY"
            ),
            dAppClick = {},
            onLongClick = {},
        )
    }
}
