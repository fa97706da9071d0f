/*
 * Binds the header of an NFT's details: collection and NFT names, formatted price, an optional
 * buy-now price, an optional arrow and the collection icon loaded with Glide. Unit is passed to
 * the base rather than the model.
 */
package io.dalledor.android.ui.portfolio.nft.items

import android.view.View
import com.bumptech.glide.Glide
import io.dalledor.android.R
import io.dalledor.android.core.ui.extensions.visible
import io.dalledor.android.core.ui.legacy.GroupieItem
import io.dalledor.android.data.model.ui.nfts.NftPriceInfoUI
import io.dalledor.android.databinding.NftDetailsCollectionInfoAdapterItemBinding

class NftDetailsHeaderAdapterItem(
    private val uiModel: NftPriceInfoUI
) : GroupieItem<Any, NftDetailsCollectionInfoAdapterItemBinding>(Unit) {

    override val bindingFactory: (View) -> NftDetailsCollectionInfoAdapterItemBinding get() {
        return NftDetailsCollectionInfoAdapterItemBinding::bind
    }

    override fun bind(viewHolder: NftDetailsCollectionInfoAdapterItemBinding, position: Int) {
        // The divider, title and value of the buy-now price share one flag, so they show or hide
        // together.
        viewHolder.divider2.visible(uiModel.isBuyNowPriceVisible)
        viewHolder.buyNowPriceTitle.visible(uiModel.isBuyNowPriceVisible)
        viewHolder.buyNowPriceValue.visible(uiModel.isBuyNowPriceVisible)
        viewHolder.collectionName.text = uiModel.collectionName
        viewHolder.nftName.text = uiModel.nftName
        viewHolder.nftPrice.text = uiModel.formattedNftPrice
        viewHolder.buyNowPriceValue.text = uiModel.formattedBuyNowPrice
        viewHolder.arrow.visible(uiModel.displayArrow)
        // No placeholder is set; when the load fails the view shows the rounded rectangle
        // drawable.
        Glide.with(viewHolder.root)
            .load(uiModel.collectionIcon)
            .error(R.drawable.rounded_rectangel_8dp)
            .into(viewHolder.collectionIcon)
    }

    override fun getLayout(): Int {
        return R.layout.nft_details_collection_info_adapter_item
    }
}
