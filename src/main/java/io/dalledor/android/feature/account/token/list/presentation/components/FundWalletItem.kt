/*
 * Renders a card that asks the user to fund an empty wallet: an icon, a centred title and
 * subtitle, then up to three stacked action buttons. The boolean flags on the FundWalletUIItem
 * passed in decide which buttons appear. Each button only forwards its click to the matching
 * callback, so the caller owns all navigation and state.
 */
package io.dalledor.android.feature.account.token.list.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorShape
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.components.IconHolder
import io.dalledor.android.core.compose.base.components.buttons.inverted.DalledorInvertedSmallButton
import io.dalledor.android.core.compose.base.components.buttons.primary.DalledorPrimarySmallButton
import io.dalledor.android.core.compose.image.DalledorSimpleIcon
import io.dalledor.android.feature.account.token.list.R
import io.dalledor.android.feature.account.token.list.presentation.models.FundWalletUIItem

/**
 * Holds no state of its own and reads only item. Each flag is checked on its own, so any mix of
 * buttons can show. With all flags false, only the icon and the two texts remain.
 */
@Composable
fun FundWalletItem(
    modifier: Modifier = Modifier,
    item: FundWalletUIItem,
    onBuyCryptoClick: () -> Unit,
    onReceiveClick: () -> Unit,
    onTransferCryptoClick: () -> Unit,
) {
    // The background is applied before the padding, so the shaped neutral background extends under
    // the Gap.gap inset instead of being shrunk by it.
    Column(
        modifier = modifier
            .background(
                color = DalledorTheme.colors.neutralBackground,
                shape = DalledorShape.l,
            )
            .padding(Gap.gap),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        DalledorSimpleIcon(
            icon = IconHolder.DrawableResIcon(io.dalledor.android.feature.account.token.list.R.drawable.ic_empty_wallet),
        )
        // The text fills the full width and is centre-aligned, so wrapped lines stay centred
        // rather than hugging the start edge.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Gap.gap),
            text = stringResource(R.string.portfolio_fundWallet_title),
            style = DalledorTheme.typography.h3,
            color = DalledorTheme.colors.onSurfaceRegular,
            textAlign = TextAlign.Center,
        )
        Text(
            modifier = Modifier
                .padding(top = Gap.xxs)
                .fillMaxWidth(),
            text = stringResource(R.string.portfolio_fundWallet_subtitle),
            style = DalledorTheme.typography.bodyRegular,
            color = DalledorTheme.colors.neutralTertiery,
            textAlign = TextAlign.Center,
        )

        // Buy uses the primary style and the larger Gap.gap top spacing, which sets it apart from
        // the icon and texts. The two inverted buttons below use the smaller Gap.xs.
        if (item.isButCryptoVisible) {
            DalledorPrimarySmallButton(
                modifier = Modifier
                    .padding(top = Gap.gap)
                    .fillMaxWidth(),
                text = stringResource(R.string.portfolio_fundWallet_buyCrypto),
                onClick = onBuyCryptoClick,
            )
        }

        if (item.isReceiveFromAnotherWalletVisible) {
            DalledorInvertedSmallButton(
                modifier = Modifier
                    .padding(top = Gap.xs)
                    .fillMaxWidth(),
                text = stringResource(R.string.portfolio_fundWallet_receive),
                onClick = onReceiveClick,
            )
        }

        // Unlike the other buttons, this label comes from item rather than a string resource, so
        // the caller must supply text that is already resolved.
        if (item.isTransferFromAnotherWalletVisible) {
            DalledorInvertedSmallButton(
                modifier = Modifier
                    .padding(top = Gap.xs)
                    .fillMaxWidth(),
                text = item.transferFromAnotherWalletTitle,
                onClick = onTransferCryptoClick,
            )
        }
    }
}

@Preview
@Composable
private fun FundWalletPreview() {
    DalledorTheme {

    }
}
