/*
 * Binds the full-width header row of the collection grid, which shows the label of the current
 * sorting choice.
 */
package io.dalledor.android.ui.explore.collectiondetails.items

import io.dalledor.android.R
import io.dalledor.android.core.ui.legacy.GroupieItem
import io.dalledor.android.data.model.ui.explore.SortingTypeUI
import io.dalledor.android.databinding.AdapterItemNftCollectionPriceSortingBinding

class CollectionNftListSortingAdapterItem(
    var uiModel: SortingTypeUI
) : GroupieItem<Any, AdapterItemNftCollectionPriceSortingBinding>(Unit) {

    override val bindingFactory = AdapterItemNftCollectionPriceSortingBinding::bind

    override fun getLayout() = R.layout.adapter_item_nft_collection_price_sorting

    override fun bind(viewHolder: AdapterItemNftCollectionPriceSortingBinding, position: Int) {
        // The root view of this binding is used directly as a text view, and the label comes from
        // the sorting's string resource.
        viewHolder.root.setText(uiModel.uiNameRes)
    }

    /**
     * Spans two columns, while each NFT cell spans one.
     */
    override fun getSpanSize(spanCount: Int, position: Int) = 2
}
