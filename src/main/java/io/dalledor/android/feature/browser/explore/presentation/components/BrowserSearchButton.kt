/*
 * Draws a rounded browser search bar in Compose. The row holds a back arrow, an optional
 * warning-tinted icon and the current address or search text, followed by a trailing group with a
 * chain image, an open-tab counter and an overflow-menu icon. The whole bar runs onClick when
 * tapped, and the back arrow, chain image, tab counter and menu icon each have their own safeClick
 * handler. The caller supplies every text, icon and callback, and the composable keeps no state of
 * its own. The only change it makes to its input is shortening an over-long tab count.
 */
package io.dalledor.android.feature.browser.explore.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import io.dalledor.android.core.compose.base.Corner
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorColor
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.components.AutosizeText
import io.dalledor.android.core.compose.base.modifier.RoundedCornerType
import io.dalledor.android.core.compose.base.modifier.DalledorRipple
import io.dalledor.android.core.compose.base.modifier.safeClick
import io.dalledor.android.core.compose.image.DalledorImage
import io.dalledor.android.core.compose.image.DalledorImagePlaceHolder
import io.dalledor.android.core.compose.image.DalledorImageSize
import io.dalledor.android.core.compose.previews.ComponentPreview
import io.dalledor.android.feature.browser.explore.R

/**
 * Ripple with a 24dp radius, built once at file level and shared by the back arrow, chain image,
 * tab counter and menu icon, so every small tap target gets the same ripple.
 */
private val ripple = DalledorRipple.Ripple(
    radius = 24.dp
)

@Composable
fun BrowserSearchButton(
    modifier: Modifier,
    unsecureIcon: Int?,
    chainIconUrl: String?,
    chainSymbolPlaceholder: String,
    searchText: String,
    tabCounterText: String,
    onClick: () -> Unit,
    onChainClick: () -> Unit,
    onTabCounterClick: () -> Unit,
    onDotsClick: () -> Unit,
    onBackClick: () -> Unit,
) {
    // The same shape is used for the background and for clip, so the bar's bounded ripple and its
    // background stay inside the same rounded corners.
    val shape = RoundedCornerType.all(radius = Corner.m)
    // The check is on the length of the string, not on its numeric value. For example, "7" and
    // "42" are shown as given, but "100" is replaced by the more_than_99 string. Any text longer
    // than two characters is replaced this way, including text that is not a number.
    val tabNumberText = if (tabCounterText.length > 2) {
        stringResource(R.string.more_than_99)
    } else {
        tabCounterText
    }

    // Search bar
    Row(
        modifier = modifier
            .height(height = 44.dp)
            .background(
                color = DalledorTheme.colors.neutralBackground,
                shape = shape
            )
            .clip(shape = shape)
            .safeClick(
                ripple = DalledorRipple.Ripple(
                    isBounded = true
                ),
                onClick = onClick
            )
            .padding(
                horizontal = Gap.xs,
                vertical = 6.dp
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The back arrow has its own click handler. Because padding comes after size, the drawn
        // glyph is smaller than 24dp by twice Gap.xxs, and the tap area stays 24dp.
        Icon(
            painter = painterResource(id = R.drawable.ic_arrow_back),
            contentDescription = null,
            modifier = Modifier
                .size(size = 24.dp)
                .padding(Gap.xxs)
                .safeClick(
                    ripple = ripple,
                    onClick = onBackClick
                ),
            tint = DalledorTheme.colors.onSurfaceRegular
        )
        // The warning icon is drawn only when a drawable id is passed. Its leading gap comes from
        // its own padding, so a null id leaves no empty space. The icon is not clickable, so taps
        // on it fall through to the bar's onClick.
        unsecureIcon?.let {
            Icon(
                painter = painterResource(id = unsecureIcon),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = Gap.xs)
                    .size(size = 24.dp),
                tint = DalledorTheme.colors.negativeRegular
            )
        }
        // weight(1f) gives the text all the width left over by the icons. A long address then
        // ellipsizes on one line instead of pushing the trailing controls out of the bar.
        Text(
            text = searchText,
            modifier = Modifier
                .padding(
                    horizontal = Gap.xs
                )
                .weight(weight = 1f),
            color = DalledorTheme.colors.neutralSecondary,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = DalledorTheme.typography.bodyRegular
        )
        // wrapContentWidth lets this group take only the width of its three controls. A null
        // chainIconUrl is passed to the image as an empty string, and chainSymbolPlaceholder goes
        // to a letter placeholder. The tab counter draws tabNumberText inside a 24dp bordered box,
        // and wrapContentHeight centres the autosized text vertically.
        Row(
            modifier = Modifier
                .wrapContentWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top
        ) {
            // Chain icon
            DalledorImage(
                modifier = Modifier
                    .padding(Gap.xxxs)
                    .size(size = 24.dp)
                    .clip(shape = RoundedCornerShape(size = Corner.xs))
                    .safeClick(
                        ripple = ripple,
                        onClick = onChainClick
                    ),
                model = chainIconUrl ?: "",
                size = DalledorImageSize.SMALL,
                placeholder = DalledorImagePlaceHolder.LetterPlaceholder(
                    letter = chainSymbolPlaceholder,
                    largeBackgroundColor = DalledorColor.NeutralTertiery,
                    9
                )
            )
            // Tab counter
            AutosizeText(
                modifier = Modifier
                    .padding(start = Gap.xs)
                    .padding(Gap.xxxs)
                    .border(
                        width = 2.dp,
                        color = DalledorTheme.colors.neutralTertiery,
                        shape = RoundedCornerShape(size = Corner.xs)
                    )
                    .size(size = 24.dp)
                    .wrapContentHeight(Alignment.CenterVertically)
                    .safeClick(
                        ripple = ripple,
                        onClick = onTabCounterClick
                    ),
                text = AnnotatedString(tabNumberText),
                color = DalledorTheme.colors.neutralTertiery,
                textAlign = TextAlign.Center,
                textStyle = DalledorTheme.typography.buttonSmall
            )
            // The overflow menu icon puts its padding before size, unlike the back arrow. The
            // whole 24dp is the icon, and the padding adds space outside the tap area.
            Icon(
                painter = painterResource(id = R.drawable.ic_more_vert_black_24dp),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = Gap.xs)
                    .padding(Gap.xxxs)
                    .size(size = 24.dp)
                    .safeClick(
                        ripple = ripple,
                        onClick = onDotsClick
                    ),
                tint = DalledorTheme.colors.neutralTertiery
            )
        }
    }
}

/**
 * The preview passes a warning icon and no chain URL, so the "ETH" letter placeholder is drawn. It
 * also uses a one-digit tab count, so the counter shows the text unchanged.
 */
@Composable
@ComponentPreview
private fun BrowserSearchButtonPreview() {
    // The bar is wrapped in DalledorTheme because it reads its colours and typography from
    // DalledorTheme.
    DalledorTheme {
        BrowserSearchButton(
            modifier = Modifier.fillMaxWidth(),
            unsecureIcon = R.drawable.ic_error,
            chainIconUrl = null,
            chainSymbolPlaceholder = "ETH",
            searchText = "uniswap.org",
            tabCounterText = "2",
            onDotsClick = {},
            onTabCounterClick = {},
            onChainClick = {},
            onClick = {},
            onBackClick = {}
        )
    }
}
