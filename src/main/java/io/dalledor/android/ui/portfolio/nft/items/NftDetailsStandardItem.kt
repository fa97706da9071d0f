/*
 * Binds an NFT's network and token standard into a details row. The network text is never hidden
 * here, while the standard's divider, title and value are shown or hidden together from one flag.
 */
package io.dalledor.android.ui.portfolio.nft.items

import android.view.View
import androidx.core.view.isVisible
import io.dalledor.android.R
import io.dalledor.android.core.ui.legacy.GroupieItem
import io.dalledor.android.data.model.ui.nfts.NftStandardInfoUIItem
import io.dalledor.android.databinding.NftDetailsStandardItemBinding

class NftDetailsStandardItem(
    private val uiModel: NftStandardInfoUIItem
) : GroupieItem<Any, NftDetailsStandardItemBinding>(Unit) {

    override val bindingFactory: (View) -> NftDetailsStandardItemBinding get() {
        return NftDetailsStandardItemBinding::bind
    }

    override fun bind(viewHolder: NftDetailsStandardItemBinding, position: Int) {
        viewHolder.networkValue.text = uiModel.network
        viewHolder.standardValue.text = uiModel.standard
        // The standard text is still set above when the flag is false; it is only hidden.
        viewHolder.divider.isVisible = uiModel.isStandardVisible
        viewHolder.standardTitle.isVisible = uiModel.isStandardVisible
        viewHolder.standardValue.isVisible = uiModel.isStandardVisible
    }

    override fun getLayout(): Int {
        return R.layout.nft_details_standard_item
    }
}
