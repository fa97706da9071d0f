/*
 * Shows one preformatted amount string in an amount row; the same string is passed to the base as
 * its data and written unchanged to the text view.
 */
package io.dalledor.android.ui.portfolio.nft.items

import android.view.View
import io.dalledor.android.R
import io.dalledor.android.core.ui.legacy.GroupieItem
import io.dalledor.android.databinding.AmountItemBinding

class NftAmountItem(
    val value: String
) : GroupieItem<Any, AmountItemBinding>(value) {

    override val bindingFactory: (View) -> AmountItemBinding get() {
        return AmountItemBinding::bind
    }

    override fun bind(viewHolder: AmountItemBinding, position: Int) {
        viewHolder.amountValueTV.text = value
    }

    override fun getLayout(): Int {
        return R.layout.amount_item
    }

}
