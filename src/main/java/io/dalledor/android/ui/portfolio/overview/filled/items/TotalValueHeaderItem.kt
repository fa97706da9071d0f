/*
 * Shows a total-value header row that binds only the firstTitle text of a TotalValueHeaderUIItem
 * into the header_total_values layout.
 */
package io.dalledor.android.ui.portfolio.overview.filled.items

import android.view.View
import io.dalledor.android.R
import io.dalledor.android.core.ui.legacy.GroupieItem
import io.dalledor.android.databinding.HeaderTotalValuesBinding
import io.dalledor.android.ui.portfolio.overview.TotalValueHeaderUIItem

class TotalValueHeaderItem(
    private val uiItem: TotalValueHeaderUIItem
) : GroupieItem<TotalValueHeaderUIItem, HeaderTotalValuesBinding>(uiItem) {

    /**
     * The id comes from the hash of firstTitle, so headers with the same firstTitle get the same
     * id.
     */
    override fun getId(): Long {
        return uiItem.firstTitle.hashCode().toLong()
    }

    override fun bind(viewHolder: HeaderTotalValuesBinding, position: Int) {
        viewHolder.totalValueFirst.setText(uiItem.firstTitle)
    }

    override fun getLayout() = R.layout.header_total_values

    override val bindingFactory: (View) -> HeaderTotalValuesBinding = HeaderTotalValuesBinding::bind
}
