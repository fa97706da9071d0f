/*
 * Draws one row for a trending NFT collection: a rounded icon on the left and, beside it, three
 * stacked lines of text. The lines are the name, the volume with its percentage change, and the
 * floor price. TrendingNftCollectionItem takes all displayed text ready-formatted from a
 * TrendingNftCollectionUIItem and only lays it out. A tap anywhere on the row reports the item's
 * collectionId and chainSlug to the caller. A private preview renders the row inside DalledorTheme
 * with sample values.
 */
package io.dalledor.android.ui.components.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import io.dalledor.android.core.compose.base.dalledorThemedColor
import io.dalledor.android.core.compose.base.Corner
import io.dalledor.android.core.compose.base.DalledorColor
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.modifier.safeClick
import io.dalledor.android.core.compose.base.modifier.DalledorRipple
import io.dalledor.android.core.compose.image.DalledorImage
import io.dalledor.android.core.compose.image.DalledorImagePlaceHolder
import io.dalledor.android.core.compose.image.DalledorImageSize
import io.dalledor.android.core.compose.previews.ComponentPreview
import io.dalledor.android.ui.components.items.TrendingNftCollectionUIItem

/**
 * The caller must pass a modifier, since there is no default; the preview uses fillMaxWidth.
 * onClick receives the two identifiers from uiItem rather than the whole item, so callers navigate
 * by id and chain slug alone.
 */
@Composable
fun TrendingNftCollectionItem(
    modifier: Modifier,
    uiItem: TrendingNftCollectionUIItem,
    onClick: (collectionId: String, chainSlug: String) -> Unit,
) {
    // Modifier order matters: background and safeClick come before padding, so the surface color
    // and the bounded ripple cover the padded area and the vertical Gap.s padding is part of the
    // tappable row.
    Row(
        modifier =
            modifier
                .wrapContentHeight()
                .background(DalledorTheme.colors.surface)
                .safeClick(
                    ripple = DalledorRipple.Ripple(isBounded = true),
                    onClick = { onClick(uiItem.collectionId, uiItem.chainSlug) },
                )
                .padding(vertical = Gap.s),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The 36.dp size is applied before the clip, so the rounded Corner.s shape is cut from the
        // final icon bounds; the placeholder is clipped the same way.
        DalledorImage(
            modifier = Modifier.size(36.dp)
                .clip(RoundedCornerShape(Corner.s)),
            model = uiItem.iconUrl,
            size = DalledorImageSize.SMALL,
            placeholder = DalledorImagePlaceHolder.CustomPlaceHolder {
                // Placeholder content is the Nft composable filling the whole 36.dp box, so it
                // takes the same rounded clip as a loaded icon.
                Nft(modifier = Modifier.fillMaxSize())
            },
        )
        // fillMaxWidth here takes the width left after the icon, and start padding keeps a Gap.s
        // space between icon and text.
        Column(
            modifier = Modifier.fillMaxWidth().padding(start = Gap.s),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // fillMaxWidth plus maxLines = 1 makes a long name stop at the column's right edge
            // with an ellipsis instead of wrapping. The preview's repeated "Name" string shows
            // this case.
            Text(
                text = uiItem.name,
                modifier = Modifier.fillMaxWidth(),
                style = DalledorTheme.typography.bodyRegular,
                color = DalledorTheme.colors.onSurfaceRegular,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )

            // The second line of the column holds two texts side by side; nothing here limits the
            // volume's width, so the percentage gets whatever space the volume leaves.
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start,
            ) {
                // Volume and percentage both wrap their content in one row; the percentage follows
                // the volume with a Gap.xxs space.
                Text(
                    text = uiItem.volume,
                    modifier = Modifier.wrapContentWidth(),
                    style = DalledorTheme.typography.smallRegular,
                    color = DalledorTheme.colors.onSurfaceRegular,
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                // The color is not fixed here: dalledorThemedColor maps
                // uiItem.percentageGainesColor to a theme color. Whoever builds the UI item
                // decides between, for example, DalledorColor.PositiveRegular and other tones. The
                // text is shown as given, including its "%" sign.
                Text(
                    text = uiItem.percentageGaines,
                    modifier = Modifier.wrapContentWidth().padding(start = Gap.xxs),
                    style = DalledorTheme.typography.smallRegular,
                    color = dalledorThemedColor(uiItem.percentageGainesColor),
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
            // The floor price is the third line, drawn in the theme's neutralTertiery color. It
            // uses one line and ellipsizes only when its content is wider than the column.
            Text(
                text = uiItem.floorPrice,
                modifier = Modifier.wrapContentWidth(),
                style = DalledorTheme.typography.smallRegular,
                color = DalledorTheme.colors.neutralTertiery,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }
}

/**
 * Only the preview tooling calls this function, so it can stay private.
 */
@ComponentPreview
@Composable
private fun TrendingNftCollectionItemPreview() {
    // Wrapping in DalledorTheme gives the DalledorTheme.colors and typography reads inside the
    // item the theme they expect when rendered outside an app screen.
    DalledorTheme {
        // The sample values exercise the layout: a name long enough to be cut off, short volume
        // and floor strings, and a positive color for the percentage. The click handler ignores
        // both identifiers.
        TrendingNftCollectionItem(
            modifier = Modifier.fillMaxWidth(),
            uiItem = TrendingNftCollectionUIItem(
                iconUrl = "",
                name = "Lil Nouns Dos Name Name Name Name",
                floorPrice = "123.46K ETH",
                volume = "12K",
                percentageGaines = "103.34%",
                percentageGainesColor = DalledorColor.PositiveRegular,
                collectionId = "",
                chainSlug = "",
            ),
            onClick = { _, _ -> }
        )
    }
}
