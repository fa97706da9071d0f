/*
 * Binds a review-list row warning that the network fee is paid in a given asset on a given chain.
 * The item keeps the NetworkFeesWarning model it was built with. In bind, it fills the title text
 * and loads the chain icon from the model's URL, falling back to a drawn circle.
 */
package io.dalledor.android.ui.exchange.items

import android.view.View
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import io.dalledor.android.R
import io.dalledor.android.core.ui.extensions.context
import io.dalledor.android.core.ui.legacy.GroupieItem
import io.dalledor.android.core.ui.legacy.glide.GlideApp
import io.dalledor.android.databinding.NetworkFeeWarningItemBinding
import io.dalledor.android.extensions.dp
import io.dalledor.android.extensions.makeBuilderForCoverAddress
import io.dalledor.android.ui.components.legacy.extensions.makeCircleWithText
import io.dalledor.android.ui.components.models.ReviewTrxModelUI

class NetworkFeeWarningItem(
    private val networkFeeWarningItem: ReviewTrxModelUI.NetworkFeesWarning
) : GroupieItem<ReviewTrxModelUI, NetworkFeeWarningItemBinding>(
    networkFeeWarningItem
) {

    override val bindingFactory: (View) -> NetworkFeeWarningItemBinding
        get() = NetworkFeeWarningItemBinding::bind

    override fun getLayout(): Int = R.layout.network_fee_warning_item

    override fun bind(viewHolder: NetworkFeeWarningItemBinding, position: Int) {
        // The format string takes three arguments, and the asset symbol is passed twice, in the
        // first and third positions, with the chain between them.
        viewHolder.title.text = viewHolder.context().getString(
            R.string.network_fee_warning,
            networkFeeWarningItem.assetSymbol,
            networkFeeWarningItem.chain,
            networkFeeWarningItem.assetSymbol
        )
        val context = viewHolder.context()
        // Circle with the asset symbol, shown while the icon loads or when it fails
        val circleDrawable = context.makeBuilderForCoverAddress(sizeTextInDp = 14f).makeCircleWithText(
            context,
            networkFeeWarningItem.assetSymbol,
            R.color.colorDivider
        )
        // Glide rounds the loaded icon's corners to 4dp, converted to pixels, and uses the same
        // circle drawable for both the placeholder and the error state.
        GlideApp.with(context)
            .load(networkFeeWarningItem.iconUrl)
            .transform(RoundedCorners(4.dp))
            .placeholder(circleDrawable)
            .error(circleDrawable)
            .into(viewHolder.chainIcon)
    }
}
