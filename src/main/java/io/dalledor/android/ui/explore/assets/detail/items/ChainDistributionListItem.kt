/*
 * Wraps a whole list of chain distribution entries as one Groupie row. The list is also passed to
 * the base item. On bind, the row hands the entire list to a custom chain distribution view, which
 * does the rendering.
 */
package io.dalledor.android.ui.explore.assets.detail.items

import io.dalledor.android.R
import io.dalledor.android.core.ui.legacy.GroupieItem
import io.dalledor.android.databinding.ChainDistributionListItemBinding
import io.dalledor.android.feature.token.more.details.models.ChainDistributionUIItem

class ChainDistributionListItem(private val uiItemList: List<ChainDistributionUIItem>) :
    GroupieItem<Any, ChainDistributionListItemBinding>(uiItemList) {
    override fun getLayout(): Int {
        return R.layout.chain_distribution_list_item
    }

    override val bindingFactory = ChainDistributionListItemBinding::bind

    override fun bind(viewHolder: ChainDistributionListItemBinding, position: Int) {
        // The full list is passed on every bind, so what the view shows always reflects the list
        // this item was built with.
        viewHolder.chainDistributionListView.setChainDistributionList(uiItemList)
    }
}
