/*
 * Groupie list item that shows one string resource as a hint, spanning spanSize grid columns,
 * which defaults to one.
 */
package io.dalledor.android.ui.portfolio.history.items.list

import android.view.View

import androidx.annotation.StringRes

import io.dalledor.android.R
import io.dalledor.android.core.ui.legacy.GroupieItem
import io.dalledor.android.databinding.LayoutHintBinding

class HintItem(
    @StringRes private val textId: Int,
    val spanSize: Int = 1
) : GroupieItem<Any, LayoutHintBinding>(true) {

    override fun getSpanSize(spanCount: Int, position: Int) = spanSize

    override fun getLayout() = R.layout.layout_hint

    /**
     * The getter returns the generated bind function, which finds hintText inside the inflated
     * layout.
     */
    override val bindingFactory: (view: View) -> LayoutHintBinding get() {
        return LayoutHintBinding::bind
    }

    override fun bind(viewHolder: LayoutHintBinding, position: Int) {
        // Passing a resource id resolves the string when the item is bound, not when it is built.
        viewHolder.hintText.setText(textId)
    }
}
