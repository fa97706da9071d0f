/*
 * Draws a rounded, bordered card with a title and one tappable row per wallet, and hands the
 * tapped wallet back to the caller. The section composable builds the card, then lays out the
 * title, a gap and the rows in list order. Each row shows either a mobile or a hardware wallet
 * item, chosen by the wallet's isHardware flag. A preview renders the section inside the theme
 * with one sample wallet.
 */
package io.dalledor.android.feature.connect.wallet.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import io.dalledor.android.core.compose.base.Corner
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.modifier.safeClick
import io.dalledor.android.core.compose.previews.ComponentPreview
import io.dalledor.android.feature.connect.wallet.presentation.models.ConnectWalletUIItem
import io.dalledor.android.feature.connect.wallet.presentation.models.WalletConnect
import io.dalledor.android.core.accounts.models.MobileWalletProvider
import io.dalledor.android.feature.connect.wallet.R

@Composable
internal fun ConnectWalletUIItemWalletsSection(
    modifier: Modifier,
    walletsSection: ConnectWalletUIItem.WalletsSectionUI,
    onWalletClick: (WalletConnect) -> Unit,
) {
    // One shape drives the border, background and clip, so all three outlines line up. Padding
    // comes last in the chain, so the border and background cover the full bounds while the
    // content is inset.
    val shape = RoundedCornerShape(Corner.l)
    Column(
        modifier = modifier
            .border(
                width = 2.dp,
                color = DalledorTheme.colors.neutralBackground,
                shape = shape
            )
            .background(
                color = DalledorTheme.colors.surface,
                shape = shape
            )
            .clip(shape)
            .padding(
                start = Gap.s,
                end = Gap.s,
                top = Gap.gap,
                bottom = Gap.s
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = walletsSection.title,
            modifier = Modifier,
            style = DalledorTheme.typography.smallAccent,
            color = DalledorTheme.colors.neutralTertiery
        )

        Spacer(Modifier.height(Gap.s))

        // An empty list leaves only the title and spacer. Each row's bottom padding sits before
        // its background, so it leaves a Gap.xs gap outside the row's fill, below the last row
        // too.
        walletsSection.items.forEach { wallet ->
            Box(
                modifier = Modifier
                    .padding(bottom = Gap.xs)
                    .fillMaxWidth()
                    .background(
                        DalledorTheme.colors.neutralBackground,
                        shape = RoundedCornerShape(Corner.s)
                    )
                    .safeClick {
                        // The row's own WalletConnect is passed through unchanged. The click area
                        // covers the filled background, since the inner Gap.s padding is applied
                        // after safeClick.
                        onWalletClick(wallet)
                    }
                    .padding(Gap.s),
                contentAlignment = Alignment.TopStart
            ) {
                // This check and the next one are complementary, so each row renders exactly one
                // of the two item composables.
                if (!wallet.isHardware) {
                    MobileWalletItem(wallet)
                }

                if (wallet.isHardware) {
                    HardwareWalletItem(wallet)
                }
            }
        }
    }
}

@ComponentPreview
@Composable
private fun ConnectWalletUIItemWalletsSectionPreview() {
    DalledorTheme {
        // The trailing lambda is onWalletClick, a no-op here.
        ConnectWalletUIItemWalletsSection(
            modifier = Modifier,
            walletsSection = ConnectWalletUIItem.WalletsSectionUI(
                "Title",
                listOf(
                    WalletConnect(
                        R.string.dalledor_fee,
                        R.drawable.ic_chevron_right,
                        MobileWalletProvider.Dalledor
                    )
                )
            )
        ) {}
    }
}
