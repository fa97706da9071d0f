/*
 * Shows one fee row on a review screen from a ReviewTrxModelUI.DalledorFeeOption, setting its
 * title text, an optional info icon that reports taps, and a progress spinner while the fee is
 * loading.
 */
package io.dalledor.android.ui.exchange.items

import android.view.View
import io.dalledor.android.R
import io.dalledor.android.core.ui.extensions.resources
import io.dalledor.android.core.ui.extensions.visible
import io.dalledor.android.core.ui.legacy.GroupieItem
import io.dalledor.android.databinding.ReviewDalledorFeeItemBinding
import io.dalledor.android.ui.components.models.ReviewTrxModelUI

class DalledorFeeGroupieItem(
    private val dalledorFeeOption: ReviewTrxModelUI.DalledorFeeOption
) : GroupieItem<ReviewTrxModelUI, ReviewDalledorFeeItemBinding>(dalledorFeeOption) {

    override val bindingFactory: (View) -> ReviewDalledorFeeItemBinding
        get() = ReviewDalledorFeeItemBinding::bind

    override fun bind(viewHolder: ReviewDalledorFeeItemBinding, position: Int) {
        // Free options format the title resource with no arguments; otherwise the fee value is
        // passed as the format argument.
        viewHolder.tvTitle.text = if (dalledorFeeOption.isFree) {
            viewHolder.resources().getString(dalledorFeeOption.title)
        } else {
            viewHolder.resources().getString(dalledorFeeOption.title, dalledorFeeOption.value)
        }
        // The tap handler passes the title resource id back to the option's questionAction.
        if (dalledorFeeOption.withInfo) {
            viewHolder.icon.setOnClickListener {
                dalledorFeeOption.questionAction.invoke(dalledorFeeOption.title)
            }
        }
        // The icon shows only when the option has info and is not loading: isLoading=true with
        // withInfo=true shows the spinner and hides the icon.
        viewHolder.icon.visible(dalledorFeeOption.isLoading.not() && dalledorFeeOption.withInfo)
        viewHolder.progressBar.visible(dalledorFeeOption.isLoading)
    }

    override fun getLayout(): Int {
        return R.layout.review_dalledor_fee_item
    }
}
