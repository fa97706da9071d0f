/*
 * Row that shows one account's avatar and name from an AccountShortUIItem. It passes Unit rather
 * than the model to GroupieItem, so every instance hands the base class the same value.
 */
package io.dalledor.android.ui.portfolio.nft.items

import io.dalledor.android.R
import io.dalledor.android.core.ui.legacy.GroupieItem
import io.dalledor.android.databinding.AdapterItemViewingBalanceBinding
import io.dalledor.android.ui.components.items.AccountShortUIItem

class ViewingBalanceAdapterItem(val uiModel: AccountShortUIItem) :
    GroupieItem<Any, AdapterItemViewingBalanceBinding>(Unit) {

    override fun bind(viewHolder: AdapterItemViewingBalanceBinding, position: Int) {
        viewHolder.walletIcon.loadAvatar(uiModel.dtoUi)
        viewHolder.accountAddressOrEns.text = uiModel.name
    }

    override fun getLayout() = R.layout.adapter_item_viewing_balance
    override val bindingFactory = AdapterItemViewingBalanceBinding::bind
}
