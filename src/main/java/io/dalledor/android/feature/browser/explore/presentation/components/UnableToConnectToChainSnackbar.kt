/*
 * Shows a one-time snackbar at the bottom of the screen for a chain that could not be connected.
 * UnableToConnectToChainSnackbar owns the host state and asks for a snackbar whose message text is
 * never read. The host draws UnableToConnectToChainSnackbarContent instead of the default layout
 * and wires the close icon to the snackbar data's dismiss. The content row holds the chain logo,
 * with a letter placeholder, then the localized message and the close icon.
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import io.dalledor.android.core.compose.base.Corner
import io.dalledor.android.core.compose.base.DalledorColor
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.modifier.safeClick
import io.dalledor.android.core.compose.image.DalledorImage
import io.dalledor.android.core.compose.image.DalledorImagePlaceHolder
import io.dalledor.android.core.compose.image.DalledorImageSize
import io.dalledor.android.feature.browser.explore.R

/**
 * Shows once a snackbar saying that the chain the page asked for could not be connected; the
 * close icon dismisses it.
 */
@Composable
fun UnableToConnectToChainSnackbar(
    chainIconUrl: String,
    chainPlaceholderSymbol: String,
    chainName: String,
) {
    // Remembered so the same host state lives across recompositions; a fresh state on each pass
    // would lose the snackbar that is showing.
    val snackbarHostState = remember { SnackbarHostState() }
    Box(
        modifier = Modifier.fillMaxSize().padding(Gap.gap),
        contentAlignment = Alignment.BottomCenter,
    ) {
        // The lambda gets the current SnackbarData but ignores its text and draws the custom row.
        // Closing goes through data.dismiss, which resumes the showSnackbar call that is suspended
        // below.
        SnackbarHost(hostState = snackbarHostState) { data ->
            UnableToConnectToChainSnackbarContent(
                modifier = Modifier,
                tokenLogoUrl = chainIconUrl,
                chainName = chainName,
                nativeAssetSymbol = chainPlaceholderSymbol,
                onDismissClick = { data.dismiss() },
            )
        }
    }
    // Keyed on chainName, so a new snackbar is requested on first composition and again only when
    // the chain name changes. The empty message is fine because the content never reads it. With
    // no action label, showSnackbar uses the short default duration, so the snackbar also goes
    // away on its own.
    LaunchedEffect(chainName) { snackbarHostState.showSnackbar(message = "") }
}

/**
 * Holds no state of its own; the texts, the logo url and the dismiss callback all come from
 * parameters.
 */
@Composable
fun UnableToConnectToChainSnackbarContent(
    modifier: Modifier,
    tokenLogoUrl: String,
    chainName: String,
    nativeAssetSymbol: String,
    onDismissClick: () -> Unit,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(Corner.s))
            .background(DalledorTheme.colors.background)
            .padding(Gap.gap),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        // The logo is loaded from tokenLogoUrl, and a letter placeholder made from
        // nativeAssetSymbol takes the image's place.
        DalledorImage(
            modifier = Modifier.size(20.dp).clip(RoundedCornerShape(Corner.xxs)),
            model = tokenLogoUrl,
            size = DalledorImageSize.SMALL,
            placeholder = DalledorImagePlaceHolder.LetterPlaceholder(nativeAssetSymbol, DalledorColor.NeutralTertiery, 9),
        )
        // weight(1f) gives the message all the width left between the 20dp logo and the 20dp icon.
        // A long chain name is cut to two lines and ends in an ellipsis.
        Text(
            modifier = Modifier.weight(1f).padding(horizontal = Gap.s),
            text = stringResource(R.string.unable_to_connect_to_chain, chainName),
            color = DalledorTheme.colors.onSurfaceRegular,
            style = DalledorTheme.typography.smallAccent,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
        )
        // Clicks on the 20dp icon go through safeClick to onDismissClick.
        Icon(
            modifier = Modifier.size(20.dp).safeClick { onDismissClick() },
            painter = painterResource(R.drawable.ic_close),
            tint = DalledorTheme.colors.neutralSecondary,
            contentDescription = null,
        )
    }
}
