/*
 * Shows any layout resource as a list item, wrapping the inflated view in an anonymous
 * ViewBinding. It hides the item by collapsing its height to zero instead of removing it from the
 * list.
 */
package io.dalledor.android.bottomsheet.options.groupie

import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import io.dalledor.android.core.ui.legacy.GroupieItem

class CustomLayoutGroupieItem(
    val layoutRes: Int,
    val isVisible: Boolean
) : GroupieItem<Any, ViewBinding>(layoutRes) {

    override val bindingFactory = { view: View ->
        object : ViewBinding {
            override fun getRoot() = view
        }
    }

    override fun getLayout() = layoutRes

    override fun bind(viewBinding: ViewBinding, position: Int) = with(viewBinding.root) {
        // A height of 0 keeps the item in the adapter but takes no space, while WRAP_CONTENT
        // restores its natural height.
        layoutParams.height = when (isVisible) {
            true -> ViewGroup.LayoutParams.WRAP_CONTENT
            else -> 0
        }
    }
}
