/*
 * Renders a single wallet row at design time, with existing resources as its placeholder label and
 * icon.
 */
package io.dalledor.android.feature.connect.wallet.presentation.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import io.dalledor.android.core.accounts.models.MobileWalletProvider
import io.dalledor.android.feature.connect.wallet.R
import io.dalledor.android.feature.connect.wallet.presentation.models.WalletConnect

@Preview
@Composable
private fun MobileWalletItemPreview() {
    // WalletConnect takes positional arguments: string resource, drawable resource, then provider.
    MobileWalletItem(
        WalletConnect(
            R.string.dalledor_fee,
            R.drawable.ic_chevron_right,
            MobileWalletProvider.Dalledor
        )
    )
}
