/*
 * Shows one offered-by option in the review list through a shared row view that receives the whole
 * option model via update, plus the option's background resource.
 */
package io.dalledor.android.ui.exchange.items

import android.view.View
import com.xwray.groupie.Item
import io.dalledor.android.R
import io.dalledor.android.core.ui.legacy.GroupieItem
import io.dalledor.android.databinding.ReviewWithIconItemBinding
import io.dalledor.android.ui.components.models.ReviewTrxModelUI

class OfferedByItem(
    private val offeredByOption: ReviewTrxModelUI.OfferedByOption
) : GroupieItem<ReviewTrxModelUI, ReviewWithIconItemBinding>(offeredByOption) {

    /**
     * Parses the title as a Long to get the item id, so the title must hold numeric text.
     */
    override fun getId(): Long = offeredByOption.title.toLong()
    override val bindingFactory: (View) -> ReviewWithIconItemBinding
        get() = ReviewWithIconItemBinding::bind

    override fun getLayout(): Int = R.layout.review_with_icon_item

    override fun bind(viewHolder: ReviewWithIconItemBinding, position: Int) {
        viewHolder.rootView.setBackgroundResource(offeredByOption.background)
        viewHolder.rootView.update(offeredByOption)
    }

    /**
     * Two OfferedByItems count as unchanged when their option models are equal, and other item
     * types fall back to the base check.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean =
        if (other is OfferedByItem) offeredByOption == other.offeredByOption
        else super.hasSameContentAs(other)
}
