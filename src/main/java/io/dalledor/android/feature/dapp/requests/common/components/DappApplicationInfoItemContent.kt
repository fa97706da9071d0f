/*
 * Emits the children of a motion layout for one app info item: an icon, an optional chain badge, a
 * one-line title, a styled or plain subtitle and an optional tappable shortened address. Each
 * child carries a ConstraintSetIds layout id, so the scope's constraint sets position it. Before
 * emitting anything, it writes the content tracker and may mark the composition source as content.
 * The file-level suppression lets these library-internal types be referenced.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package io.dalledor.android.feature.dapp.requests.common.components

import android.graphics.drawable.BitmapDrawable
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.node.Ref
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ExperimentalMotionApi
import androidx.constraintlayout.compose.InvalidationStrategy
import androidx.constraintlayout.compose.MotionLayoutScope
import androidx.core.graphics.drawable.toBitmap
import coil.compose.rememberAsyncImagePainter
import io.dalledor.android.core.accounts.models.AddressUtil
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorShape
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.components.AutosizeText
import io.dalledor.android.core.compose.base.modifier.DalledorRipple
import io.dalledor.android.core.compose.base.modifier.safeClick
import io.dalledor.android.core.compose.image.IDalledorImagePlaceHolder
import io.dalledor.android.core.compose.image.DalledorImage
import io.dalledor.android.core.compose.image.DalledorImagePlaceHolder
import io.dalledor.android.core.compose.image.DalledorImageSize
import io.dalledor.android.core.compose.utils.imageLoader
import io.dalledor.android.feature.dapp.requests.common.R
import io.dalledor.android.ui.components.compose.BlockiesPlaceholder
import io.dalledor.android.ui.components.extensions.colorizeMidPartAddress
import io.dalledor.android.ui.components.extensions.generatePlaceholder
import io.dalledor.android.ui.components.items.DAppActionUIItem
import io.dalledor.android.ui.extensions.orQuestion

/**
 * The tracker, invalidation strategy and composition source come from the enclosing motion layout.
 * onLinkClick runs only from the address row.
 */
@ExperimentalMotionApi
@Composable
internal fun MotionLayoutScope.DappApplicationInfoItemContent(
    contentTracker: MutableState<Unit>,
    invalidationStrategy: InvalidationStrategy,
    compositionSource: Ref<CompositionSource>,
    item: DAppActionUIItem.DappApplicationInfoUI,
    onLinkClick: () -> Unit,
) {
    // Assigned each time this content composes.
    contentTracker.value = Unit
    // The source becomes Content only when no observed-state callback is set and it is still
    // Unknown. A source that is already set is left as is.
    if (
        invalidationStrategy.onObservedStateChange == null &&
        compositionSource.value == CompositionSource.Unknown
    ) {
        compositionSource.value = CompositionSource.Content
    }

    // Icon
    DalledorImage(
        modifier = Modifier
            .size(36.dp)
            .clip(DalledorShape.xs)
            .layoutId(ConstraintSetIds.ICON),
        model = item.iconUrl?.takeIf(String::isNotBlank),
        size = DalledorImageSize.SMALL,
        placeholder = when {
            // A non-blank placeholder symbol gives a letter placeholder. Otherwise a blockies
            // image built from the item address is used. A blank icon URL is passed as null, so
            // the placeholder shows.
            !item.iconPlaceholderSymbol.isNullOrBlank() -> {
                DalledorImagePlaceHolder.LetterPlaceholder(item.iconPlaceholderSymbol.orQuestion())
            }
            else -> BlockiesPlaceholder(address = item.address)
        }
    )

    // Icon Badge
    if (item.chainPlaceholderSymbol.isNullOrBlank().not()) {
        // This block runs only with a non-blank chain placeholder symbol. A chain URL on its own
        // does not show the badge.
        val context = LocalContext.current
        val density = LocalDensity.current
        // The placeholder bitmap is 48 dp in pixels, for example 144 px at density 3, which is
        // larger than the 20 dp badge it fills.
        val size = with(density) { 48.dp.toPx().toInt() }
        // The condition above guarantees the symbol is non-null here, so the !! holds.
        val bitmap = generatePlaceholder(item.chainPlaceholderSymbol!!)
            .toBitmap(size, size)
        // Wrapped as a drawable with the app resources so it can be handed to imageLoader while
        // the chain URL loads.
        val placeholder = BitmapDrawable(context.resources, bitmap)
        Image(
            painter = rememberAsyncImagePainter(
                model = item.chainUrl,
                imageLoader = imageLoader(context, placeholder)
            ),
            contentDescription = null,
            modifier = Modifier
                .size(20.dp)
                .clip(RoundedCornerShape(4.dp))
                .background(DalledorTheme.colors.alwaysWhite)
                .padding(start = 2.dp, top = 2.dp)
                .layoutId(ConstraintSetIds.CHAIN_ICON)
        )
    }

    // Title
    Text(
        modifier = Modifier.layoutId(ConstraintSetIds.TITLE),
        text = item.type,
        style = DalledorTheme.typography.caption,
        color = DalledorTheme.colors.neutralTertiery,
        textAlign = TextAlign.Start,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )
    // With showStyledAddress, the subtitle is colored by colorizeMidPartAddress only when
    // AddressUtil.isValidQrString accepts it. Otherwise it becomes an empty annotated string and
    // nothing shows. Without the flag, the raw subtitle is shown unstyled, or empty for null.
    val subtitle = when (item.showStyledAddress) {
        true -> {
            val shortenAddress = item.subtitle.orEmpty()
            when (AddressUtil.isValidQrString(shortenAddress)) {
                true -> {
                    shortenAddress.colorizeMidPartAddress(DalledorTheme.colors.neutralTertiery)
                }
                else -> buildAnnotatedString { }
            }
        }
        else -> AnnotatedString(item.subtitle.orEmpty())
    }

    // Subtitle
    AutosizeText(
        modifier = Modifier
            .layoutId(ConstraintSetIds.SUBTITLE)
            .wrapContentHeight(Alignment.CenterVertically),
        text = subtitle,
        color = DalledorTheme.colors.onSurfaceRegular,
        textStyle = DalledorTheme.typography.smallAccent,
        textAlign = TextAlign.Start,
        maxLines = 1,
    )

    // Address
    if (item.showLinkToAddress) {
        // The whole row is the click target, so tapping either the address text or the chevron
        // calls onLinkClick.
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
            // Shows item.address through AddressUtil.shorten with false, not the subtitle, so the
            // two can differ.
            Text(
                modifier = Modifier
                    .padding(start = Gap.xs)
                    .wrapContentWidth(),
                text = AddressUtil.shorten(item.address, false),
                style = DalledorTheme.typography.smallRegular,
                color = DalledorTheme.colors.neutralTertiery,
                textAlign = TextAlign.Start,
            )

            // The address string serves as the icon's content description.
            Icon(
                modifier = Modifier.size(20.dp),
                painter = painterResource(id = R.drawable.ic_chevron_right_up),
                contentDescription = stringResource(id = R.string.address),
                tint = DalledorTheme.colors.neutralTertiery,
            )
        }
    }
}
