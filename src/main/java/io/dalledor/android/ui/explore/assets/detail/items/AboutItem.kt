/*
 * Renders an asset's HTML description as an expandable text block, followed by a row of tappable
 * website links, each ending in an arrow icon. Every link click, whether in the description or the
 * site row, goes to the single onClickAction callback with the target URL. The item stores its own
 * expanded flag, so a rebind keeps the text open once the user has expanded it.
 */
package io.dalledor.android.ui.explore.assets.detail.items

import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import com.tunjid.androidx.core.text.click
import com.tunjid.androidx.core.text.color
import io.dalledor.android.R
import io.dalledor.android.core.data.realm.model.WebsiteInfo
import io.dalledor.android.core.ui.extensions.context
import io.dalledor.android.core.ui.extensions.stripUnderlines
import io.dalledor.android.core.ui.extensions.visible
import io.dalledor.android.core.ui.legacy.GroupieItem
import io.dalledor.android.core.ui.spans.CenteredImageSpan
import io.dalledor.android.databinding.TextItemBinding
import io.dalledor.android.extensions.color
import io.dalledor.android.ui.components.ExpandableTextView
import io.dalledor.android.ui.components.linkifyUrl
import io.dalledor.android.utils.android.fromHtml

/**
 * isExpanded and onExpandedTextListener are vars because bind writes the expanded state back into
 * the item when the user expands the text.
 */
class AboutItem(
    private val description: String,
    private val sites: List<WebsiteInfo> = emptyList(),
    private var isExpanded: Boolean = false,
    private var onExpandedTextListener: ExpandableTextView.ExpandedTextListener? = null,
    private var onClickAction: (String) -> Unit
) : GroupieItem<Any, TextItemBinding>(description) {

    /**
     * The id is the description's hash, so two items with the same description text get the same
     * id.
     */
    override fun getId(): Long = description.hashCode().toLong()

    override fun getLayout(): Int = R.layout.text_item

    override val bindingFactory = TextItemBinding::bind

    override fun bind(binding: TextItemBinding, position: Int) {
        // When the description is blank, the text view is hidden and only the site links can show.
        if (description.isNotBlank()) {
            binding.text.visibility = View.VISIBLE

            // The HTML is converted and trimmed first, then its URLs are linkified so taps call
            // onClickAction instead of opening the link directly.
            val message: Spannable = SpannableString(fromHtml(description).trim())
            message.linkifyUrl(onClickAction)
            val spannableString = SpannableStringBuilder()
            spannableString.append(message)
            // A new listener is set on every bind. It records the expansion on this item before
            // forwarding, so the next bind starts expanded.
            binding.text.onExpandedTextListener = object : ExpandableTextView.ExpandedTextListener{
                override fun onExpand() {
                    this@AboutItem.isExpanded = true
                    onExpandedTextListener?.onExpand()
                }
            }
            // Expanded state removes the line limit. Otherwise the view's defaultMaxLines applies,
            // for example collapsing a long description to its default preview height.
            binding.text.maxLines = if (isExpanded) Int.MAX_VALUE else binding.text.defaultMaxLines
            binding.text.isExpanded = isExpanded
            binding.text.apply {
                setText(spannableString)
                // The same spannable is used for both the collapsed and the expanded text, so both
                // states show identical content and links.
                setExpandedText(spannableString)
                // LinkMovementMethod is required for the click spans to receive taps. It is set
                // before stripUnderlines, which removes the underline styling from the links.
                movementMethod = LinkMovementMethod.getInstance()
                stripUnderlines()
            }
        } else {
            binding.text.visibility = View.GONE
        }
        // The links view is hidden for an empty site list, and its text is then left as it was.
        binding.links.visible(sites.isNotEmpty())

        if (sites.isNotEmpty()) {
            val linksSpannable = SpannableStringBuilder()
            for (site in sites) {
                // Two non-breaking spaces follow the name so the label and its arrow icon are not
                // split across lines. The name falls back to site.name when displayableName is
                // null.
                val siteName = "${site.displayableName ?: site.name}\u00a0\u00a0"
                val link = siteName.click { onClickAction(site.url) }.color(binding.context().color(R.color.colorPrimaryLight))
                // Six plain spaces separate one site's arrow from the next site's name.
                val spacing = "      "
                // Single placeholder character that carries the arrow icon span
                val icon = SpannableString("\r")
                // The image span covers exactly the one placeholder character at index 0 to 1.
                icon.setSpan(CenteredImageSpan(binding.root.context, R.drawable.ic_arrow_up), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                // The arrow is linkified with the same URL, so tapping the icon acts like tapping
                // the name.
                icon.linkifyUrl(site.url, onClickAction)
                linksSpannable.append(link)
                linksSpannable.append(icon)
                linksSpannable.append(SpannableString(spacing))
            }

            binding.links.apply {
                text = linksSpannable
                movementMethod = LinkMovementMethod.getInstance()
            }
        }
    }
}
