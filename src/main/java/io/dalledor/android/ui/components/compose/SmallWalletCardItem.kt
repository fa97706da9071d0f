/*
 * Renders a compact, clickable wallet card: a rounded, bordered row holding a small icon and one
 * line of label text, taken from a SmallWalletCardUIItem. A tap hands that same item back through
 * onClick, and a private preview shows the card inside the app theme.
 */
package io.dalledor.android.ui.components.compose

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.modifier.safeClick
import io.dalledor.android.core.compose.base.modifier.DalledorRipple
import io.dalledor.android.core.compose.image.DalledorImage
import io.dalledor.android.core.compose.image.DalledorImageSize
import io.dalledor.android.core.compose.previews.ComponentPreview
import io.dalledor.android.ui.components.items.SmallWalletCardUIItem

@Composable
fun SmallWalletCardItem(
    modifier: Modifier,
    item: SmallWalletCardUIItem,
    onClick: (SmallWalletCardUIItem) -> Unit,
) {
    // Modifier order matters: the caller's modifier comes first, the border is drawn, then clip
    // bounds the ripple to the 24dp shape. Padding comes last, so the whole padded area stays
    // clickable while the content is inset.
    Row(
        modifier = modifier
            .border(
                width = 2.dp,
                color = DalledorTheme.colors.neutralBackground,
                shape = RoundedCornerShape(24.dp)
            )
            .clip(RoundedCornerShape(24.dp))
            .safeClick(
                ripple = DalledorRipple.Ripple(isBounded = true),
                onClick = {
                    onClick(item)
                },
            )
            .padding(Gap.s),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The placeholder is built from item.address, not from iconUrl.
        DalledorImage(
            modifier = Modifier
                .size(36.dp)
                .clip(RoundedCornerShape(12.dp)),
            model = item.iconUrl,
            size = DalledorImageSize.SMALL,
            placeholder = BlockiesPlaceholder(item.address),
        )

        // One line with an ellipsis keeps long labels from wrapping, so the row keeps a fixed
        // height; the start padding sets the gap after the icon.
        Text(
            modifier = Modifier
                .padding(start = Gap.s),
            text = item.text,
            color = DalledorTheme.colors.onSurfaceRegular,
            style = DalledorTheme.typography.smallAccent,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

@ComponentPreview
@Composable
private fun SmallCardItemPreview() {
    // The card reads DalledorTheme colors and typography, so the preview has to wrap it in
    // DalledorTheme.
    DalledorTheme {
        SmallWalletCardItem(
            modifier = Modifier,
            item = SmallWalletCardUIItem(
                text = "Smth",
                address = "SomewalletText",
                iconUrl = "",
            ),
            onClick = {},
        )
    }

}
