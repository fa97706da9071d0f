/*
 * Binds an EmptyPlaceholderUIItem to the empty-placeholder layout. bind can override the row
 * height, sets the title, can shrink the icon to wrap its drawable, and then sets the icon
 * resource.
 */
package io.dalledor.android.core.ui.legacy.components

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.updateLayoutParams
import io.dalledor.android.core.ui.legacy.GroupieItem
import io.dalledor.android.core.ui.legacy.R
import io.dalledor.android.core.ui.legacy.databinding.EmptyPlaceholderItemBinding
import io.dalledor.android.ui.components.items.EmptyPlaceholderUIItem

class EmptyPlaceholderItem(val uiModel:  EmptyPlaceholderUIItem)
    : GroupieItem<EmptyPlaceholderUIItem, EmptyPlaceholderItemBinding>(uiModel) {

    override val bindingFactory: (View) -> EmptyPlaceholderItemBinding
        get() = EmptyPlaceholderItemBinding::bind

    override fun getSpanSize(spanCount: Int, position: Int) = 2

    override fun getLayout(): Int = R.layout.empty_placeholder_item

    override fun bind(viewHolder: EmptyPlaceholderItemBinding, position: Int) {
        // A null height keeps the layout's own height, and a value becomes the root's layout
        // height in pixels.
        uiModel.height?.let { itemHeight ->
            viewHolder.root.updateLayoutParams { height = itemHeight }
        }

        viewHolder.title.setText(uiModel.title)

        if (uiModel.wrapSizeIcon) {
            // These params are cast to LinearLayout.LayoutParams, so the icon's parent must be a
            // LinearLayout; when wrapSizeIcon is false the XML size stays.
            viewHolder.icon.updateLayoutParams<LinearLayout.LayoutParams> {
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                width = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
        viewHolder.icon.setImageResource(uiModel.icon)

    }
}
