/*
 * Draws a card that tells the user a connected wallet cannot be used, with a close icon, an info
 * icon, a title and a tappable message, stacked top to bottom and centred. NotCompatibleWalletItem
 * keeps no state: closing and the message tap only call the two callbacks it is given, so the
 * caller decides what they do. The preview wraps it in the theme with callbacks that do nothing.
 */
package io.dalledor.android.ui.components.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.convertToAnnotatedString
import io.dalledor.android.core.compose.base.modifier.DalledorRipple
import io.dalledor.android.core.compose.base.modifier.safeClick
import io.dalledor.android.core.compose.previews.ScreenContentPreview
import io.dalledor.android.ui.components.R
import io.dalledor.android.utils.android.fromHtml

@Composable
fun NotCompatibleWalletItem(
    modifier: Modifier,
    closeButtonClick: () -> Unit,
    learnMoreTextClick: () -> Unit
) {
    // The gap padding comes after the caller's modifier, so it sits inside any size or background
    // the caller set.
    Column(
        modifier = modifier.padding(horizontal = Gap.gap, vertical = Gap.gap),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Its own align(End) overrides the column's centring. The tap area for closeButtonClick is
        // the 24dp icon itself.
        Icon(
            painter = painterResource(id = R.drawable.ic_close),
            contentDescription = null,
            modifier = Modifier.align(Alignment.End).size(24.dp).safeClick(onClick = closeButtonClick),
            tint = DalledorTheme.colors.onSurfaceRegular
        )

        Icon(
            painter = painterResource(id = R.drawable.ic_info),
            contentDescription = null,
            modifier = Modifier.padding(start = Gap.xxs, top = Gap.xxs).size(24.dp),
            tint = DalledorTheme.colors.neutralTertiery
        )

        Text(
            text = stringResource(id = R.string.external_wallet),
            modifier = Modifier.wrapContentSize().padding(top = Gap.gap),
            color = DalledorTheme.colors.onSurfaceRegular,
            style = DalledorTheme.typography.titleAccent
        )

        // The string resource is parsed as HTML, then converted to an AnnotatedString that is
        // given colorPrimary. If the conversion gives null, the empty AnnotatedString is used so
        // Text still gets a value. The click modifier covers the whole text block, not only a
        // coloured part.
        Text(
            text = stringResource(id = R.string.dapp_browser_does_not_support_connected_wallets)
                .fromHtml()
                .convertToAnnotatedString(
                    colorResource(id = R.color.colorPrimary)
                ) ?: AnnotatedString(""),
            modifier = Modifier.wrapContentSize().padding(
                start = Gap.gap,
                top = Gap.xs,
                end = Gap.gap
            ).safeClick(ripple = DalledorRipple.Ripple(), onClick = learnMoreTextClick),
            color = DalledorTheme.colors.neutralTertiery,
            textAlign = TextAlign.Center,
            style = DalledorTheme.typography.bodyRegular
        )
    }
}

@Composable
@ScreenContentPreview
private fun NotCompatibleWalletItemPreview() {
    DalledorTheme {
        // The modifier is named and the two lambdas follow by position.
        NotCompatibleWalletItem(
            modifier = Modifier,
            {},
            {}
        )
    }
}
