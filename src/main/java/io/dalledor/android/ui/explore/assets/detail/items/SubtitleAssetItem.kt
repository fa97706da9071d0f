/*
 * Shows a titled, expandable text block inside a Groupie ExpandableGroup: a first line, then a
 * body that, while collapsed, is cut to the short text plus a coloured, clickable "more" link. The
 * group is injected through setExpandableGroup, and bind reads its expanded state every time.
 * Tapping "more" toggles the group and rewrites the body in place with the full text minus one
 * trailing newline.
 */
package io.dalledor.android.ui.explore.assets.detail.items

import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import com.tunjid.androidx.core.text.click
import com.tunjid.androidx.core.text.color
import com.tunjid.androidx.core.text.plus
import com.xwray.groupie.ExpandableGroup
import com.xwray.groupie.ExpandableItem
import io.dalledor.android.R
import io.dalledor.android.core.ui.extensions.capitalzeText
import io.dalledor.android.core.ui.extensions.context
import io.dalledor.android.core.ui.extensions.resources
import io.dalledor.android.core.ui.legacy.GroupieItem
import io.dalledor.android.databinding.ShortUnderlyingItemBinding
import io.dalledor.android.extensions.color
import io.dalledor.android.extensions.dp

class SubtitleAssetItem(
    val title: Int,
    val firstText: CharSequence,
    val text: CharSequence,
    val expandedText: CharSequence
) : GroupieItem<Any, ShortUnderlyingItemBinding>(title), ExpandableItem {

    /**
     * bind reads this, so setExpandableGroup must run first, which ExpandableGroup does when this
     * item is its parent; otherwise bind throws UninitializedPropertyAccessException.
     */
    private lateinit var expandableGroup: ExpandableGroup

    override val bindingFactory = ShortUnderlyingItemBinding::bind

    override fun bind(viewHolder: ShortUnderlyingItemBinding, position: Int) {

        viewHolder.header.apply {
            setText(title)
            capitalzeText()
            visibility = View.VISIBLE
        }

        // Only the top padding is overridden, to 12 dp; left, right and bottom keep their current
        // values.
        viewHolder.root.setPadding(
            viewHolder.root.paddingLeft,
            12.dp,
            viewHolder.root.paddingRight,
            viewHolder.root.paddingBottom
        )

        val fullText = text + expandedText
        // The span's click handler toggles the group and then replaces the body directly, without
        // waiting for a rebind.
        val moreText = viewHolder.resources().getString(R.string.more)
            .color(viewHolder.context().color(R.color.colorPrimaryLight))
            .click(
                onClick = {
                    expandableGroup.onToggleExpanded()
                    bindTextView(viewHolder, fullText)
                }
            )
        // Collapsed items show the short text followed by a clickable "more" link
        var shownText = fullText
        // With an empty expandedText there is nothing to reveal, so fullText, which then equals
        // text, is shown with no link.
        if (expandedText.isNotEmpty() && !expandableGroup.isExpanded) {
            shownText = text + moreText
        }

        viewHolder.balance.setText(firstText, TextView.BufferType.SPANNABLE)
        // An empty text hides the body entirely, whatever expandedText holds.
        viewHolder.moreText.visibility = if (text.isNotEmpty()) View.VISIBLE else View.GONE
        if (text.isNotEmpty()) {
            viewHolder.moreText.setText(shownText, TextView.BufferType.SPANNABLE)
        }
        // LinkMovementMethod is needed for the click span on "more" to receive taps.
        viewHolder.moreText.movementMethod = LinkMovementMethod.getInstance()
        viewHolder.space.visibility = if (expandedText.isNotEmpty()) View.VISIBLE else View.GONE
    }

    override fun getLayout(): Int = R.layout.short_underlying_item

    override fun setExpandableGroup(onToggleListener: ExpandableGroup) {
        this.expandableGroup = onToggleListener
    }

    private fun bindTextView(viewHolder: ShortUnderlyingItemBinding, fullText: CharSequence) {
        // removeSuffix drops at most one trailing newline, and only if it is there.
        viewHolder.moreText.text = fullText.removeSuffix("\n")

    }
}
