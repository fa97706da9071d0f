/*
 * Renders one token position row as a Compose column: an optional group header, then a line with
 * the token icon, a two-line title/subtitle block and, in one layout, a trailing value cell.
 * Everything shown is read from one TokenPositionUIItem, and the layout branches on groupName,
 * subtitleEnd, chainIconUrl and chainPlaceholder. Whether subtitleEnd is null or blank picks
 * between two layouts. With a subtitleEnd, titleEnd sits on the top line beside titleStart.
 * Without one, the title block takes a 0.7 weight and titleEnd moves to a 0.3-weight cell on the
 * right. The amount texts pass isBalanceHidden to chequered.
 */
package io.dalledor.android.ui.components.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import io.dalledor.android.core.compose.base.Corner
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.components.IconHolder
import io.dalledor.android.core.compose.base.modifier.chequered
import io.dalledor.android.core.compose.base.toAnnotatedString
import io.dalledor.android.core.compose.image.DalledorImage
import io.dalledor.android.core.compose.image.DalledorImagePlaceHolder
import io.dalledor.android.core.compose.image.DalledorImageSize
import io.dalledor.android.core.compose.image.DalledorSimpleIcon
import io.dalledor.android.core.compose.previews.ComponentPreview
import io.dalledor.android.core.compose.utils.conditional
import io.dalledor.android.ui.components.R
import io.dalledor.android.ui.components.items.TokenPositionUIItem

/**
 * Holds no state: each composition reads everything from uiItem, and the caller's modifier applies
 * only to the outer column.
 */
@Composable
fun TokenPositionItem(
    modifier: Modifier = Modifier,
    uiItem: TokenPositionUIItem,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The header text and its Gap.s spacer appear only for a non-null groupName, so an
        // ungrouped item starts directly with the icon row.
        uiItem.groupName?.let {
            Text(
                text = it,
                color = DalledorTheme.colors.onSurfaceRegular,
                style = DalledorTheme.typography.smallRegular,
            )
            Spacer(
                modifier = Modifier
                    .height(Gap.s),
            )
        }
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Top,
        ) {
            // The token icon is clipped to a 36dp circle and centred vertically against the two
            // text lines, with iconPlaceHolderSymbol handed over as its letter placeholder.
            DalledorImage(
                modifier = Modifier
                    .size(36.dp)
                    .clip(RoundedCornerShape(Corner.circle))
                    .align(Alignment.CenterVertically),
                model = uiItem.iconUrl,
                placeholder = DalledorImagePlaceHolder.LetterPlaceholder(
                    uiItem.iconPlaceHolderSymbol,
                ),
                size = DalledorImageSize.SMALL,
            )
            // Read once into a local, so the null-or-blank checks below and the smart cast at the
            // subtitleEnd text all work on the same value.
            val subTitleEnd = uiItem.subtitleEnd
            // The weight is applied only in the layout without a subtitleEnd, where it pairs with
            // the 0.3 trailing cell. For example, a 316dp row minus the 36dp icon leaves 280dp,
            // which splits into 196dp here (padding included) and 84dp for the trailing value.
            Column(
                modifier = Modifier
                    .conditional(
                        condition = subTitleEnd.isNullOrBlank(),
                        modifier = { weight(0.7f) },
                    )
                    .padding(start = Gap.s),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // titleStart is clipped to one line with an ellipsis and, unlike the amount
                    // texts, gets no chequered modifier.
                    Text(
                        text = uiItem.titleStart,
                        color = DalledorTheme.colors.onSurfaceRegular,
                        style = DalledorTheme.typography.bodyAccent,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                    // The weighted spacer pushes any following titleEnd to the end of this line.
                    Spacer(
                        modifier = Modifier
                            .weight(1f),
                    )
                    // The test here is for null or blank, matching the 0.7/0.3 split, so titleEnd
                    // shows either here or in the trailing cell, never both.
                    if (!subTitleEnd.isNullOrBlank()) {
                        Text(
                            modifier = Modifier
                                .chequered(
                                    isVisible = uiItem.isBalanceHidden,
                                ),
                            text = uiItem.titleEnd,
                            color = DalledorTheme.colors.onSurfaceRegular,
                            style = DalledorTheme.typography.bodyRegular,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                    }
                }
                // The second line holds the chain marker, then subtitleStart, then subtitleEnd
                // pushed right by a weighted spacer.
                Row(
                    modifier = Modifier
                        .padding(top = Gap.xxxs),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // A chain image is drawn only when chainIconUrl is set, and its letter
                    // placeholder falls back to "?" when chainPlaceholder is null.
                    uiItem.chainIconUrl?.let { url ->
                        DalledorImage(
                            modifier = Modifier
                                .size(16.dp)
                                .clip(RoundedCornerShape(Corner.middleXs))
                                .background(DalledorTheme.colors.background)
                                .align(Alignment.CenterVertically),
                            model = url,
                            placeholder = DalledorImagePlaceHolder.LetterPlaceholder(
                                uiItem.chainPlaceholder ?: "?",
                            ),
                            size = DalledorImageSize.SMALL,
                        )
                    }
                    // No chain info at all: show the generic multi-chain icon
                    if (uiItem.chainIconUrl == null && uiItem.chainPlaceholder == null) {
                        // When chainPlaceholder is set but chainIconUrl is null, neither this icon
                        // nor the image above is drawn, so subtitleStart begins the line.
                        DalledorSimpleIcon(
                            modifier = Modifier
                                .size(16.dp)
                                .align(Alignment.CenterVertically),
                            icon = IconHolder.DrawableResIcon(R.drawable.ic_multiple_chains),
                        )
                    }
                    // subtitleStart is indented Gap.xxs from the chain marker, drawn in the
                    // tertiary neutral color and limited to one line.
                    Text(
                        modifier = Modifier
                            .padding(start = Gap.xxs)
                            .chequered(
                                isVisible = uiItem.isBalanceHidden,
                            ),
                        text = uiItem.subtitleStart,
                        color = DalledorTheme.colors.neutralTertiery,
                        style = DalledorTheme.typography.smallRegular,
                        textAlign = TextAlign.Start,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                    Spacer(
                        modifier = Modifier
                            .weight(1f),
                    )
                    // This check, unlike the ones above, tests only for null. A blank subtitleEnd
                    // is therefore still passed through toAnnotatedString and laid out here, while
                    // titleEnd goes to the trailing cell.
                    if (subTitleEnd != null) {
                        Text(
                            modifier = Modifier
                                .padding(start = Gap.xxs)
                                .chequered(
                                    isVisible = uiItem.isBalanceHidden,
                                ),
                            text = subTitleEnd.toAnnotatedString(),
                            style = DalledorTheme.typography.smallRegular,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                    }
                }
            }
            // This trailing cell is used only when there is no subtitleEnd. It is right-aligned
            // and vertically centred, with no line limit or overflow setting.
            if (subTitleEnd.isNullOrBlank()) {
                Text(
                    modifier = Modifier
                        .weight(0.3f)
                        .chequered(
                            isVisible = uiItem.isBalanceHidden,
                        ).align(Alignment.CenterVertically),
                    text = uiItem.titleEnd,
                    color = DalledorTheme.colors.onSurfaceRegular,
                    textAlign = TextAlign.End,
                    style = DalledorTheme.typography.bodyRegular,
                )
            }
        }
    }
}

// region Preview
@ComponentPreview
@Composable
private fun AccountPositionItemPreview() {
    // In this sample, subtitleEnd "Supplied" is not blank, so "$513.03" appears on the top line
    // after "Bar". Both chain fields are null, so the multi-chain icon comes before "0.64 BAR",
    // and the group header is shown.
    DalledorTheme {
        TokenPositionItem(
            uiItem = TokenPositionUIItem(
                groupName = "This is group",
                iconUrl = "https://ethereum-optimism.github.io/data/OP/logo.png",
                iconPlaceHolderSymbol = "B",
                titleStart = "Bar",
                titleEnd = "$513.03",
                subtitleStart = "0.64 BAR",
                subtitleEnd = "Supplied",
                chainIconUrl = null,
                chainPlaceholder = null,
                isBalanceHidden = false,
                assetCode = "",
            ),
        )
    }
}
// endregion
