/*
 * Draws the header of the token details screen. On the left is the token image, with a "new" label
 * over its bottom edge when uiItem.newBadgeVisible is set. On the right are the token symbol, then
 * the token name and a badge icon. Only the badge icon is clickable, and a click sends
 * TokenDetailsAction.TokenBadgeClick to onAction. The caller's modifier applies only to the outer
 * Row, so the caller sets the header's width and outer padding.
 */
package io.dalledor.android.feature.token.details.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import io.dalledor.android.core.compose.base.Corner
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.components.IconHolder
import io.dalledor.android.core.compose.base.modifier.DalledorRipple
import io.dalledor.android.core.compose.base.modifier.safeClick
import io.dalledor.android.core.compose.image.DalledorSimpleIcon
import io.dalledor.android.core.compose.previews.ComponentPreview
import io.dalledor.android.core.compose.utils.conditional
import io.dalledor.android.feature.token.details.R
import io.dalledor.android.feature.token.details.models.HeaderUIItem
import io.dalledor.android.feature.token.details.presentation.TokenDetailsAction
import io.dalledor.android.ui.components.compose.AssetImageItem

@Composable
internal fun HeaderSectionItem(modifier: Modifier, uiItem: HeaderUIItem, onAction: (TokenDetailsAction) -> Unit) {
    // Children use Top alignment by default, but the image box and the text column each align
    // themselves to CenterVertically, so the two sides stay centred against each other.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The Box wraps the image and the optional label. Its TopStart alignment places the image,
        // while the label aligns itself to BottomCenter so that it overlaps the image's lower
        // edge.
        Box(
            modifier = Modifier.wrapContentSize().align(Alignment.CenterVertically),
            contentAlignment = Alignment.TopStart,
        ) {
            // conditional gets the same newBadgeVisible flag as the label below. The extra bottom
            // padding leaves room under the 40dp image for the label.
            AssetImageItem(
                Modifier.conditional(uiItem.newBadgeVisible, modifier = {
                    padding(bottom = Gap.xs)
                }).size(40.dp),
                uiItem.tokenImage
            )

            // The label is composed only when the flag is set. When it is not set, the Box holds
            // just the image.
            if (uiItem.newBadgeVisible) {
                Text(
                    text = stringResource(id = R.string.new_word),
                    modifier = Modifier
                        .clip(RoundedCornerShape(Corner.middleXs))
                        .background(color = DalledorTheme.colors.onSurfaceRegular)
                        .padding(horizontal = Gap.xxs, vertical = Gap.xxxs)
                        .align(Alignment.BottomCenter),
                    color = DalledorTheme.colors.onSurfaceSecondary,
                    textAlign = TextAlign.Center,
                    style = DalledorTheme.typography.tapbar
                )
            }
        }
        // fillMaxWidth takes whatever width the image box leaves in the Row. The start padding
        // keeps the text a small gap away from the image.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = Gap.xs)
                .align(Alignment.CenterVertically),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = uiItem.tokenSymbol,
                modifier = Modifier.fillMaxWidth(),
                color = DalledorTheme.colors.neutralTertiery,
                style = DalledorTheme.typography.caption
            )
            // The end padding of Gap.xxl keeps the name and the icon clear of the right edge of
            // the header.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(end = Gap.xxl),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // weight(1f, fill = false) lets the name take at most the width left beside the
                // icon without stretching. A short name therefore keeps the icon next to its end.
                // A long name is cut to one line with an ellipsis instead of pushing the icon out
                // of the row.
                Text(
                    text = uiItem.tokenName,
                    modifier = Modifier.weight(1f, fill = false),
                    color = DalledorTheme.colors.onSurfaceRegular,
                    style = DalledorTheme.typography.titleAccent,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )

                // safeClick with a bounded ripple is the only click handler in this header. Each
                // click sends TokenBadgeClick to the caller.
                DalledorSimpleIcon(
                    Modifier
                        .padding(start = Gap.xxs)
                        .size(24.dp)
                        .align(Alignment.CenterVertically)
                        .safeClick(
                            ripple = DalledorRipple.Ripple(isBounded = true),
                            onClick = { onAction.invoke(TokenDetailsAction.TokenBadgeClick) }
                        ),
                    IconHolder.DrawableResIcon(uiItem.tokenBadgeIcon)
                )
            }
        }
    }
}


@ComponentPreview
@Composable
private fun HeaderItemPreview() {
    DalledorTheme {
    }
}
