/*
 * Shimmer placeholder row for the asset detail list. bind resizes two shimmer bars, the total
 * value bar and the bar held as value24hParams, to one of two width pairs. isShort picks the pair
 * and defaults to true.
 */
package io.dalledor.android.ui.explore.assets.detail.items

import android.widget.RelativeLayout
import io.dalledor.android.R
import io.dalledor.android.core.ui.extensions.dpToPx
import io.dalledor.android.core.ui.legacy.BindableGroupieItem
import io.dalledor.android.databinding.ShimmerDetailAssetPlaceholderBinding

class DetailAssetPlaceholder(
    val isShort: Boolean = true
) : BindableGroupieItem<ShimmerDetailAssetPlaceholderBinding>() {

    override val bindingFactory = ShimmerDetailAssetPlaceholderBinding::bind

    override fun getLayout(): Int = R.layout.shimmer_detail_asset_placeholder

    override fun bind(viewHolder: ShimmerDetailAssetPlaceholderBinding, position: Int) {
        with(viewHolder) {
            // The casts require both views to sit directly inside a RelativeLayout. Widths are
            // given in dp and converted to pixels, so the bars keep the same physical size at any
            // screen density.
            val totalParams = totalValueText.layoutParams as RelativeLayout.LayoutParams
            val value24hParams = rectangle10.layoutParams as RelativeLayout.LayoutParams

            // Short placeholders use narrower shimmer bars
            if (isShort) {
                totalParams.width = root.context.dpToPx(48f)
                value24hParams.width = root.context.dpToPx(64f)
            } else {
                totalParams.width = root.context.dpToPx(58f)
                value24hParams.width = root.context.dpToPx(72f)
            }
        }
    }
}
