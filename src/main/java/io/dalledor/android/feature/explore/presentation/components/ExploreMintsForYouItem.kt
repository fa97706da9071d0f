/*
 * Draws one clickable recommendation card as a vertical stack: square artwork, a one-line title,
 * an optional reason line, an optional row of overlapping wallet avatars with a hint, and an
 * optional second reason line. Everything comes from a single MintsForYouCardUIItem, and a tap
 * hands that same item back through onClick, so the caller decides what happens next. Every text
 * is limited to one line with an ellipsis. A preview at the end renders the card at a fixed width
 * inside the theme.
 */
package io.dalledor.android.feature.explore.presentation.components

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import io.dalledor.android.core.compose.base.Corner
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.modifier.safeClick
import io.dalledor.android.core.compose.base.modifier.DalledorRipple
import io.dalledor.android.core.compose.image.DalledorImage
import io.dalledor.android.core.compose.image.DalledorImageSize
import io.dalledor.android.core.compose.previews.ComponentPreview
import io.dalledor.android.core.compose.utils.conditional
import io.dalledor.android.feature.explore.R
import io.dalledor.android.feature.explore.presentation.models.MintsForYouCardUIItem
import io.dalledor.android.ui.components.compose.AvatarWithExclusiveBorder
import io.dalledor.android.ui.components.compose.BlockiesPlaceholder
import io.dalledor.android.ui.components.models.MintsForYouWallet

/**
 * The caller's modifier sets the card's size and placement. Optional parts take no space when
 * absent, so cards built from different items can differ in height.
 */
@Composable
fun ExploreMintsForYouItem(
    modifier: Modifier,
    item: MintsForYouCardUIItem,
    onClick: (MintsForYouCardUIItem) -> Unit
) {
    // The click handling is chained after the caller's modifier, so the caller's size and padding
    // apply first. The bounded ripple stays within the card.
    Column(
        modifier = modifier.safeClick(ripple = DalledorRipple.Ripple(isBounded = true)) {
            onClick(item)
        },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // fillMaxWidth with aspectRatio(1F) makes the image as tall as the card is wide. With the
        // preview's 148dp width, the image is 148×148dp.
        AvatarWithExclusiveBorder(
            modifier = Modifier.fillMaxWidth().aspectRatio(1F),
            image = item.image,
            isExclusive = item.isExclusive
        )
        Text(
            modifier = Modifier.padding(top = Gap.gap),
            text = item.title,
            color = DalledorTheme.colors.onSurfaceRegular,
            style = DalledorTheme.typography.bodyAccent,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        // The first reason line is emitted only when reasonTitle is non-null. No empty space is
        // reserved when it is null.
        item.reasonTitle?.let {
            Text(
                modifier = Modifier.padding(top = Gap.xxs),
                text = it,
                color = DalledorTheme.colors.neutralTertiery,
                style = DalledorTheme.typography.smallRegular,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
        // When there are no wallets, the whole row is skipped, including addressesHint, so the
        // hint never appears on its own.
        if (item.walletsToDisplay.isNotEmpty()) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(top = Gap.xxs),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Box(contentAlignment = Alignment.TopStart) {
                    // Avatars overlap; each one is shifted by Gap.xs relative to the previous one
                    item.walletsToDisplay.forEachIndexed { index, addressItem ->
                        val cornerOfAvatar = Corner.xxs
                        // All avatar boxes share one parent Box aligned TopStart. Later indices
                        // are drawn over earlier ones, so each new avatar covers part of the
                        // previous one.
                        Box(
                            modifier = Modifier
                                .conditional(
                                    index == 0 && item.allowListAddressesAvatars.size > 1
                                ) {
                                    padding(vertical = 1.dp)
                                }
                                .conditional(index > 0) {
                                    // Only the avatar whose index equals the last index of
                                    // allowListAddressesAvatars gets rounded end corners. Every
                                    // other shifted avatar keeps square end corners, while its
                                    // start corners are always rounded.
                                    val corner = if (index == item.allowListAddressesAvatars.lastIndex) {
                                        cornerOfAvatar
                                    } else {
                                        0.dp
                                    }
                                    // Each avatar is offset by index × Gap.xs; for example, index
                                    // 2 starts 2×Gap.xs from the left. Because the border follows
                                    // the padding, the 1dp surface-coloured outline wraps the
                                    // avatar itself and separates it from the one beneath.
                                    padding(start = Gap.xs * index)
                                        .border(
                                            width = 1.dp,
                                            color = DalledorTheme.colors.surface,
                                            shape = RoundedCornerShape(
                                                topStart = cornerOfAvatar,
                                                topEnd = corner,
                                                bottomEnd = corner,
                                                bottomStart = cornerOfAvatar
                                            )
                                        )
                                },
                            contentAlignment = Alignment.TopStart
                        ) {
                            // The clip reuses cornerOfAvatar, so the image's rounding matches the
                            // border's start corners. BlockiesPlaceholder is built from the wallet
                            // address.
                            DalledorImage(
                                modifier = Modifier
                                    .size(if (index == 0) 14.dp else 16.dp)
                                    .aspectRatio(1F)
                                    .clip(RoundedCornerShape(cornerOfAvatar)),
                                model = addressItem.avatar,
                                size = DalledorImageSize.SMALL,
                                placeholder = BlockiesPlaceholder(addressItem.address)
                            )
                        }
                    }
                }
                // The hint sits Gap.xs to the right of the avatar stack, and the Row centres it
                // vertically against the avatars.
                Text(
                    modifier = Modifier.padding(start = Gap.xs),
                    text = item.addressesHint,
                    color = DalledorTheme.colors.onSurfaceRegular,
                    style = DalledorTheme.typography.buttonSmall,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }
        // The second reason line comes after the avatar row. Like the first, it is left out
        // entirely when null.
        item.reasonSubtitle?.let {
            Text(
                modifier = Modifier.padding(top = Gap.xxs),
                text = it,
                color = DalledorTheme.colors.onSurfaceRegular,
                style = DalledorTheme.typography.buttonSmall,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }
}

/**
 * The preview uses a 148dp width and an overlong title so that the one-line ellipsis on the title
 * can be seen.
 */
@ComponentPreview
@Composable
private fun ExploreMintsForYouItemPreview() {
    DalledorTheme {
        ExploreMintsForYouItem(
            modifier = Modifier.width(148.dp),
            item = MintsForYouCardUIItem(
                id = "1",
                title = "Sample drop x Sample artist x Sample collector x Sample artist",
                image = "",
                isExclusive = true,
                reasonTitle = "Featured collection",
                reasonSubtitle = "Earn via activity of a friend",
                allowListAddressesAvatars = listOf("", "", ""),
                addressesHint = "+ 2 addresses",
                chain = "ethereum",
                action = "",
                description = "",
                contract = "",
                openedAt = null,
                type = null,
            ),
            onClick = {}
        )
    }
}
