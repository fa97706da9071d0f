/*
 * Builds the content of one history-action row laid out by a MotionLayout, as the content lambda
 * the layout invokes with its scope, composer and change flags. Each call first writes the shared
 * content tracker and may mark the shared composition source as Content, then emits every child
 * tagged with a layoutId from HistoryActionConstraintNameItem, so the constraint set decides where
 * each one goes. The children are a transfer-icon box, a left title, a subtitle row with a chain
 * icon, optional right title and subtitle that can be masked when the balance is hidden, and an
 * optional strip of NFT thumbnails. All displayed values come in through the constructor and are
 * only read here.
 */
package io.dalledor.android.ui.components.compose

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
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.InvalidationStrategy
import androidx.constraintlayout.compose.MotionLayoutScope
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.modifier.chequered
import io.dalledor.android.core.compose.image.DalledorImage
import io.dalledor.android.core.compose.image.DalledorImagePlaceHolder
import io.dalledor.android.core.compose.image.DalledorImageSize
import io.dalledor.android.core.compose.utils.conditional
import io.dalledor.android.ui.components.R
import io.dalledor.android.ui.components.items.AssetImageUI
import io.dalledor.android.ui.components.items.asNftImageUIList
import kotlin.jvm.functions.Function3

/**
 * Holds the row's display values plus the MotionLayout state handles; rightTitleColor is a color
 * resource id resolved with colorResource, not a color value.
 */
class HistoryActionItemConstraintLayout3(
    private val contentTracker: MutableState<Unit>,
    private val invalidationStrategy: InvalidationStrategy,
    private val compositionSource: Ref<CompositionSource>,
    private val changed: Int,
    private val leftTitle: String,
    private val dirty: Int,
    private val rightTitle: String?,
    private val rightSubtitle: String?,
    private val nftImageUrls: List<String>,
    private val isPending: Boolean,
    private val hasTwoTransferImages: Boolean,
    private val outgoingAssetImage: AssetImageUI?,
    private val incomingAssetImage: AssetImageUI?,
    private val chainIconUrl: String?,
    private val chainNameFirstLetter: String?,
    private val leftSubtitle: String?,
    private val isBalanceHidden: Boolean,
    private val rightTitleColor: Int,
    private val dirty1: Int,
) : Function3<MotionLayoutScope, Composer, Int, Unit> {
    /**
     * Emits the children in a fixed order; later siblings inside a Box draw on top of earlier
     * ones, which the icon and NFT overlays rely on.
     */
    @Composable
    override fun invoke(scope: MotionLayoutScope, composer: Composer, changedFlags: Int) {
        // Write to the content tracker on every content composition
        contentTracker.value = Unit
        // Transfer state to parent if we're the first composition step to read state
        // (and observed state changes is false)
        if (invalidationStrategy.onObservedStateChange == null &&
            compositionSource.value == CompositionSource.Unknown) {
            // Only the first content composition claims the source, and only when no
            // observed-state callback is set; once set to Content, later calls leave it unchanged.
            compositionSource.value = CompositionSource.Content
        }
    // A fixed 36dp square whose children all overlap; when two transfer images are shown, each is
    // 27dp, so one at top-start and one at bottom-end overlap by 18dp on each axis (27 + 27 - 36).
    Box(modifier = Modifier.size(size = 36.dp)
        .layoutId(HistoryActionConstraintNameItem.TRANSFER_ICONS), contentAlignment = Alignment.TopStart) {
                    // While pending, only the centered 27dp spinner is drawn; every other branch
                    // in this box checks !isPending.
                    if (isPending) {
                        CircularProgressIndicator(
                            modifier = Modifier.size(size = 27.dp).align(Alignment.Center),
                            color = DalledorTheme.colors.neutralTertiery,
                            strokeWidth = 2.dp
                        )
                    }
                    // Prefers the outgoing image and falls back to the incoming one, and shrinks
                    // it to 27dp only when a second image will sit at the opposite corner.
                    if (!isPending) {
                        (outgoingAssetImage ?: incomingAssetImage)?.let {
                            AssetImageItem(
                                modifier = Modifier
                                    .size(
                                        size = if (hasTwoTransferImages) 27.dp else 36.dp
                                    )
                                    .align(alignment = Alignment.TopStart),
                                assetImageUI = it
                            )
                        }
                    }
                    // The second image is the incoming one specifically, drawn after the first so
                    // it paints over the overlap.
                    if (hasTwoTransferImages && !isPending) {
                        incomingAssetImage?.let {
                            AssetImageItem(
                                modifier = Modifier
                                    .size(size = 27.dp)
                                    .align(alignment = Alignment.BottomEnd),
                                assetImageUI = it
                            )
                        }
                    }
                    // This fallback is skipped while pending, so a pending item with no asset
                    // images shows only the spinner.
                    if (!isPending && outgoingAssetImage == null && incomingAssetImage == null) {
                        // The placeholder has the same 36dp footprint as a single image, outlined
                        // with a 1dp border in the background color and 12dp corners, with a
                        // one-line ellipsized label centered inside.
                        Box(
                            modifier = Modifier
                                .size(size = 36.dp)
                                .border(
                                    width = 1.dp,
                                    color = DalledorTheme.colors.background,
                                    shape = RoundedCornerShape(size = 12.dp)
                                ),
                            contentAlignment = Alignment.TopStart
                        ) {
                            Text(
                                text = stringResource(id = R.string.unknown),
                                modifier = Modifier
                                    .wrapContentSize()
                                    .align(alignment = Alignment.Center),
                                color = DalledorTheme.colors.onSurfaceRegular,
                                fontSize = 12.sp,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1
                            )
                        }
                    }
                }
    // The title is limited to one line and ellipsized, so a long title keeps the row height
    // steady.
    Text(
        text = leftTitle,
        modifier = Modifier.layoutId(HistoryActionConstraintNameItem.LEFT_TITLE)
            .wrapContentHeight(),
        color = DalledorTheme.colors.onSurfaceRegular,
        textAlign = TextAlign.Start,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = DalledorTheme.typography.bodyRegular
    )
    // The end padding of Gap.xs keeps the subtitle text off whatever the constraints place to its
    // right.
    Row(
        modifier = Modifier.wrapContentHeight()
            .layoutId(HistoryActionConstraintNameItem.LEFT_SUBTITLE)
            .padding(
                start = 0.dp,
                top = 0.dp,
                end = Gap.xs,
                bottom = 0.dp
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The chain icon is always drawn, even without a URL; its letter placeholder uses the
        // chain's first letter, or "?" when that is null.
        DalledorImage(
            modifier = Modifier.size(size = 16.dp)
                .clip(shape = RoundedCornerShape(size = 6.dp))
                .background(DalledorTheme.colors.background),
            model = chainIconUrl ?: "",
            size = DalledorImageSize.SMALL,
            placeholder = DalledorImagePlaceHolder.LetterPlaceholder(
                letter = chainNameFirstLetter ?: "?"
            )
        )
        // When leftSubtitle is null the row holds only the chain icon; otherwise the text fills
        // the remaining row width after a Gap.xxs start gap.
        leftSubtitle?.let {
            Text(
                text = leftSubtitle,
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(Alignment.CenterVertically)
                    .padding(
                        start = Gap.xxs,
                        top = 0.dp,
                        end = 0.dp,
                        bottom = 0.dp
                    ),
                color = DalledorTheme.colors.neutralTertiery,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = DalledorTheme.typography.smallRegular
            )
        }
    }
    // The right title is omitted entirely when null; when the balance is hidden it also stretches
    // to full width, after the chequered modifier, so the mask and text take all of the
    // constrained width.
    rightTitle?.let {
        Text(
            text = rightTitle,
            modifier = Modifier
                .chequered(
                    rows = 2,
                    isVisible = isBalanceHidden
                )
                .conditional(isBalanceHidden) { fillMaxWidth() }
                .layoutId(HistoryActionConstraintNameItem.RIGHT_TITLE),
            color = colorResource(id = rightTitleColor),
            textAlign = TextAlign.End,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = DalledorTheme.typography.bodyRegular
        )
    }
    // The modifier order differs from the right title: RightSubtitleConditionalModifier is applied
    // first when hidden, then the chequered modifier, so any sizing from the conditional step
    // comes before the mask.
    rightSubtitle?.let {
        Text(
            text = rightSubtitle,
            modifier = Modifier
                .conditional(
                    isBalanceHidden,
                    RightSubtitleConditionalModifier
                )
                .chequered(
                    rows = 2,
                    isVisible = isBalanceHidden
                )
                .layoutId(HistoryActionConstraintNameItem.RIGHT_SUBTITLE),
            color = DalledorTheme.colors.neutralTertiery,
            textAlign = TextAlign.End,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = DalledorTheme.typography.bodyRegular
        )
    }
    // The NFT strip is emitted only when at least one URL exists, so an item without NFTs leaves
    // NFT_ICONS with no child.
    if (nftImageUrls.isNotEmpty()) {
        Row(
            modifier = Modifier.layoutId(HistoryActionConstraintNameItem.NFT_ICONS),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The URL list is mapped on every composition of this content.
            val nftImages = nftImageUrls.asNftImageUIList()
            // The first thumbnail takes weight 1 and stays square through aspectRatio, so its
            // height follows the width the row gives it.
            AssetImageItem(
                modifier = Modifier.wrapContentHeight()
                    .aspectRatio(1f)
                    .weight(1f),
                assetImageUI = nftImages.first()
            )
            // With two or more images, the row splits evenly between the two weighted slots after
            // an 8dp spacer; with one image, that single weighted slot gets all the width.
            if (nftImages.size > 1) {
                Spacer(modifier = Modifier.width(8.dp))
                // The second slot is a Box so the count overlay can stack on top of the second
                // thumbnail.
                Box(
                    modifier = Modifier.fillMaxWidth()
                        .weight(1f),
                    contentAlignment = Alignment.TopStart
                ) {
                    AssetImageItem(
                        modifier = Modifier.wrapContentHeight()
                            .fillMaxWidth()
                            .aspectRatio(1f),
                        assetImageUI = nftImages[1]
                    )
                    // The overlay count is based on the URL list, not on the mapped image list.
                    if (nftImageUrls.size > 2) {
                        // A blank, square, full-size Text acts as the overlay surface;
                        // NftOverlayDrawContent does its drawing, and it sits under the count
                        // label.
                        Text(
                            text = " ",
                            modifier = Modifier.fillMaxSize()
                                .drawWithContent(
                                    onDraw = NftOverlayDrawContent
                                )
                                .aspectRatio(1f)
                        )
                        // Shows how many images are not displayed: with 5 URLs, two are shown and
                        // the label reads "+3".
                        Text(
                            text = "+${nftImageUrls.size - 2}",
                            modifier =
                                Modifier.align(alignment = Alignment.Center),
                            color = DalledorTheme.colors.alwaysWhite,
                            textAlign = TextAlign.Center,
                            style = DalledorTheme.typography.h1
                        )
                    }
                }
            }
        }
    }
}
}
