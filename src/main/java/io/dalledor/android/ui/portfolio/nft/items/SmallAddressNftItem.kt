/*
 * Binds one NFT held by an address into a small card that shows a title, a rounded and
 * center-cropped preview loaded through Glide, a quantity line and a value line. The item wraps an
 * AddressNFTUi and a mutable isBalanceHidden flag, and bind reads both on every call, so a change
 * to the flag appears only after the view is bound again.
 */
package io.dalledor.android.ui.portfolio.nft.items

import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import io.dalledor.android.R
import io.dalledor.android.core.ui.extensions.chequered
import io.dalledor.android.core.ui.extensions.context
import io.dalledor.android.core.ui.extensions.showTextOrHide
import io.dalledor.android.core.ui.legacy.GroupieItem
import io.dalledor.android.core.ui.legacy.glide.GlideApp
import io.dalledor.android.data.model.ui.AddressNFTUi
import io.dalledor.android.databinding.AddressNftSmallItemBinding
import io.dalledor.android.extensions.dp
import io.dalledor.android.extensions.placeholderBg
import io.dalledor.android.extensions.placeholderIcon

class SmallAddressNftItem(
    val addressNFTUI: AddressNFTUi,
    var isBalanceHidden: Boolean
) : GroupieItem<Any, AddressNftSmallItemBinding>(addressNFTUI) {

    override fun getLayout() = R.layout.address_nft_small_item
    override val bindingFactory = AddressNftSmallItemBinding::bind

    override fun bind(viewHolder: AddressNftSmallItemBinding, position: Int) {
        viewHolder.nftItemTitleTextview.text = addressNFTUI.titleText
        // Without a big preview the image and its background are cleared, so a recycled view
        // does not keep the previous item's picture.
        addressNFTUI.bigPreview?.let { preview ->
            viewHolder.image.setBackgroundResource(preview.placeholderBg)
            // A placeholder icon shows while the preview loads, and dontAnimate skips the
            // transition. CenterCrop runs before RoundedCorners, so the 8 dp corners are cut from
            // the image after it has been cropped.
            GlideApp.with(viewHolder.image)
                .load(preview.url)
                .dontAnimate()
                .placeholder(preview.placeholderIcon)
                .transform(
                    CenterCrop(),
                    RoundedCorners(8.dp)
                )
                .into(viewHolder.image)
        } ?: run {
            // Clearing the Glide target cancels any pending request for this view, so a late load
            // from an earlier item cannot land in it after it has been recycled.
            GlideApp.with(viewHolder.image).clear(viewHolder.image)
            viewHolder.image.setImageDrawable(null)
            // Resource id 0 removes the placeholder background that the preview branch set.
            viewHolder.image.setBackgroundResource(0)
        }
        viewHolder.nftItemQuantityTextview.showTextOrHide(addressNFTUI.numberText)
        // Only the value line is masked when balances are hidden; the title and quantity stay
        // visible. A null valueText stays null in both branches.
        val valueText = if (isBalanceHidden) {
            addressNFTUI.valueText?.chequered(viewHolder.context())
        } else {
            addressNFTUI.valueText
        }

        viewHolder.nftItemPriceTextview.showTextOrHide(valueText)
    }
}
