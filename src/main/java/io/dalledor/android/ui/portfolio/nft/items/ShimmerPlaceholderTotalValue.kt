/*
 * Shimmer placeholder for the NFT total value row, built from a fixed layout.
 */
package io.dalledor.android.ui.portfolio.nft.items

import io.dalledor.android.R
import io.dalledor.android.core.ui.legacy.components.ClearLayoutItem

class ShimmerPlaceholderTotalValue : ClearLayoutItem(R.layout.placehoder_total_value_nft_item) {

    /**
     * Always two spans, whatever spanCount is.
     */
    override fun getSpanSize(spanCount: Int, position: Int): Int {
        return 2
    }
}
