/*
 * Lays out one history entry row in Compose: a 36dp icon slot on the left, a title and subtitle
 * line beside it, an optional amount column on the right and, when NFT URLs are given, a strip of
 * thumbnails underneath. HistoryActionItem tags each child with a HistoryActionConstraintNameItem
 * layoutId, and the private constraints function positions those ids in a ConstraintSet. The
 * boolean passed to constraints and the decision to emit the NFT row both come from
 * nftImageUrls.isNotEmpty(), so the NFT constraint and the NFT child appear together. The icon
 * slot switches between a spinner, one or two asset images and a text placeholder based on
 * isPending and which images are non-null.
 */
package io.dalledor.android.ui.components.compose

import androidx.annotation.ColorRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Dimension
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.modifier.chequered
import io.dalledor.android.core.compose.image.DalledorImage
import io.dalledor.android.core.compose.image.DalledorImagePlaceHolder
import io.dalledor.android.core.compose.image.DalledorImageSize
import io.dalledor.android.core.compose.previews.ComponentPreview
import io.dalledor.android.core.compose.utils.conditional
import io.dalledor.android.ui.components.R
import io.dalledor.android.ui.components.items.AssetImageUI
import io.dalledor.android.ui.components.items.asNftImageUIList

/**
 * Composes the row from plain values and draws each part only when its input is present: null
 * rightTitle or rightSubtitle removes that text, a null leftSubtitle leaves only the chain icon,
 * and an empty nftImageUrls removes the thumbnail strip. isPending takes priority over all asset
 * images in the icon slot. rightTitleColor is a color resource id resolved with colorResource, not
 * a color value.
 */
@Composable
fun HistoryActionItem(
    modifier: Modifier,
    outgoingAssetImage: AssetImageUI?,
    incomingAssetImage: AssetImageUI?,
    leftTitle: String,
    leftSubtitle: String?,
    rightTitle: String?,
    rightSubtitle: String?,
    nftImageUrls: List<String>,
    isBalanceHidden: Boolean,
    isPending: Boolean,
    chainIconUrl: String?,
    chainNameFirstLetter: String?,
    @ColorRes rightTitleColor: Int,
    hasTwoTransferImages: Boolean,
) {
    // Picks the constraint set that adds the NFT row constraint only when there are URLs to show.
    ConstraintLayout(
        constraintSet = constraints(nftImageUrls.isNotEmpty()),
        modifier = modifier,
    ) {
        // Fixed 36dp square shared by the spinner, the asset images and the placeholder, so the
        // text columns start at the same offset in every state.
        Box(
            modifier = Modifier
                .size(36.dp)
                .layoutId(HistoryActionConstraintNameItem.TRANSFER_ICONS)
        ) {
            if (isPending) {
                // The 27dp spinner is centered in the 36dp slot, and no asset image is drawn while
                // it shows.
                CircularProgressIndicator(
                    modifier = Modifier
                        .size(27.dp)
                        .align(Alignment.Center),
                    color = DalledorTheme.colors.neutralTertiery,
                    strokeWidth = 2.dp,
                )
            }

            // The top-left image is the outgoing one, falling back to the incoming one when
            // outgoing is null. It shrinks to 27dp when a second image will share the slot;
            // otherwise it fills all 36dp.
            if (!isPending) {
                (outgoingAssetImage ?: incomingAssetImage)?.let {
                    AssetImageItem(
                        modifier = Modifier
                            .size(if (hasTwoTransferImages) 27.dp else 36.dp)
                            .align(Alignment.TopStart),
                        imageUI = it,
                    )
                }
            }
            // Two 27dp images in a 36dp box, one top-start and one bottom-end, overlap by 27 + 27
            // - 36 = 18dp on each axis. If outgoingAssetImage is null, the incoming image is drawn
            // in both corners.
            if (hasTwoTransferImages && !isPending) {
                incomingAssetImage?.let {
                    AssetImageItem(
                        modifier = Modifier
                            .size(27.dp)
                            .align(Alignment.BottomEnd),
                        imageUI = it,
                    )
                }
            }
            // The placeholder is skipped while pending, so a pending item with no asset images
            // shows only the spinner.
            if (!isPending && outgoingAssetImage == null && incomingAssetImage == null) {
                // The 36dp bordered box holds the localized "unknown" label in 12sp, ellipsized to
                // one line.
                Box(
                    modifier = Modifier
                        .size(36.dp)
                        .border(1.dp, DalledorTheme.colors.background, RoundedCornerShape(12.dp))
                ) {
                    Text(
                        modifier = Modifier
                            .wrapContentSize()
                            .align(Alignment.Center),
                        text = stringResource(id = R.string.unknown),
                        fontSize = 12.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        color = DalledorTheme.colors.onSurfaceRegular
                    )
                }
            }
        }

        // Width is fillToConstraints between the icon slot and the right title, so a long title is
        // cut with an ellipsis instead of pushing the amount aside.
        Text(
            modifier = Modifier
                .layoutId(HistoryActionConstraintNameItem.LEFT_TITLE)
                .wrapContentHeight(),
            text = leftTitle,
            color = DalledorTheme.colors.onSurfaceRegular,
            style = DalledorTheme.typography.bodyRegular,
            textAlign = TextAlign.Start,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        // The end padding keeps the subtitle text away from the right subtitle, whose start bounds
        // this row.
        Row(
            modifier = Modifier
                .wrapContentHeight()
                .layoutId(HistoryActionConstraintNameItem.LEFT_SUBTITLE)
                .padding(end = Gap.xs),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // A 16dp chain badge. When chainNameFirstLetter is null, its letter placeholder shows
            // "?".
            DalledorImage(
                modifier = Modifier
                    .size(16.dp)
                    .clip(RoundedCornerShape(6.dp))
                    .background(DalledorTheme.colors.background),
                model = chainIconUrl ?: "",
                size = DalledorImageSize.SMALL,
                placeholder = DalledorImagePlaceHolder.LetterPlaceholder(
                    letter = chainNameFirstLetter ?: "?",
                )
            )
            // The subtitle fills the rest of the row and truncates to one ellipsized line.
            if (leftSubtitle != null) {
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(Alignment.CenterVertically)
                        .padding(start = Gap.xxs),
                    text = leftSubtitle,
                    color = DalledorTheme.colors.neutralTertiery,
                    style = DalledorTheme.typography.smallRegular,
                    textAlign = TextAlign.Start,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }
        // The amount is right-aligned. When isBalanceHidden is true, it passes through chequered
        // with two rows and through conditional with fillMaxWidth.
        rightTitle?.let {
            Text(
                modifier = Modifier
                    .chequered(rows = 2, isVisible = isBalanceHidden)
                    .conditional(isBalanceHidden) { fillMaxWidth(1f) }
                    .layoutId(HistoryActionConstraintNameItem.RIGHT_TITLE),
                text = it,
                color = colorResource(rightTitleColor),
                style = DalledorTheme.typography.bodyRegular,
                textAlign = TextAlign.End,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
        // Same hidden-balance handling as the right title, with conditional applied before
        // chequered in this chain.
        rightSubtitle?.let {
            Text(
                modifier = Modifier
                    .conditional(isBalanceHidden) { fillMaxWidth() }
                    .chequered(rows = 2, isVisible = isBalanceHidden)
                    .layoutId(HistoryActionConstraintNameItem.RIGHT_SUBTITLE),
                text = it,
                color = DalledorTheme.colors.neutralTertiery,
                style = DalledorTheme.typography.bodyRegular,
                textAlign = TextAlign.End,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
        // Thumbnail strip below the subtitle: one or two square images, with a "+N" counter over
        // the second when more URLs exist.
        if (nftImageUrls.isNotEmpty() == true) {
            Row(
                modifier = Modifier
                    .layoutId(HistoryActionConstraintNameItem.NFT_ICONS),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                val nftAssetsUI = nftImageUrls.asNftImageUIList()
                // weight(1f) makes a lone first thumbnail take the full strip width. When a second
                // one follows, the two split the width left after the 8dp spacer.
                AssetImageItem(
                    modifier = Modifier
                        .wrapContentHeight()
                        .aspectRatio(1f)
                        .weight(1f),
                    imageUI = nftAssetsUI.first(),
                )

                // The second thumbnail and its overlay are only built for two or more converted
                // images.
                if (nftAssetsUI.size > 1) {
                    Spacer(modifier = Modifier.width(8.dp))

                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f)

                    ) {
                        AssetImageItem(
                            modifier = Modifier
                                .wrapContentHeight()
                                .fillMaxWidth()
                                .aspectRatio(1f),
                            imageUI = nftAssetsUI[1],
                        )

                        // The overlay depends on the raw URL count, not on the converted list.
                        if (nftImageUrls.size > 2) {
                            // Dimming overlay under the "+N" counter
                            Text(
                                modifier = Modifier
                                    .fillMaxSize()
                                    .drawWithContent {
                                        // Only the rectangle is drawn, so the blank text never
                                        // shows. The Text's square bounds are covered with 50%
                                        // black, dimming the second thumbnail.
                                        drawRect(Color.Black.copy(alpha = 0.5f))
                                    }
                                    .aspectRatio(1f),
                                text = " ",
                            )
                            // The counter shows the URLs beyond the two visible thumbnails. For
                            // example, 5 URLs give "+3".
                            Text(
                                modifier = Modifier
                                    .align(Alignment.Center),
                                text = "+${nftImageUrls.size - 2}",
                                color = DalledorTheme.colors.alwaysWhite,
                                style = DalledorTheme.typography.h1,
                                textAlign = TextAlign.Center,
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Builds the positioning rules for the ids used above. The NFT reference is created in every case
 * but only constrained when nftIconsVisible is true.
 */
private fun constraints(nftIconsVisible: Boolean) = ConstraintSet {
    val transferIcons = createRefFor(HistoryActionConstraintNameItem.TRANSFER_ICONS)
    val leftTitle = createRefFor(HistoryActionConstraintNameItem.LEFT_TITLE)
    val leftSubtitle = createRefFor(HistoryActionConstraintNameItem.LEFT_SUBTITLE)
    val rightTitle = createRefFor(HistoryActionConstraintNameItem.RIGHT_TITLE)
    val rightSubtitle = createRefFor(HistoryActionConstraintNameItem.RIGHT_SUBTITLE)
    val nftIcons = createRefFor(HistoryActionConstraintNameItem.NFT_ICONS)

    // With its top on the parent and its bottom on the left subtitle's bottom, the icon slot is
    // centered vertically across both text lines.
    constrain(transferIcons) {
        start.linkTo(parent.start)
        top.linkTo(parent.top)
        bottom.linkTo(leftSubtitle.bottom)
    }
    // The left title and subtitle both start at the icon's end and stretch to the right column's
    // matching row, each fillToConstraints so they give way to the amount texts.
    constrain(leftTitle) {
        start.linkTo(transferIcons.end)
        end.linkTo(rightTitle.start)
        top.linkTo(parent.top)
        width = Dimension.fillToConstraints
    }
    constrain(leftSubtitle) {
        start.linkTo(transferIcons.end)
        end.linkTo(rightSubtitle.start)
        top.linkTo(leftTitle.bottom)
        width = Dimension.fillToConstraints
    }
    // The right title sits at the parent's end, between the left title's top and the right
    // subtitle's top. wrapContent lets the amount keep its full width while the left title
    // shrinks.
    constrain(rightTitle) {
        end.linkTo(parent.end)
        top.linkTo(leftTitle.top)
        bottom.linkTo(rightSubtitle.top)
        width = Dimension.wrapContent
    }
    // The right subtitle is pinned between the right title and the bottom of the left subtitle, so
    // both columns end at the same line.
    constrain(rightSubtitle) {
        end.linkTo(parent.end)
        top.linkTo(rightTitle.bottom)
        bottom.linkTo(leftSubtitle.bottom)
    }
    // The NFT strip starts under the subtitle and spans from the icon's end to the parent's end,
    // aligned with the text column rather than the icon.
    if (nftIconsVisible) {
        constrain(nftIcons) {
            start.linkTo(transferIcons.end)
            end.linkTo(parent.end)
            top.linkTo(leftSubtitle.bottom)
            width = Dimension.fillToConstraints
        }
    }
}

/**
 * Preview with no asset images and no NFTs, so it shows the "unknown" placeholder, an "E" chain
 * letter and both amount lines.
 */
@ComponentPreview
@Composable
private fun HistoryActionItemPreview() {
    DalledorTheme {
        HistoryActionItem(
            modifier = Modifier,
            outgoingAssetImage = null,
            incomingAssetImage = null,
            leftTitle = "Send",
            leftSubtitle = "Ethereum",
            rightTitle = "-0.5 ETH",
            rightSubtitle = "1,000 USD",
            nftImageUrls = emptyList(),
            isBalanceHidden = false,
            isPending = false,
            chainIconUrl = null,
            chainNameFirstLetter = "E",
            rightTitleColor = android.R.color.black,
            hasTwoTransferImages = false,
        )
    }
}
