/*
 * List row that hands its DistributionByUIItem to the view bound as view in the layout; that
 * view's setUIItem does all the drawing. The same item is also passed to the GroupieItem base
 * constructor.
 */
package io.dalledor.android.ui.explore.assets.detail.items

import io.dalledor.android.R
import io.dalledor.android.core.ui.legacy.GroupieItem
import io.dalledor.android.databinding.DistributionByItemBinding
import io.dalledor.android.feature.token.more.details.models.DistributionByUIItem

class DistributionByItem(
    val uiItem: DistributionByUIItem
) : GroupieItem<Any, DistributionByItemBinding>(uiItem) {

    override val bindingFactory = DistributionByItemBinding::bind

    override fun getLayout(): Int = R.layout.distribution_by_item

    override fun bind(viewHolder: DistributionByItemBinding, position: Int) {
        viewHolder.view.setUIItem(uiItem)
    }
}
