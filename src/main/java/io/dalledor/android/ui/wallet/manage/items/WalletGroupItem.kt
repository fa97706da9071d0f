/*
 * Shows one mnemonic wallet group row, with its name and a chip section built from the wallet. It
 * also tells the Groupie differ how to match rows and how to compare their content.
 */
package io.dalledor.android.ui.wallet.manage.items

import android.view.View
import com.xwray.groupie.Item
import io.dalledor.android.R
import io.dalledor.android.core.ui.legacy.GroupieItem
import io.dalledor.android.databinding.ItemWalletGroupBinding
import io.dalledor.android.ui.components.models.WalletUI

class WalletGroupItem(
    val wallet: WalletUI.MnemonicWalletUI,
) : GroupieItem<Any, ItemWalletGroupBinding>(wallet) {

    override val bindingFactory: (View) -> ItemWalletGroupBinding get() {
        return ItemWalletGroupBinding::bind
    }

    override fun bind(viewHolder: ItemWalletGroupBinding, position: Int) {
        viewHolder.text.setText(wallet.name)
        viewHolder.walletChipSection.setWallet(wallet)
        // A tap on the chip section is passed on as a click on the row root, so one listener on
        // the row handles both.
        viewHolder.walletChipSection.setListener { viewHolder.root.performClick() }
    }

    /**
     * Rows match by walletContainerId alone, so a renamed wallet in the same container updates in
     * place. The cast below depends on the view type check, and Groupie's view type defaults to
     * the layout id.
     */
    override fun isSameAs(other: Item<*>): Boolean {
        if (this.viewType != other.viewType) {
            return false
        }
        other as WalletGroupItem
        return other.wallet.walletContainerId == this.wallet.walletContainerId
    }

    /**
     * Compares the whole wallet and then its sections explicitly. Any other item type falls back
     * to the base comparison.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean {
        return when (other) {
            is WalletGroupItem ->
                other.wallet == this.wallet &&
                        other.wallet.sections == this.wallet.sections
            else -> super.hasSameContentAs(other)
        }
    }

    override fun getLayout(): Int {
        return R.layout.item_wallet_group
    }
}
