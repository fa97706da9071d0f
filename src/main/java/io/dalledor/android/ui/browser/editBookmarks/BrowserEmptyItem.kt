/*
 * Renders an empty-state card in a Groupie list: bind copies the model's horizontal margin, title,
 * subtitle and background tint into the inflated browser_empty_item views. getSpanSize makes the
 * card cover spanSize columns of a grid, which is 5 unless the caller passes another value.
 */
package io.dalledor.android.ui.browser.editBookmarks

import android.content.res.ColorStateList
import android.view.View
import io.dalledor.android.R
import io.dalledor.android.core.ui.legacy.GroupieItem
import io.dalledor.android.databinding.BrowserEmptyItemBinding
import io.dalledor.android.extensions.setMargins
import io.dalledor.android.ui.components.items.BrowserEmptyUI

class BrowserEmptyItem(
    browserEmptyUI: BrowserEmptyUI,
    val spanSize: Int = 5
) : GroupieItem<BrowserEmptyUI, BrowserEmptyItemBinding>(browserEmptyUI) {

    override val bindingFactory: (View) -> BrowserEmptyItemBinding get() {
        return BrowserEmptyItemBinding::bind
    }

    override fun bind(viewBinding: BrowserEmptyItemBinding, position: Int) {
        viewBinding.root.setMargins(start = model.horizontalMargin, end = model.horizontalMargin)
        viewBinding.titleTextView.text = model.title
        viewBinding.subtitleTextView.text = model.subtitle
        // backgroundTint is used as a color value, not a resource id, because
        // ColorStateList.valueOf takes a color int.
        viewBinding.root.backgroundTintList = ColorStateList.valueOf(model.backgroundTint)
    }

    override fun getLayout(): Int {
        return R.layout.browser_empty_item
    }

    /**
     * Returns spanSize whatever the grid's spanCount is, so with the default 5 in a 5-column grid
     * the card fills a whole row.
     */
    override fun getSpanSize(spanCount: Int, position: Int): Int {
        return spanSize
    }
}
