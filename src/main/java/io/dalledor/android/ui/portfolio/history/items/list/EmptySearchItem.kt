/*
 * Groupie list item that shows a fixed empty-search layout; its UI model supplies only the grid
 * span size.
 */
package io.dalledor.android.ui.portfolio.history.items.list

import android.view.View

import androidx.viewbinding.ViewBinding

import io.dalledor.android.R
import io.dalledor.android.core.ui.legacy.GroupieItem
import io.dalledor.android.ui.components.items.EmptySearchUIItem

class EmptySearchItem(val uiModel: EmptySearchUIItem) : GroupieItem<EmptySearchUIItem, ViewBinding>(uiModel) {
    override fun getSpanSize(spanCount: Int, position: Int): Int {
        return uiModel.spanSize
    }

    override fun getLayout(): Int {
        return R.layout.empty_search_item
    }

    /**
     * The binding only wraps the inflated root view, because bind reads nothing from the layout.
     */
    override val bindingFactory: (view: View) -> ViewBinding = { view ->
        ViewBinding { view }
    }

    /**
     * Writes nothing to the view, so the layout always appears exactly as inflated.
     */
    override fun bind(viewHolder: ViewBinding, position: Int) {
    }
}
