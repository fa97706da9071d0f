/*
 * Draws one selectable NFT tile in a Groupie list, showing its name, preview image, chain icon and
 * the markers for the selected and current-avatar states. bind() takes its starting look from the
 * constructor flags and stores the binding in itemView. A tap shows the selected look at once,
 * then passes the NFT to the callback. deselect() later hides that look through the stored
 * binding, so it only works after bind() has run.
 */
package io.dalledor.android.ui.portfolio.avatar.change.items

import android.view.View
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import io.dalledor.android.R
import io.dalledor.android.core.domain.model.AddressNftEntity
import io.dalledor.android.core.ui.extensions.context
import io.dalledor.android.core.ui.extensions.visible
import io.dalledor.android.core.ui.legacy.BindableGroupieItem
import io.dalledor.android.core.ui.legacy.glide.GlideApp
import io.dalledor.android.databinding.AdapterItemSelectNftBinding
import io.dalledor.android.extensions.drawable
import io.dalledor.android.extensions.dp
import io.dalledor.android.extensions.placeholderBg

class NftAdapterItem(
    private val nft: AddressNftEntity,
    private val isSetAsAvatar: Boolean,
    private val isSelected: Boolean,
    private val chainIconUrl: String?,
    private val clickListener: (AddressNftEntity) -> Unit
) : BindableGroupieItem<AdapterItemSelectNftBinding>() {

    override fun getLayout(): Int = R.layout.adapter_item_select_nft

    /**
     * Set in bind(). Calling deselect() before any bind throws
     * UninitializedPropertyAccessException, and after a rebind this holds only the latest binding.
     */
    private lateinit var itemView: AdapterItemSelectNftBinding

    override val bindingFactory: (View) -> AdapterItemSelectNftBinding
        get() = AdapterItemSelectNftBinding::bind

    override fun bind(viewHolder: AdapterItemSelectNftBinding, position: Int) {
        itemView = viewHolder
        // A blank or whitespace-only name falls back to the unknown_nft string.
        viewHolder.nftName.text = nft.assetEntity.nftName.ifBlank {
            itemView.context().getText(R.string.unknown_nft)
        }
        viewHolder.primaryForeground.visible(isSelected)
        viewHolder.lightPrimaryForeground.visible(isSetAsAvatar)
        // The check shows in either state. For example, isSelected=false and isSetAsAvatar=true
        // gives the light foreground and the light-blue check only.
        viewHolder.checkIcon.visible(isSelected || isSetAsAvatar)
        // The current-avatar tile is disabled, so touches on it do not fire the click listener set
        // below.
        viewHolder.itemBackground.isEnabled = !isSetAsAvatar
        viewHolder.checkIcon.setImageDrawable(
            itemView.root.context.drawable(
                if (isSetAsAvatar) {
                    R.drawable.ic_check_in_circle_light_blue
                } else {
                    R.drawable.ic_check_in_circle_blue
                }
            )
        )
        GlideApp.with(viewHolder.root)
            .load(nft.assetEntity.mediaPreview.url)
            .error(nft.assetEntity.mediaPreview.placeholderBg)
            .into(viewHolder.nftIcon)
        // The tap changes the views directly, but the constructor flags stay as they were, so a
        // later rebind of this item brings back the flag-based look.
        viewHolder.itemBackground.setOnClickListener {
            viewHolder.primaryForeground.visible(true)
            viewHolder.checkIcon.visible(true)
            viewHolder.checkIcon.setImageDrawable(
                viewHolder.root.context.drawable(R.drawable.ic_check_in_circle_blue)
            )
            clickListener(nft)
        }
        // Clearing the Glide request stops a recycled view from keeping another row's chain icon
        // or receiving a late load into it.
        if (chainIconUrl == null) {
            GlideApp.with(viewHolder.context()).clear(viewHolder.chainIcon)
            viewHolder.chainIcon.setImageDrawable(null)
        } else {
            GlideApp.with(viewHolder.context())
                .load(chainIconUrl)
                .transform(RoundedCorners(4.dp))
                .into(viewHolder.chainIcon)
        }
    }

    /**
     * Hides only the selected markers; the current-avatar foreground is left as it is.
     */
    fun deselect() {
        itemView.primaryForeground.visible(false)
        itemView.checkIcon.visible(false)
    }
}
