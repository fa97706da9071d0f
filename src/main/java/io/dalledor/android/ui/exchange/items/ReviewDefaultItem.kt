/*
 * Binds a ReviewTrxModelUI.DefaultOption into one review_default_item row of a Groupie list. bind
 * shows a spinner while loading, a title taken from a string resource, and a value that is drawn
 * as gradient or plain text. It also sets a bottom-rounded or flat background, an optional
 * Glide-loaded icon and an optional info action. If additionalValue is present, bind rewrites the
 * value text last as struck-through old text plus the new value. The class is open, and getId and
 * hasSameContentAs match and compare rows by title resource and option equality.
 */
package io.dalledor.android.ui.exchange.items

import android.view.View
import android.widget.TextView
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.tunjid.androidx.core.text.color
import com.tunjid.androidx.core.text.plus
import com.tunjid.androidx.core.text.strikeThrough
import com.xwray.groupie.Item
import io.dalledor.android.R
import io.dalledor.android.core.ui.extensions.addQuestionWithAction
import io.dalledor.android.core.ui.extensions.capitalzeText
import io.dalledor.android.core.ui.extensions.context
import io.dalledor.android.core.ui.extensions.drawable
import io.dalledor.android.core.ui.extensions.medium
import io.dalledor.android.core.ui.extensions.resources
import io.dalledor.android.core.ui.legacy.GroupieItem
import io.dalledor.android.core.ui.legacy.glide.GlideApp
import io.dalledor.android.databinding.ReviewDefaultItemBinding
import io.dalledor.android.extensions.color
import io.dalledor.android.ui.components.extensions.PremiumExtensions
import io.dalledor.android.ui.components.models.ReviewTrxModelUI

open class ReviewDefaultItem(private val defaultOption: ReviewTrxModelUI.DefaultOption) :
    GroupieItem<ReviewTrxModelUI, ReviewDefaultItemBinding>(defaultOption) {

    override val bindingFactory: (view: View) -> ReviewDefaultItemBinding = ReviewDefaultItemBinding::bind

    override fun bind(viewHolder: ReviewDefaultItemBinding, position: Int) {
        viewHolder.progressBar.isVisible = defaultOption.isLoading
        // isInvisible keeps the value's space while the spinner is shown.
        viewHolder.tvSubtitle.isInvisible = defaultOption.isLoading
        // Any "%s" placeholder is removed rather than filled, so "Fee %s" becomes "Fee ".
        viewHolder.tvTitle.text = viewHolder.resources().getString(defaultOption.title).replace("%s", "")
        viewHolder.tvTitle.capitalzeText()

        if (defaultOption.isGradientValue) {
            viewHolder.tvSubtitle.text = defaultOption.value
            with(PremiumExtensions) {
                viewHolder.tvSubtitle.setGradientText(defaultOption.value.toString(), defaultOption.gradientColors)
            }
        } else {
            // Clearing the paint shader keeps a recycled view that once showed gradient text from
            // tinting plain text.
            viewHolder.tvSubtitle.paint.shader = null
            // SPANNABLE buffer keeps spans in value so later span edits on the text work on it.
            viewHolder.tvSubtitle.setText(defaultOption.value, TextView.BufferType.SPANNABLE)
        }

        if (defaultOption.roundedBottomCorners) {
            viewHolder.root.background = viewHolder.context().drawable(R.drawable.bottom_rounded_corners_12dp)
        } else {
            viewHolder.root.background = null
            viewHolder.root.setBackgroundColor(viewHolder.context().color(R.color.colorSurface))
        }

        // The icon is hidden for a null URL and Glide is only called when a URL exists.
        viewHolder.icon.isVisible = defaultOption.iconUrl != null
        defaultOption.iconUrl?.let {
            GlideApp.with(viewHolder.icon).load(it).into(viewHolder.icon)
        }

        if (defaultOption.withInfo) {
            // The info icon is tinted tertiary and uses the option's infoIcon drawable; tapping it
            // passes the title resource id to questionAction.
            viewHolder.tvTitle.addQuestionWithAction(
                R.color.colorNeutralTertiery,
                defaultOption.infoIcon,
            ) {
                defaultOption.questionAction.invoke(defaultOption.title)
            }
        }

        // This runs last because it rebuilds the value text set above, striking through the old
        // value in grey and appending the new value in the positive colour.
        defaultOption.additionalValue?.let {
            viewHolder.tvSubtitle.text = viewHolder.tvSubtitle.text.strikeThrough().color(
                viewHolder.context().color(R.color.colorNeutralTertiery),
            ) + " " + it.medium().color(viewHolder.context().color(R.color.colorPositiveRegular))
        }
    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        return if (other is ReviewDefaultItem) defaultOption == other.defaultOption else super.hasSameContentAs(other)
    }

    /**
     * Uses the title resource id as the row id, so rows with the same title share an id.
     */
    override fun getId(): Long = defaultOption.title.toLong()

    override fun getLayout(): Int = R.layout.review_default_item
}
