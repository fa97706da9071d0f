/*
 * Renders one full-width WalletNamespaceItem for a selected option with coin value 1, an ether
 * icon and a list of four further icon resources.
 */
package io.dalledor.android.feature.create.wallet.presentation.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.dalledor.android.feature.create.wallet.R
import io.dalledor.android.feature.create.wallet.models.WalletNamespaceUIOption

@Suppress("PropertyName", "ktlint:standard:property-naming", "ktlint:standard:backing-property-naming")
object ComposableSingletonsWalletNamespaceItemKt {
    /**
     * The trailing empty lambda fills the item's last function parameter and ignores every event.
     * The icon list holds ic_btc twice, and that duplicate is passed on unchanged.
     */
    internal val lambda_1: @Composable (() -> Unit) =
        {
            WalletNamespaceItem(
                modifier = Modifier.fillMaxWidth(),
                WalletNamespaceUIOption(
                    walletCoinRaw = 1,
                    title = "Wallet Namespace",
                    subtitle = "Subtitle",
                    isSelected = true,
                    icon = R.drawable.ic_ether,
                    listOf(
                        R.drawable.ic_btc,
                        R.drawable.ic_polygon,
                        R.drawable.ic_btc,
                        R.drawable.ic_base,
                    ),
                ),
            ) { }
        }
}
