/*
 * Renders one browser tab as a fixed-height card: a header row with the tab's title and a close
 * icon, above a thumbnail that fills the rest of the card. The item's selection state picks one
 * background and one foreground colour, and every part of the card reuses them. The whole card
 * reports taps through onClick, and the close icon reports its own taps through onCloseClick. The
 * preview below only opens the theme and draws no TabItem.
 */
package io.dalledor.android.feature.browser.tabs.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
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
import io.dalledor.android.feature.browser.tabs.R
import io.dalledor.android.feature.browser.tabs.presentation.models.TabUIItem

@Composable
fun TabItem(
    modifier: Modifier = Modifier,
    item: TabUIItem,
    onClick: () -> Unit,
    onCloseClick: () -> Unit
) {
    // The card, the header row and the placeholder icon all take bg, so a selected tab's colour
    // also shows inside an empty thumbnail.
    val bg = if (item.isSelected) DalledorTheme.colors.primaryRegular else DalledorTheme.colors.primaryBackground
    // fg tints both the title and the close icon. For a selected tab this is onSurfaceSecondary,
    // the same colour as the placeholder fill.
    val fg = if (item.isSelected) DalledorTheme.colors.onSurfaceSecondary else DalledorTheme.colors.onSurfaceRegular
    // The background is painted with the same rounded shape it is then clipped to. Clipping before
    // safeClick keeps the bounded ripple inside the rounded corners. Because padding comes after
    // safeClick, the padded edge also responds to onClick.
    Column(
        modifier
            .height(200.dp)
            .background(bg, RoundedCornerShape(Corner.m))
            .clip(RoundedCornerShape(Corner.m))
            .safeClick(ripple = DalledorRipple.Ripple(isBounded = true), onClick = onClick)
            .padding(start = Gap.xxs, top = Gap.xs, end = Gap.xxs, bottom = Gap.xxs),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // SpaceBetween pushes the close icon to the end. The row's Top alignment is overridden for
        // the icon by its own CenterVertically.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(bg)
                .padding(start = Gap.xs, top = 0.dp, end = Gap.xs, bottom = Gap.xs),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {

            // A weight of 1f gives the title all the width the 20dp icon leaves. A long title is
            // then cut to one ellipsized line instead of pushing the icon off the row.
            Text(
                modifier = Modifier
                    .weight(weight = 1f)
                    .padding(start = 0.dp, top = 0.dp, end = Gap.xxs, bottom = 0.dp),
                color = fg,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                text = item.title,
                style = DalledorTheme.typography.smallRegular,
            )

            // The icon has its own safeClick bound to onCloseClick, separate from the card's click
            // on the outer Column.
            Icon(
                painter = painterResource(id = R.drawable.ic_close),
                contentDescription = null,
                modifier = Modifier
                    .size(20.dp)
                    .align(Alignment.CenterVertically)
                    .safeClick(onClick = onCloseClick),
                tint = fg
            )
        }

        // fillMaxSize here takes what remains of the 200dp card below the header and padding. The
        // small top corners sit flush under the header, and the larger bottom corners follow the
        // card's rounded bottom. Crop fills that area whatever the thumbnail's aspect ratio.
        DalledorImage(
            modifier = Modifier
                .fillMaxSize()
                .clip(
                    RoundedCornerShape(
                        topStart = Corner.xxs,
                        topEnd = Corner.xxs,
                        bottomStart = Corner.s,
                        bottomEnd = Corner.s
                    )
                ),
            size = DalledorImageSize.ORIGINAL,
            contentScale = ContentScale.Crop,
            model = item.thumbnail,
            placeholder = DalledorImagePlaceHolder.CustomPlaceHolder {
                // The placeholder repeats the image's clip shape, so an empty slot has the same
                // outline as a loaded thumbnail.
                Box(
                    Modifier
                        .fillMaxSize()
                        .clip(
                            RoundedCornerShape(
                                topStart = Corner.xxs,
                                topEnd = Corner.xxs,
                                bottomStart = Corner.s,
                                bottomEnd = Corner.s
                            )
                        )
                        .background(DalledorTheme.colors.onSurfaceSecondary)
                ) {
                    // The tint is bg, which contrasts with the onSurfaceSecondary fill behind the
                    // icon.
                    Icon(
                        painter = painterResource(id = R.drawable.ic_language),
                        contentDescription = null,
                        modifier = Modifier
                            .size(40.dp)
                            .align(Alignment.Center),
                        tint = bg
                    )
                }
            }
        )
    }
}

// Previews
@ComponentPreview
@Composable
private fun TabItemPreview() = DalledorTheme { }
