/*
 * Shows a network-switched notice at the bottom of the screen, with the chain icon, a localized
 * message and the chain's formatted total value. ChainSwitchedSnackbar holds one SnackbarHostState
 * and places a SnackbarHost at the bottom of a full-size, padded box. It shows the snackbar from a
 * LaunchedEffect keyed on the three values. The host's content lambda does not read the snackbar
 * data and always draws ChainSwitchedSnackbarContent from the caller's parameters. A preview
 * renders the whole snackbar with sample values.
 */
package io.dalledor.android.feature.browser.explore.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import io.dalledor.android.core.compose.base.Corner
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorColor
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.image.DalledorImage
import io.dalledor.android.core.compose.image.DalledorImagePlaceHolder
import io.dalledor.android.core.compose.image.DalledorImageSize
import io.dalledor.android.core.compose.previews.ScreenContentPreview
import io.dalledor.android.core.compose.utils.advancedShadow

import io.dalledor.android.ui.components.R

@Composable
fun ChainSwitchedSnackbar(
    chainIconUrl: String,
    chainPlaceholderSymbol: String,
    chainTotalValueFormatted: String,
) {
    // remember keeps one host state across recompositions, so the SnackbarHost and the effect
    // below share the same queue; a fresh state on each recomposition would lose the snackbar
    // being shown.
    val snackbarHostState = remember { SnackbarHostState() }
    Box(
        modifier = Modifier
                .fillMaxSize()
                .padding(Gap.gap),
        contentAlignment = Alignment.BottomCenter,
    ) {
        // The lambda's SnackbarData parameter is not used, so the empty message passed to
        // showSnackbar is never drawn; the row takes its text from this composable's parameters.
        SnackbarHost(hostState = snackbarHostState) {
            ChainSwitchedSnackbarContent(
                modifier = Modifier,
                chainIconUrl = chainIconUrl,
                chainPlaceholderSymbol = chainPlaceholderSymbol,
                chainTotalValueFormatted = chainTotalValueFormatted,
            )
        }
    }
    // Keyed on the shown values, so showSnackbar is called once per switch and not again on a
    // recomposition; a later switch that sets new values on the same host shows it again.
    LaunchedEffect(chainIconUrl, chainPlaceholderSymbol, chainTotalValueFormatted) {
        // With no action label the duration is the short default. showSnackbar suspends until the
        // snackbar is dismissed or times out, and the host state clears its current snackbar when
        // it returns. If the keys change first, the effect is cancelled, which removes the old
        // snackbar before the new run shows one.
        snackbarHostState.showSnackbar(message = "")
    }
}

@Composable
fun ChainSwitchedSnackbarContent(
    modifier: Modifier,
    chainIconUrl: String,
    chainPlaceholderSymbol: String,
    chainTotalValueFormatted: String,
) {
    // SpaceBetween puts the icon-and-message group at the start and the value at the end. The
    // shadow is drawn before the clip, so clipping to the rounded background does not cut it off.
    Row(
        modifier = modifier
                .fillMaxWidth()
                .advancedShadow(
                    Color(0xFF16161A),
                    0.16f,
                    Corner.m,
                    Corner.m,
                    8.dp,
                )
                .clip(RoundedCornerShape(Corner.s))
                .background(DalledorTheme.colors.background)
                .padding(Gap.gap),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
        ) {
            // A 20 dp icon, clipped and drawn on an always-white background;
            // chainPlaceholderSymbol is passed as its letter placeholder at size 9.
            DalledorImage(
                modifier = Modifier
                        .size(20.dp)
                        .clip(RoundedCornerShape(Corner.xxs))
                        .background(DalledorTheme.colors.alwaysWhite),
                model = chainIconUrl,
                size = DalledorImageSize.SMALL,
                placeholder = DalledorImagePlaceHolder.LetterPlaceholder(
                    chainPlaceholderSymbol,
                    DalledorColor.NeutralTertiery,
                    9,
                ),
            )
            Text(
                modifier = Modifier
                        .wrapContentSize()
                        .padding(start = Gap.s),
                text = stringResource(R.string.network_switched),
                textAlign = TextAlign.Start,
                color = DalledorTheme.colors.onSurfaceRegular,
                style = DalledorTheme.typography.smallAccent,
            )
        }

        // One line with an ellipsis keeps a long total on a single line, trimmed at its end,
        // instead of wrapping below the message.
        Text(
            modifier = Modifier
                    .wrapContentSize()
                    .padding(start = Gap.s),
            text = chainTotalValueFormatted,
            color = DalledorTheme.colors.neutralSecondary,
            style = DalledorTheme.typography.caption,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}

@ScreenContentPreview
@Composable
private fun ChainSwitchedSnackbarContentPreview() {
    DalledorTheme {
        // The preview renders the full snackbar, including the host and the effect, rather than
        // only the content row. It uses an empty icon URL and "O" as the placeholder symbol.
        ChainSwitchedSnackbar(
            chainIconUrl = "",
            chainPlaceholderSymbol = "O",
            chainTotalValueFormatted = "$200",
        )
    }
}
