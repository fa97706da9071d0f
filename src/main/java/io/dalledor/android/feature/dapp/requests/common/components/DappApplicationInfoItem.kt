/*
 * Draws a dapp request card: an icon with an optional chain badge at its corner, a one-line type
 * label, a subtitle and an optional shortened-address link. Each child tags itself with a
 * `ConstraintSetIds` layout id, and `itemConstraints` places the children by those ids. The icon
 * sits at the start. The three text rows form a packed vertical chain to the right of a barrier
 * that follows the icon and the badge. While `isLoading` is true, the whole card is drawn at half
 * opacity.
 */
package io.dalledor.android.feature.dapp.requests.common.components

import android.graphics.drawable.BitmapDrawable
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Dimension
import androidx.core.graphics.drawable.toBitmap
import coil.compose.rememberAsyncImagePainter
import io.dalledor.android.core.accounts.models.AddressUtil
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorShape
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.components.AutosizeText
import io.dalledor.android.core.compose.base.modifier.DalledorRipple
import io.dalledor.android.core.compose.base.modifier.safeClick
import io.dalledor.android.core.compose.image.DalledorImage
import io.dalledor.android.core.compose.image.DalledorImagePlaceHolder
import io.dalledor.android.core.compose.image.DalledorImageSize
import io.dalledor.android.core.compose.previews.ComponentPreview
import io.dalledor.android.core.compose.utils.conditional
import io.dalledor.android.core.compose.utils.imageLoader
import io.dalledor.android.feature.dapp.requests.common.R
import io.dalledor.android.ui.components.compose.BlockiesPlaceholder
import io.dalledor.android.ui.components.extensions.colorizeMidPartAddress
import io.dalledor.android.ui.components.extensions.generatePlaceholder
import io.dalledor.android.ui.components.items.DAppActionUIItem
import io.dalledor.android.ui.extensions.orQuestion

/**
 * The badge and the address row are only composed when their flags allow it. The text in the card
 * comes from `type`, `subtitle` and `address`; `onLinkClick` only fires from the address row.
 */
@Composable
fun DappApplicationInfoItem(
    modifier: Modifier,
    item: DAppActionUIItem.DappApplicationInfoUI,
    onLinkClick: () -> Unit = {},
) {
    // Alpha comes first in the chain so that it dims the border, the background and all the
    // content. The padding comes after the background, so the content is inset by `Gap.s` inside
    // the 60%-alpha fill.
    ConstraintLayout(
        modifier = modifier
            .conditional(item.isLoading) { alpha(0.5f) }
            .borderDappGradient(DalledorShape.xs)
            .background(DalledorTheme.colors.neutralBackground.copy(alpha = 0.6f), DalledorShape.xs)
            .padding(horizontal = Gap.s, vertical = Gap.s),
        constraintSet = itemConstraints(),
    ) {
        // A null or blank `iconUrl` is turned into null, so a blank string is never passed as the
        // model.
        DalledorImage(
            model = item.iconUrl.takeUnless { it.isNullOrBlank() },
            modifier = Modifier
                .size(36.dp)
                .clip(DalledorShape.xs)
                .layoutId(ConstraintSetIds.ICON),
            size = DalledorImageSize.SMALL,
            placeholder = if (!item.iconPlaceholderSymbol.isNullOrBlank()) {
                DalledorImagePlaceHolder.LetterPlaceholder(item.iconPlaceholderSymbol.orQuestion())
            } else {
                BlockiesPlaceholder(item.address)
            },
        )
        // The badge is composed only for a non-blank chain symbol. The `!!` below depends on this
        // check.
        if (!item.chainPlaceholderSymbol.isNullOrBlank()) {
            // The placeholder bitmap size is 48dp in pixels at the current density, truncated by
            // `toInt`. At density 2.0 that is 96 px, and at 2.75 it is 132 px.
            val placeholderSize = with(LocalDensity.current) { 48.dp.toPx() }.toInt()
            // The order is clip, then white fill, then 2dp start/top padding, so the chain image
            // sits offset inside a white rounded 20dp square.
            Image(
                modifier = Modifier
                    .size(20.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .background(DalledorTheme.colors.alwaysWhite)
                    .padding(start = 2.dp, top = 2.dp)
                    .layoutId(ConstraintSetIds.CHAIN_ICON),
                painter = rememberAsyncImagePainter(
                    item.chainUrl,
                    imageLoader = imageLoader(
                        context = LocalContext.current,
                        placeholder = BitmapDrawable(
                            LocalContext.current.resources,
                            generatePlaceholder(item.chainPlaceholderSymbol!!)
                                .toBitmap(placeholderSize, placeholderSize),
                        ),
                    ),
                ),
                contentDescription = null,
            )
        }
        // The type label stays on one line and is cut with an ellipsis when it is wider than the
        // constrained width.
        Text(
            modifier = Modifier.layoutId(ConstraintSetIds.TITLE),
            text = item.type,
            style = DalledorTheme.typography.caption,
            color = DalledorTheme.colors.neutralTertiery,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )

        // With `showStyledAddress`, the subtitle is treated as an address. If
        // `AddressUtil.isValidQrString` accepts it, its middle part is colourised. If not, an
        // empty string is shown, so the subtitle row stays blank. In every case a null subtitle
        // becomes "".
        val subtitle: AnnotatedString = if (item.showStyledAddress) {
            val address = item.subtitle.orEmpty()
            if (AddressUtil.isValidQrString(address)) {
                address.colorizeMidPartAddress(
                    DalledorTheme.colors.neutralTertiery,
                )
            } else {
                buildAnnotatedString {}
            }
        } else {
            AnnotatedString(item.subtitle.orEmpty())
        }
        // The text is held to one line and sized to fit the constrained width. `wrapContentHeight`
        // centres it vertically within the height it is given.
        AutosizeText(
            text = subtitle,
            modifier = Modifier
                .layoutId(ConstraintSetIds.SUBTITLE)
                .wrapContentHeight(Alignment.CenterVertically),
            textStyle = DalledorTheme.typography.smallAccent,
            color = DalledorTheme.colors.onSurfaceRegular,
            textAlign = TextAlign.Start,
            maxLines = 1,
        )
        // The whole row is one click target with a bounded ripple, so tapping the text or the
        // chevron calls `onLinkClick`.
        if (item.showLinkToAddress) {
            Row(
                modifier = Modifier
                    .layoutId(ConstraintSetIds.ADDRESS)
                    .wrapContentWidth()
                    .safeClick(
                        ripple = DalledorRipple.Ripple(isBounded = true),
                        onClick = { onLinkClick() },
                    ),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Bottom,
            ) {
                // Shows the shortened form of `item.address`, not the subtitle.
                Text(
                    modifier = Modifier
                        .padding(start = Gap.xs)
                        .wrapContentWidth(),
                    text = AddressUtil.shorten(item.address),
                    style = DalledorTheme.typography.smallRegular,
                    color = DalledorTheme.colors.neutralTertiery,
                    textAlign = TextAlign.Start,
                )
                // The chevron's content description is the address string resource, not the
                // address itself.
                Icon(
                    modifier = Modifier.size(20.dp),
                    painter = painterResource(R.drawable.ic_chevron_right_up),
                    contentDescription = stringResource(R.string.address),
                    tint = DalledorTheme.colors.neutralTertiery,
                )
            }
        }
    }
}

/**
 * The preview sets both `showStyledAddress` and `showLinkToAddress` to false, so the subtitle is
 * plain text and the address row is absent. The long subtitle tests one-line autosizing. "ARB" is
 * non-blank, so the badge is composed.
 */
@ComponentPreview
@Composable
private fun PreviewDappApplicationUiItem() {
    DalledorTheme(false) {
        Surface(
            color = DalledorTheme.colors.surface,
        ) {
            Box(
                modifier = Modifier.wrapContentSize().padding(16.dp),
            ) {
                DappApplicationInfoItem(
                    modifier = Modifier.wrapContentSize(),
                    item = DAppActionUIItem.DappApplicationInfoUI(
                        address = "0x00000000000000000000000000000000000000a1",
                        showStyledAddress = false,
                        iconUrl = "https://icon.example",
                        iconPlaceholderSymbol = "AU",
                        chainUrl = "https://chain-icon.example/arbitrum.png",
                        chainPlaceholderSymbol = "ARB",
                        subtitle = "Pepe test transaction test pepe test transaction  test",
                        showLinkToAddress = false,
                        type = "Test Dapp Item",
                        isLoading = false,
                    ),
                )
            }
        }
    }
}

/**
 * Builds a new ConstraintSet on each call. It refers to children only through `ConstraintSetIds`,
 * so these ids must match the `layoutId` modifiers above.
 */
private fun itemConstraints(): ConstraintSet {
    return ConstraintSet {
        val icon: ConstrainedLayoutReference = createRefFor(ConstraintSetIds.ICON)
        val chainIcon: ConstrainedLayoutReference = createRefFor(ConstraintSetIds.CHAIN_ICON)
        val gap = 10.dp
        constrain(icon) {
            start.linkTo(parent.start)
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
        }
        // The badge's end and bottom are pinned to the icon's end and bottom, so it overlaps the
        // icon's bottom-end corner.
        constrain(chainIcon) {
            end.linkTo(icon.end)
            bottom.linkTo(icon.bottom)
        }
        // The barrier sits 10dp past whichever of the icon and the badge ends later. All text
        // columns start from it, so the text never runs under either image.
        val iconEnd = createEndBarrier(icon, chainIcon, margin = gap)
        val title1: ConstrainedLayoutReference = createRefFor(ConstraintSetIds.TITLE)
        val title2: ConstrainedLayoutReference = createRefFor(ConstraintSetIds.ADDRESS)
        val subtitle: ConstrainedLayoutReference = createRefFor(ConstraintSetIds.SUBTITLE)
        // The packed chain keeps the title, subtitle and address stacked with no spread between
        // them. The group as a whole sits between the parent's top and bottom.
        createVerticalChain(title1, subtitle, title2, chainStyle = ChainStyle.Packed)
        constrain(title1) {
            top.linkTo(parent.top)
            bottom.linkTo(subtitle.top)
            // A horizontal bias of 0 puts the text against the barrier. `fillToConstraints`
            // stretches the title from the barrier to the parent end, which gives the ellipsis a
            // fixed width to work in.
            linkTo(iconEnd, parent.end, bias = 0f)
            width = Dimension.fillToConstraints
        }
        constrain(subtitle) {
            top.linkTo(title1.bottom)
            bottom.linkTo(title2.top)
            // The subtitle gets the same stretched width, so `AutosizeText` shrinks the text
            // within the space between the barrier and the parent end.
            linkTo(iconEnd, parent.end, bias = 0f)
            width = Dimension.fillToConstraints
        }
        // The address row has no `fillToConstraints`, so it keeps its wrapped width. With bias 0,
        // it sits next to the barrier rather than at the parent end. The row's `Arrangement.End`
        // only acts within that wrapped width.
        constrain(title2) {
            top.linkTo(subtitle.bottom)
            bottom.linkTo(parent.bottom)
            linkTo(iconEnd, parent.end, bias = 0f)
        }
    }
}
