/*
 * Full-width header cell for the NFT grid, showing a title and a subtitle. LinkMovementMethod is
 * set on the subtitle so that link spans in it respond to taps.
 */
package io.dalledor.android.ui.portfolio.nft.items

import android.text.method.LinkMovementMethod
import io.dalledor.android.R
import io.dalledor.android.core.ui.legacy.GroupieItem
import io.dalledor.android.databinding.TotalValueNftItemBinding

class TotalValueNFTItem(
    private val headerSubtitle: CharSequence,
    private val header: CharSequence
) :
    GroupieItem<Any, TotalValueNftItemBinding>(header) {

    override fun bind(viewHolder: TotalValueNftItemBinding, position: Int) {
        viewHolder.subtitleHeaderText.text = headerSubtitle
        viewHolder.subtitleHeaderText.movementMethod = LinkMovementMethod.getInstance()
        viewHolder.headerText.text = header
    }

    /**
     * Always returns 2 and ignores spanCount, so the header fills a whole row only when the grid
     * has two columns.
     */
    override fun getSpanSize(spanCount: Int, position: Int): Int {
        return 2
    }

    override fun getLayout() = R.layout.total_value_nft_item
    override val bindingFactory = TotalValueNftItemBinding::bind
}
