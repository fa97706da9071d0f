/*
 * Binds the minimum-received row of the transaction review list. It shows the model's value text
 * and shows the progress bar only while isLoading is true, removing it from the layout otherwise.
 */
package io.dalledor.android.ui.exchange.items

import android.view.View
import io.dalledor.android.R
import io.dalledor.android.core.ui.legacy.GroupieItem
import io.dalledor.android.databinding.MinReceivedBinding
import io.dalledor.android.ui.components.models.ReviewTrxModelUI

class MinReceivedItem(
    private val minReceived: ReviewTrxModelUI.MinReceived
) : GroupieItem<ReviewTrxModelUI, MinReceivedBinding>(minReceived) {

    override val bindingFactory: (View) -> MinReceivedBinding = MinReceivedBinding::bind

    override fun bind(viewHolder: MinReceivedBinding, position: Int) {
        viewHolder.minReceivedValue.text = minReceived.value
        viewHolder.progressBar.visibility = if (minReceived.isLoading) View.VISIBLE else View.GONE
    }

    override fun getLayout(): Int = R.layout.min_received
}
