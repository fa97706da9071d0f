/*
 * A Groupie item that only inflates the given layout and binds no data; its binding just returns
 * the inflated view as root.
 */
package io.dalledor.android.core.ui.legacy.components

import android.view.View
import androidx.viewbinding.ViewBinding
import io.dalledor.android.core.ui.legacy.GroupieItem
import io.dalledor.android.ui.components.items.ShimmerUIItem

open class ClearLayoutItem(val layoutRes: Int) :
    GroupieItem<ShimmerUIItem, ViewBinding>(ShimmerUIItem(layoutRes)) {

    override fun getLayout(): Int = layoutRes

    override val bindingFactory: (View) -> ViewBinding
        get() = { ViewBinding { it } }

    override fun bind(viewHolder: ViewBinding, position: Int) {
    }

    /**
     * Always one span, whatever the grid's span count.
     */
    override fun getSpanSize(spanCount: Int, position: Int) = 1
}
