/*
 * Shows a warning message in a review error card, using the text both as the item's model and as
 * the card subtitle.
 */
package io.dalledor.android.ui.exchange.items

import android.view.View
import io.dalledor.android.R
import io.dalledor.android.core.ui.extensions.visible
import io.dalledor.android.core.ui.legacy.GroupieItem
import io.dalledor.android.databinding.ReviewErrorItemBinding

class WarningItem(
    val text: String
) : GroupieItem<Any, ReviewErrorItemBinding>(text) {
    override val bindingFactory: (View) -> ReviewErrorItemBinding
        get() = ReviewErrorItemBinding::bind

    override fun bind(viewHolder: ReviewErrorItemBinding, position: Int) {
        with(viewHolder) {
            errorSubtitleCardView.text = text
            // The card is made visible on every bind, so the item always shows its warning.
            errorCardView.visible(true)
        }
    }

    override fun getLayout(): Int {
        return R.layout.review_error_item
    }
}
