/*
 * Renders a section header row for a Groupie-style list, with an optional count, an optional
 * "more" button and optional styling overrides passed through the constructor. Each bind copies
 * the constructor values onto a HeaderItemBinding. Clicks on the more button are reported to
 * HeaderListener with the same resName used for the title.
 */
package io.dalledor.android.ui.common

import android.util.TypedValue
import android.view.View

import io.dalledor.android.R
import io.dalledor.android.core.extensions.capitalizeWords
import io.dalledor.android.core.ui.extensions.visible
import io.dalledor.android.core.ui.legacy.GroupieItem
import io.dalledor.android.databinding.HeaderItemBinding

/**
 * A resName of -1 means there is no string resource, so the literal title is shown instead. The
 * title is also handed to GroupieItem.
 */
open class SimpleHeaderItem(
    val title: String = "",
    val resName: Int = -1,
    val isNeedMoreButton: Boolean = false,
    val headerListener: HeaderListener? = null,
    val backgroundRes: Int? = null,
    val paddingHorizontal: Int? = null,
    val paddingTop: Int? = null,
    val paddingBottom: Int? = null,
    val count: String? = null,
    val textAppereance : Int? = null
) : GroupieItem<Any, HeaderItemBinding>(title) {

    override val bindingFactory: (View) -> HeaderItemBinding
        get() = { HeaderItemBinding.bind(it) }

    /**
     * Every field is written again on each bind because the binding may be reused. This includes
     * count, which is hidden when there is none.
     */
    override fun bind(viewHolder: HeaderItemBinding, position: Int) {
        // The title's size is forced to 14sp after the appearance is applied, so the appearance's
        // own size is overridden on the title while the count keeps it.
        if (textAppereance != null) {
            viewHolder.title.setTextAppearance(textAppereance)
            viewHolder.count.setTextAppearance(textAppereance)
            viewHolder.title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F)
        }
        if (paddingHorizontal != null) {
            // Setting paddingHorizontal requires paddingTop and paddingBottom as well; if either
            // is null, this throws a NullPointerException.
            viewHolder.title.setPadding(paddingHorizontal, paddingTop!!, paddingHorizontal, paddingBottom!!)
        }
        if (backgroundRes != null) {
            viewHolder.root.setBackgroundResource(backgroundRes)
        } else {
            viewHolder.root.background = null
        }

        if (resName != -1) {
            val context = viewHolder.root.context
            // Resource text is passed through capitalizeWords, while a literal title is shown
            // unchanged.
            viewHolder.title.text = context.getString(resName).capitalizeWords()
        } else {
            viewHolder.title.text = title
        }

        if (!this.count.isNullOrBlank()) {
            viewHolder.count.text = count
            viewHolder.count.visibility = View.VISIBLE
        } else {
            viewHolder.count.visibility = View.GONE
        }

        viewHolder.moreButton.visible(isNeedMoreButton)
        viewHolder.moreButton.setOnClickListener {
            // When no resource is set, this reports -1.
            headerListener?.moreClicked(resName)
        }
    }

    override fun getLayout(): Int {
        return R.layout.header_item
    }

    override fun getSpanSize(spanCount: Int, position: Int): Int {
        // Returns 2 whatever spanCount is, so in a two-column grid the header spans the full
        // width.
        return 2
    }

    interface HeaderListener {
        fun moreClicked(resName: Int)
    }
}
