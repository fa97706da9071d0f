/*
 * Shows a small header from a Header. The text is always shown, and when the header has an icon, a
 * right-side drawable is added whose tap calls header.action. Both list-diffing hooks depend only
 * on header.text, so two headers with equal text have the same id and count as unchanged.
 */
package io.dalledor.android.ui.wallet.manage.items

import android.view.View

import com.xwray.groupie.Item

import io.dalledor.android.R
import io.dalledor.android.core.ui.extensions.context
import io.dalledor.android.core.ui.extensions.setDrawableRight
import io.dalledor.android.core.ui.extensions.setDrawableRightAction
import io.dalledor.android.core.ui.legacy.GroupieItem
import io.dalledor.android.data.model.ui.Header
import io.dalledor.android.databinding.HeaderManageSmallItemBinding
import io.dalledor.android.extensions.drawable
import io.dalledor.android.extensions.dp

class HeaderSmallItem(val header: Header) :
    GroupieItem<Any, HeaderManageSmallItemBinding>(header) {

    override fun getLayout(): Int = R.layout.header_manage_small_item

    override val bindingFactory: (View) -> HeaderManageSmallItemBinding
        get() = HeaderManageSmallItemBinding::bind

    override fun bind(viewHolder: HeaderManageSmallItemBinding, position: Int) {
        viewHolder.text.text = header.text
        // The drawable and its tap action are set only when icon is non-null, so header.action can
        // be reached only through that drawable.
        if (header.icon != null) {
            // The icon is loaded from the view's own context and passed with 20.dp.
            viewHolder.text.setDrawableRight(
                viewHolder.context().drawable(header.icon),
                20.dp
            )
            viewHolder.text.setDrawableRightAction {
                header.action()
            }
        }
    }

    /**
     * The id is the text's 32-bit hash widened to Long, so headers with the same text share an id
     * whatever their icon or action.
     */
    override fun getId(): Long = header.text.hashCode().toLong()

    /**
     * For another HeaderSmallItem only the text is compared, so a change to just the icon or
     * action does not count as new content. Other item types fall back to the base check.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean {
        return if (other is HeaderSmallItem) {
            other.header.text == header.text
        } else {
            super.hasSameContentAs(other)
        }
    }
}
