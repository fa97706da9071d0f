package io.dalledor.android.feature.connect.wallet.presentation.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import io.dalledor.android.core.accounts.models.MobileWalletProvider
import io.dalledor.android.feature.connect.wallet.R
import io.dalledor.android.feature.connect.wallet.presentation.models.ConnectWalletUIItem
import io.dalledor.android.feature.connect.wallet.presentation.models.WalletConnect
import io.dalledor.android.feature.connect.wallet.state.ConnectWalletUIState

/**
 * Design-time preview of the full screen with one section holding one wallet entry; the no-op
 * callback means taps do nothing here. R.string.dalledor_fee and R.drawable.ic_chevron_right are
 * existing resources used as placeholder label and icon.
 */
@Preview
@Composable
private fun ConnectWalletScreenContentPreview() {
    ConnectWalletScreenContent(
        uiState = ConnectWalletUIState(
            listOf<ConnectWalletUIItem>(
                ConnectWalletUIItem.WalletsSectionUI(
                    "Title",
                    listOf(
                        WalletConnect(
                            R.string.dalledor_fee,
                            R.drawable.ic_chevron_right,
                            MobileWalletProvider.Dalledor
                        )
                    )
                )
            )
        ),
        action = {}
    )
}
