/*
 * Builds one Compose row for a distribution breakdown from a DistributionByUIItem, holding no
 * state of its own. Leading visuals are picked from the item's subtype and optional fields, and
 * several can appear side by side. A text column follows, with the title and percentage above and
 * the chain marker, allocation value and quantity below. A weighted spacer pushes the optional
 * navigation icon to the far edge.
 */
package io.dalledor.android.feature.token.more.details.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import io.dalledor.android.core.compose.base.Corner
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.components.IconHolder
import io.dalledor.android.core.compose.base.modifier.chequered
import io.dalledor.android.core.compose.image.DalledorImage
import io.dalledor.android.core.compose.image.DalledorImagePlaceHolder
import io.dalledor.android.core.compose.image.DalledorImageSize
import io.dalledor.android.core.compose.image.DalledorSimpleIcon
import io.dalledor.android.core.compose.previews.ComponentPreview
import io.dalledor.android.core.compose.utils.buildAnnotatedStringWithColors
import io.dalledor.android.feature.token.more.details.R
import io.dalledor.android.feature.token.more.details.models.DistributionByUIItem
import io.dalledor.android.ui.components.compose.AccountAvatar
import io.dalledor.android.ui.extensions.orQuestion

/**
 * Renders one distribution row: leading icon(s), title with percentage, the allocation value and
 * quantity, and an optional trailing navigation icon. verticalGap sets top and bottom padding and
 * defaults to Gap.s.
 */
@Composable
internal fun DistributionByItem(
    modifier: Modifier,
    uiItem: DistributionByUIItem,
    verticalGap: Dp = Gap.s,
) {
    Row(
        modifier = modifier
            .background(DalledorTheme.colors.surface)
            .padding(horizontal = Gap.s, vertical = verticalGap),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Kept as a Boolean for the trailing icon at the end of the row, where it picks between
        // the chevron and the angled arrow.
        val isAccountItem = uiItem is DistributionByUIItem.DistributionByAccountUIItem
        // Checked with is directly so uiItem is smart-cast to the account subtype and its avatar
        // can be read.
        if (uiItem is DistributionByUIItem.DistributionByAccountUIItem) {
            AccountAvatar(
                avatarUI = uiItem.avatar,
                modifier = Modifier
                    .size(36.dp)
                    .align(Alignment.CenterVertically),
            )
        }
        // Shown for any subtype with a non-null appIconUrl, independent of the avatar branch
        // above. The placeholder letter is the title's first character uppercased, so "uniswap"
        // gives "U". An empty title yields null, which orQuestion then handles.
        if (uiItem.appIconUrl != null) {
            DalledorImage(
                modifier = Modifier
                    .size(36.dp)
                    .clip(RoundedCornerShape(Corner.middleXs))
                    .align(Alignment.CenterVertically),
                model = uiItem.appIconUrl,
                size = DalledorImageSize.SMALL,
                placeholder = DalledorImagePlaceHolder.LetterPlaceholder(
                    letter = uiItem.title.firstOrNull()?.toString()?.uppercase().orQuestion(),
                ),
            )
        }
        // Only app items flagged as wallet get this icon. It can appear next to an app icon if the
        // same item also has appIconUrl.
        if (uiItem is DistributionByUIItem.DistributionByAppUIItem && uiItem.isWalletItem) {
            DalledorSimpleIcon(
                modifier = Modifier
                    .size(36.dp)
                    .align(Alignment.CenterVertically),
                icon = IconHolder.DrawableResIcon(R.drawable.ic_wallet),
            )
        }
        // The start padding applies even when no leading visual was drawn, so text is always inset
        // by Gap.s from the row padding.
        Column(
            modifier = Modifier.padding(start = Gap.s),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                Text(
                    text = uiItem.title,
                    style = DalledorTheme.typography.smallRegular,
                    color = DalledorTheme.colors.neutralSecondary,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
                Text(
                    text = uiItem.formattedPercentageValue,
                    modifier = Modifier
                        .padding(start = Gap.xxs)
                        .align(Alignment.CenterVertically),
                    color = DalledorTheme.colors.neutralSecondary,
                    style = DalledorTheme.typography.caption,
                )
            }
            // The chequered modifier, driven by isBalanceHidden, wraps only this second line
            // (chain marker, value and quantity). The title and percentage above stay outside it.
            Row(
                modifier = Modifier.padding(top = Gap.xxxs).chequered(isVisible = uiItem.isBalanceHidden),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // The chain image is skipped only when both the URL and the placeholder are null
                // or blank. With a blank URL but placeholder "E", the image is still drawn and
                // shows the letter placeholder.
                val isDefaultChain =
                    uiItem.chainIconUrl.isNullOrBlank() && uiItem.chainPlaceholder.isNullOrBlank()
                if (!isDefaultChain) {
                    DalledorImage(
                        modifier = Modifier
                            .padding(end = Gap.xxs)
                            .size(16.dp)
                            .clip(RoundedCornerShape(Corner.middleXs))
                            .background(DalledorTheme.colors.background)
                            .align(Alignment.CenterVertically),
                        model = uiItem.chainIconUrl,
                        size = DalledorImageSize.SMALL,
                        placeholder = DalledorImagePlaceHolder.LetterPlaceholder(
                            letter = uiItem.chainPlaceholder.orQuestion(),
                        ),
                    )
                }
                // Independent of the chain image, so both can show. Here padding comes after size,
                // which shrinks the icon inside its 18dp box instead of adding outside spacing the
                // way the chain image's order does.
                if (uiItem.displayMultichainIcon) {
                    DalledorSimpleIcon(
                        modifier = Modifier
                            .size(18.dp)
                            .align(Alignment.CenterVertically)
                            .padding(end = Gap.xxs),
                        icon = IconHolder.DrawableResIcon(R.drawable.ic_multiple_chains),
                    )
                }
                // A dot is prepended to the colorized part, so value "1,234.56" with part "56"
                // passes ".56" to be drawn in neutralTertiery and the rest in onSurfaceRegular. A
                // null or blank part passes an empty string instead of ".".
                Text(
                    text = buildAnnotatedStringWithColors(
                        text = uiItem.formattedAllocationValue,
                        colorizePart = ".${uiItem.formattedAllocationColorizedPart}".takeIf {
                            !uiItem.formattedAllocationColorizedPart.isNullOrBlank()
                        } ?: "",
                        color = DalledorTheme.colors.onSurfaceRegular,
                        colorizeColor = DalledorTheme.colors.neutralTertiery,
                    ),
                    modifier = Modifier.align(Alignment.CenterVertically),
                    style = DalledorTheme.typography.bodyAccent,
                )
                // Only the quantity is cut to one line with an ellipsis; the allocation value
                // beside it has no line limit.
                Text(
                    text = uiItem.formattedAllocationQuantity,
                    modifier = Modifier.padding(start = Gap.xxs).align(Alignment.CenterVertically),
                    color = DalledorTheme.colors.neutralTertiery,
                    style = DalledorTheme.typography.bodyRegular,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }
        // Takes all leftover width after the unweighted icons and column are measured, pushing the
        // navigation icon to the end edge.
        Spacer(modifier = Modifier.weight(1f))
        // Drawn only when navigationData is non-null. It uses isAccountItem to choose the chevron
        // for accounts and the angled arrow for every other subtype.
        if (uiItem.navigationData != null) {
            DalledorSimpleIcon(
                modifier = Modifier
                    .size(24.dp)
                    .align(Alignment.CenterVertically),
                icon = IconHolder.DrawableResIcon(
                    if (isAccountItem) R.drawable.ic_chevron_right
                    else R.drawable.ic_arrow_right_angle_24dp,
                ),
                tint = DalledorTheme.colors.neutralTertiery,
            )
        }
    }
}

@ComponentPreview
@Composable
private fun DistributionByItemPreview() {
    DalledorTheme {
    }
}
