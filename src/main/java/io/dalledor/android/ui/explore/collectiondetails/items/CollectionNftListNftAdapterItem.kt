/*
 * Renders one cell of the NFT collection grid from an NftDetailsUI model. A Success model gets the
 * full asset layout with name, collection, a formatted price and a preview image loaded through
 * Glide. Any other model gets a shimmer placeholder layout and has no data bound to it. The layout
 * id and the binding factory are picked by the same type check on uiModel, so the cast in bind
 * matches the view that was inflated.
 */
package io.dalledor.android.ui.explore.collectiondetails.items

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import androidx.viewbinding.ViewBinding
import io.dalledor.android.R
import io.dalledor.android.core.data.model.ui.explore.NftDetailsUI
import io.dalledor.android.core.extensions.formatBalanceUsdShort
import io.dalledor.android.core.ui.extensions.context
import io.dalledor.android.core.ui.extensions.visible
import io.dalledor.android.core.ui.legacy.GroupieItem
import io.dalledor.android.core.ui.legacy.glide.DalledorGlideExtension
import io.dalledor.android.databinding.AdapterItemCollectionListNftAssetBinding
import io.dalledor.android.databinding.AdapterItemShimmerCollectionListNftAssetBinding
import io.dalledor.android.extensions.placeholderBg
import io.dalledor.data.settings.models.Currency

class CollectionNftListNftAdapterItem(val uiModel: NftDetailsUI) : GroupieItem<Any, ViewBinding>(Unit) {

    /**
     * This must pick the same branch as getLayout; if the two disagree, the cast in bind gets the
     * wrong binding class.
     */
    override val bindingFactory: (View) -> ViewBinding get() = when (uiModel) {
        is NftDetailsUI.Success -> AdapterItemCollectionListNftAssetBinding::bind
        else -> AdapterItemShimmerCollectionListNftAssetBinding::bind
    }

    override fun getLayout(): Int = when (uiModel) {
        is NftDetailsUI.Success -> R.layout.adapter_item_collection_list_nft_asset
        else -> R.layout.adapter_item_shimmer_collection_list_nft_asset
    }

    /**
     * Each NFT cell takes one grid span, while the sorting header row takes two.
     */
    override fun getSpanSize(spanCount: Int, position: Int) = 1

    @Suppress("MaxLineLength")
    override fun bind(binding: ViewBinding, position: Int) {
        // Non-Success states only show the shimmer layout, so nothing is bound for them.
        when (uiModel) {
            is NftDetailsUI.Success -> {
                binding as AdapterItemCollectionListNftAssetBinding
                binding.currentPriceTitle.visible(uiModel.currentPriceTitleVisible)
                binding.nftSubtitle.text = uiModel.collectionName
                binding.nftTitle.text = uiModel.nftName
                val context = binding.context()
                binding.nftPrice.text = formatNFTPrice(context, uiModel.buyNowPrice)
                binding.nftPrice.visible(uiModel.priceTextVisible)

                // A recycled view still holds the previous NFT's bitmap, so it is cleared and the
                // shimmer is shown before the new load starts.
                binding.nftIcon.setImageBitmap(null)
                binding.shimmerIconLayout.visible(true)

                // The condition is true only for a non-null URL with non-whitespace text, which is
                // cropped to fill the cell. A null or blank URL gets CENTER_INSIDE so the error
                // placeholder sits centred.
                if (uiModel.preview.url?.isBlank() == false) {
                    binding.nftIcon.scaleType = ImageView.ScaleType.CENTER_CROP
                } else {
                    binding.nftIcon.scaleType = ImageView.ScaleType.CENTER_INSIDE
                }

                val request = Glide
                    .with(binding.root)
                    .load(uiModel.preview.url)
                    .error(uiModel.preview.placeholderBg)
                DalledorGlideExtension.shimmerLayout(request, binding.shimmerIconLayout)
                    .into(binding.nftIcon)
            }
            else -> Unit
        }
    }

    /**
     * A null price shows the "unknown" string. Otherwise the price is formatted in ether, with
     * magnitude suffixes taken from the number_ordinals array.
     */
    private fun formatNFTPrice(context: Context, price: Double?): String {
        val ordinals = context.resources.getStringArray(R.array.number_ordinals)
        return price?.let { it.formatBalanceUsdShort(currency = Currency.ETHER, postFixes = ordinals) }
            ?: context.getString(R.string.unknown)
    }
}
