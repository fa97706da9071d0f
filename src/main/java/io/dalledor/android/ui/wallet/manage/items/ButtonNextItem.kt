/*
 * Shows a row whose only content is the text label; type is kept on the item together with that
 * label.
 */
package io.dalledor.android.ui.wallet.manage.items

import android.view.View

import io.dalledor.android.R
import io.dalledor.android.core.ui.legacy.GroupieItem
import io.dalledor.android.data.model.ui.NextScreen
import io.dalledor.android.databinding.ItemWalletNextBinding

class ButtonNextItem(
    val type: NextScreen.Type,
    val text: String
) : GroupieItem<Any, ItemWalletNextBinding>(text) {

    override fun getLayout(): Int = R.layout.item_wallet_next

    override val bindingFactory: (View) -> ItemWalletNextBinding
        get() = ItemWalletNextBinding::bind

    override fun bind(viewHolder: ItemWalletNextBinding, position: Int) {
        // Bind sets only the label and attaches no listener, so taps on this row are handled
        // elsewhere.
        viewHolder.text.text = text
    }
}
