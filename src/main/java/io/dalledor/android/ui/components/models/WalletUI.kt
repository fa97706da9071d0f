/*
 * Wallet items shown in the UI: a mnemonic wallet groups its accounts into titled sections with an
 * icon, and a private-key wallet holds a single account.
 */
package io.dalledor.android.ui.components.models

import androidx.annotation.DrawableRes
import io.dalledor.android.ui.components.base.UIItem
import io.dalledor.android.ui.components.items.AccountShortUIItem

sealed class WalletUI : UIItem {

    data class MnemonicWalletUI(
        val walletContainerId: String,
        val name: String,
        val accounts: List<AccountShortUIItem> = emptyList(),
        val sections: List<WalletNamespaceSectionUI>,
    ) : WalletUI() {
        private val MAX_VISIBLE_ADDRESSES = 15

        /**
         * hiddenWalletCount defaults to 0 when not given.
         */
        data class WalletNamespaceSectionUI(
            val title: String,
            @DrawableRes val icon: Int,
            val accounts: List<AccountShortUIItem>,
            val hiddenWalletCount: Int = 0,
        )
    }

    data class PrivateKeyWalletUI(
        val walletContainerId: String,
        val account: AccountShortUIItem,
    ) : WalletUI()
}
