/*
 * Shows a fixed erase row with no content of its own, passing Unit to the base class, that calls
 * action when tapped.
 */
package io.dalledor.android.ui.wallet.manage.items

import android.view.View

import io.dalledor.android.R
import io.dalledor.android.core.ui.legacy.GroupieItem
import io.dalledor.android.databinding.ItemWalletEraseButtonBinding

class ButtonEraseDataItem(val action: () -> Unit) :
    GroupieItem<Any, ItemWalletEraseButtonBinding>(Unit) {

    override fun getLayout(): Int = R.layout.item_wallet_erase_button

    override val bindingFactory: (View) -> ItemWalletEraseButtonBinding
        get() = ItemWalletEraseButtonBinding::bind

    override fun bind(viewHolder: ItemWalletEraseButtonBinding, position: Int) {
        // The listener sits on the root view, so a tap anywhere on the row calls action.
        viewHolder.root.setOnClickListener {
            action()
        }
    }
}
