/*
 * Groupie list cell that binds one AddressNFTUi to a card showing a title, a subtitle and
 * previews, which are either a single big image or a grid of up to four small images with an
 * overflow count. It also shows the quantity, the value (masked when balances are hidden), a
 * primary marker, a chain icon and a media-type icon. At bind time, connectTextViewToView rewires
 * the subtitle's top constraint to sit below whichever image area is shown. isBalanceHidden is
 * mutable but read only inside bind, so a change shows up on the next bind. Diffing uses itemId
 * for identity and equality of the UI model for content.
 */
package io.dalledor.android.ui.portfolio.nft.items

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.res.ResourcesCompat
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.xwray.groupie.Item
import io.dalledor.android.R
import io.dalledor.android.core.data.model.ui.NftMediaUi
import io.dalledor.android.core.ui.extensions.chequered
import io.dalledor.android.core.ui.extensions.context
import io.dalledor.android.core.ui.extensions.showTextOrHide
import io.dalledor.android.core.ui.extensions.visible
import io.dalledor.android.core.ui.legacy.GroupieItem
import io.dalledor.android.core.ui.legacy.glide.GlideApp
import io.dalledor.android.data.model.ui.AddressNFTUi
import io.dalledor.android.databinding.AddressNftItemBinding
import io.dalledor.android.extensions.drawable
import io.dalledor.android.extensions.dp
import io.dalledor.android.extensions.placeholderBg
import io.dalledor.android.extensions.placeholderIcon

class AddressNFTItem(
    private val addressNFTUI: AddressNFTUi,
    var isBalanceHidden: Boolean,
) : GroupieItem<Any, AddressNftItemBinding>(addressNFTUI) {

    override fun getLayout() = R.layout.address_nft_item

    override val bindingFactory: (v: View) -> AddressNftItemBinding = AddressNftItemBinding::bind

    override fun getId() = addressNFTUI.itemId

    /**
     * Always one column, whatever spanCount the grid uses.
     */
    override fun getSpanSize(spanCount: Int, position: Int) = 1

    /**
     * Equal UI models count as unchanged content, so the list can skip rebinding; other item types
     * fall back to the base comparison.
     */
    override fun hasSameContentAs(other: Item<*>) =
        if (other is AddressNFTItem) addressNFTUI == other.addressNFTUI else super.hasSameContentAs(other)

    override fun bind(viewHolder: AddressNftItemBinding, position: Int) {
        viewHolder.apply {
            nftItemTitleTextview.setText(addressNFTUI.titleText)
            nftItemSubtitleTextview.setText(addressNFTUI.subtitleText)

            // Big image
            addressNFTUI.bigPreview.let {
                if (it == null) {
                    // INVISIBLE rather than GONE keeps the image's space in the layout.
                    nftBigImageview.visibility = View.INVISIBLE
                } else {
                    root.connectTextViewToView(R.id.nft_big_imageview)
                    nftBigImageview.visibility = View.VISIBLE
                    GlideApp
                        .with(root)
                        .load(it.url)
                        .dontAnimate()
                        .error(it.placeholderBg)
                        .into(nftBigImageview)
                }
            }

            addressNFTUI.smallPreviews.let {
                // Small images
                if (it == null) {
                    nftImagesFlow.visibility = View.GONE
                    nftCollectionQuantityTextview.visibility = View.GONE
                } else {
                    nftImagesFlow.visibility = View.VISIBLE
                    // If both previews are present, this call runs after the big-image one, so the
                    // subtitle ends up anchored below the flow.
                    root.connectTextViewToView(R.id.nft_images_flow)
                    val smallImages = listOf(
                        nftImageview1,
                        nftImageview2,
                        nftImageview3,
                        nftImageview4
                    )

                    val listSize = it.size
                    // Worked example: with 4 previews there is no overlay and all four tiles show;
                    // with 7 previews the label is "+4", so the fourth tile stands for items 4 to
                    // 7.
                    val overlayText = if (listSize > 4) "+${listSize - 3}" else null
                    if (overlayText == null) {
                        // A reused view may still carry the dark overlay from an earlier bind, so
                        // it is cleared explicitly.
                        nftImageview4.foreground = null
                    } else {
                        val overlay = ResourcesCompat.getDrawable(
                            context().resources,
                            R.drawable.image_overlay_dark,
                            context().theme
                        )!!
                        // 255 * 0.8 gives an alpha of 204.
                        overlay.alpha = (255 * 0.8F).toInt()
                        nftImageview4.foreground = overlay
                    }

                    nftCollectionQuantityTextview.showTextOrHide(overlayText)

                    smallImages.forEachIndexed { index, img ->
                        if (listSize > index) {
                            img.visibility = View.VISIBLE
                            // Entries at shown indices must be non-null, or this throws.
                            val preview: NftMediaUi = it[index]!!
                            img.setBackgroundResource(preview.placeholderBg)
                            GlideApp
                                .with(root)
                                .load(preview.url)
                                .dontAnimate()
                                .placeholder(preview.placeholderIcon)
                                .transform(
                                    CenterCrop(),
                                    RoundedCorners(8.dp)
                                )
                                .into(img)
                        } else {
                            img.visibility = View.INVISIBLE
                        }
                    }
                }
            }

            nftItemQuantityTextview.showTextOrHide(addressNFTUI.numberText)

            // When hidden, the text passes through chequered; a null value stays null and so hides
            // the price.
            val price = if (isBalanceHidden) {
                addressNFTUI.valueText?.chequered(context())
            } else {
                addressNFTUI.valueText
            }
            nftItemPriceTextview.showTextOrHide(price)
            // The price title appears only when there is a non-blank price to label.
            floorPriceTitle.visible(!price.isNullOrBlank())
            floorPriceTitle.setText(
                if (addressNFTUI.isCollectionView) {
                    // Collection rows label the sum of their items; single NFTs show their floor
                    // price.
                    R.string.total_value
                } else {
                    R.string.floor_price_uppercase
                }
            )

            primaryDnaImageView.visibility = if (addressNFTUI.isPrimaryDna) View.VISIBLE else View.GONE

            root.setOnClickListener {
                addressNFTUI.onClickAction()
            }

            if (addressNFTUI.shouldDisplayChainIcon) {
                GlideApp
                    .with(context())
                    .load(addressNFTUI.chainIconUrl)
                    .transform(RoundedCorners(4.dp))
                    .into(chainIcon)
            } else {
                // Clearing cancels any pending load and drops the old image, so a reused cell does
                // not show another chain's icon.
                GlideApp.with(context()).clear(chainIcon)
                chainIcon.setImageDrawable(null)
            }

            addressNFTUI.mediaIcon?.let { mediaTypeIcon.setImageDrawable(context().drawable(it)) }
            // When mediaIcon is null the old drawable is left in place but the view is hidden.
            mediaTypeIcon.visibility = if (addressNFTUI.mediaIcon != null) View.VISIBLE else View.GONE
        }
    }

    /**
     * Clones the current constraints, attaches the subtitle's top to the bottom of viewId with
     * zero margin, and applies the result back to the layout.
     */
    private fun ConstraintLayout.connectTextViewToView(viewId: Int) {
        val constraintSet = ConstraintSet()
        constraintSet.clone(this)
        constraintSet.connect(
            R.id.nft_item_subtitle_textview,
            ConstraintSet.TOP,
            viewId,
            ConstraintSet.BOTTOM,
            0
        )
        constraintSet.applyTo(this)
    }
}
