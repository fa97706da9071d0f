/*
 * Builds a spacer list row on GroupieItem. The constructor wraps heightInPx (0 when null) in a
 * ReviewTrxModelUI.Space model, and bind resizes the view and sets its margins. Its binding is a
 * bare ViewBinding whose root is the inflated view.
 */
package io.dalledor.android.core.ui.legacy.components

import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import io.dalledor.android.core.ui.legacy.GroupieItem
import io.dalledor.android.core.ui.legacy.R
import io.dalledor.android.ui.components.models.ReviewTrxModelUI

class DividerItem(
    val layoutRes: Int = R.layout.divider,
    private val heightInPx: Int? = null,
    private val marginVertical: Int? = null,
) : GroupieItem<ReviewTrxModelUI, androidx.viewbinding.ViewBinding>(
    ReviewTrxModelUI.Space( heightInPx ?: 0))
{
    override val bindingFactory: (View) -> androidx.viewbinding.ViewBinding
        get() = { view ->
            ViewBinding { view }
        }

    override fun getSpanSize(spanCount: Int, position: Int) = 2

    override fun getLayout(): Int = layoutRes


    override fun bind(viewHolder: androidx.viewbinding.ViewBinding, position:Int) {
        with(viewHolder) {
            if (layoutRes == R.layout.divider){
                // The height is applied only with the default divider layout, and a null
                // heightInPx keeps the height from the XML.
                heightInPx?.let{ root.layoutParams.height = it }
            }
            marginVertical?.let { marginVertical ->
                val params = root.layoutParams as ViewGroup.MarginLayoutParams
                params.topMargin = marginVertical
                params.bottomMargin = marginVertical
                root.layoutParams = params
            }
        }
    }
}
