/*
 * Wraps a TabsUIItem as a Groupie row, using it as the item's identity and handing it whole to the
 * tabs view on every bind.
 */
package io.dalledor.android.ui.explore.assets.detail.items

import io.dalledor.android.R
import io.dalledor.android.core.ui.legacy.GroupieItem
import io.dalledor.android.databinding.ChainDistributionTabsHeaderItemBinding
import io.dalledor.android.feature.token.more.details.models.TabsUIItem

class TabsItem(val uiItem: TabsUIItem) :
    GroupieItem<Any, ChainDistributionTabsHeaderItemBinding>(uiItem) {

    override val bindingFactory = ChainDistributionTabsHeaderItemBinding::bind

    override fun bind(viewHolder: ChainDistributionTabsHeaderItemBinding, position: Int) {
        // All tab content and behaviour come from setUIItem; this item adds none.
        viewHolder.tabs.setUIItem(uiItem)
    }

    override fun getLayout() = R.layout.chain_distribution_tabs_header_item
}
