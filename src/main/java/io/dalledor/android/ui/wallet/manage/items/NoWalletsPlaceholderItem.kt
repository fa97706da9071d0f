/*
 * Shows the empty-state row of the wallet list and passes taps on its create and import buttons to
 * the callbacks carried by the NoWalletsPlaceholder model.
 */
package io.dalledor.android.ui.wallet.manage.items

import android.view.View
import io.dalledor.android.R
import io.dalledor.android.core.ui.legacy.GroupieItem
import io.dalledor.android.data.model.ui.NoWalletsPlaceholder
import io.dalledor.android.databinding.ItemNoWalletsPlaceholderItemBinding

class NoWalletsPlaceholderItem(private val noWalletsPlaceholder: NoWalletsPlaceholder) :
    GroupieItem<Any, ItemNoWalletsPlaceholderItemBinding>(Unit) {

    override val bindingFactory: (View) -> ItemNoWalletsPlaceholderItemBinding get() {
        return ItemNoWalletsPlaceholderItemBinding::bind
    }

    override fun bind(viewBinding: ItemNoWalletsPlaceholderItemBinding, position: Int) {
        // Listeners are set again on every bind, so a recycled view always calls the actions of
        // the placeholder currently bound to it, never those of an earlier one.
        viewBinding.createButton.setOnClickListener { noWalletsPlaceholder.createAction.invoke() }
        viewBinding.importButton.setOnClickListener { noWalletsPlaceholder.importAction.invoke() }
    }

    override fun getLayout(): Int {
        return R.layout.item_no_wallets_placeholder_item
    }
}
