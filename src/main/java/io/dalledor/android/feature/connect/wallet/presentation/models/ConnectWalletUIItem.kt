/*
 * Defines the list items for the connect-wallet screen, currently a titled section of wallet
 * entries.
 */
package io.dalledor.android.feature.connect.wallet.presentation.models

import io.dalledor.android.ui.components.base.UIItem

sealed class ConnectWalletUIItem : UIItem {

    data class WalletsSectionUI(
        val title: String,
        val items: List<WalletConnect>
    ) : ConnectWalletUIItem()
}
