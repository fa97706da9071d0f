/*
 * Shows a remove row with a title and a subtitle, both taken unchanged from the constructor.
 */
package io.dalledor.android.ui.wallet.manage.items

import android.view.View

import io.dalledor.android.R
import io.dalledor.android.core.ui.legacy.GroupieItem
import io.dalledor.android.databinding.ItemWalletRemoveButtonBinding

class ButtonRemoveItem(val text: String, val subtitle: String) :
    GroupieItem<Any, ItemWalletRemoveButtonBinding>(text) {

    override fun getLayout(): Int = R.layout.item_wallet_remove_button

    override val bindingFactory: (View) -> ItemWalletRemoveButtonBinding
        get() = ItemWalletRemoveButtonBinding::bind

    /**
     * Both texts are written on every bind, and no listener is attached, so taps are handled
     * elsewhere.
     */
    override fun bind(viewHolder: ItemWalletRemoveButtonBinding, position: Int) {
        viewHolder.text.text = text
        viewHolder.subtitle.text = subtitle
    }
}
