/*
 * Renders one wallets section at design time, holding a single WalletConnect entry for the
 * Dalledor provider, so the section's layout can be checked without live data.
 */
package io.dalledor.android.feature.connect.wallet.presentation.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import io.dalledor.android.core.accounts.models.MobileWalletProvider
import io.dalledor.android.feature.connect.wallet.R
import io.dalledor.android.feature.connect.wallet.presentation.models.ConnectWalletUIItem
import io.dalledor.android.feature.connect.wallet.presentation.models.WalletConnect

@Preview
@Composable
private fun ConnectWalletUIItemWalletsSectionPreview() {
    // The bare Modifier adds no sizing or padding, and the empty trailing lambda fills the
    // composable's last parameter, so any callback it fires has no effect in the preview.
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
