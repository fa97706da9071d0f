/*
 * Shimmer placeholder row for a Groupie list: it inflates the placeholder layout and binds
 * nothing, since the view shows no data.
 */
package io.dalledor.android.data.model.ui

import io.dalledor.android.R
import io.dalledor.android.core.ui.legacy.GroupieItem
import io.dalledor.android.databinding.ShimmerPlaceholderAssetBinding

class LoadingItem : GroupieItem<Any, ShimmerPlaceholderAssetBinding>(Any()) {

    override val bindingFactory = ShimmerPlaceholderAssetBinding::bind

    override fun bind(viewBinding: ShimmerPlaceholderAssetBinding, position: Int) = Unit

    override fun getLayout(): Int {
        return R.layout.shimmer_placeholder_asset
    }
}
