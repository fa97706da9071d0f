/*
 * Binds a ReviewTrxModelUI.ButtonOption into one review_button_item row of a Groupie list. bind
 * shows a spinner while loading and a gradient "free" label for free transactions. It fills the
 * title, value, gas icon and payment asset symbol and icon, then picks the background from
 * cornerType and wires the question and value click handlers. If additionalValue is present, bind
 * runs that step last and rewrites the value text as a struck-through old value followed by the
 * new one. getId and hasSameContentAs let Groupie match rows by title resource and compare them by
 * the whole option.
 */
package io.dalledor.android.ui.exchange.items

import android.view.View
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.tunjid.androidx.core.text.color
import com.tunjid.androidx.core.text.plus
import com.tunjid.androidx.core.text.strikeThrough
import com.xwray.groupie.Item
import io.dalledor.android.R
import io.dalledor.android.core.ui.extensions.capitalzeText
import io.dalledor.android.core.ui.extensions.context
import io.dalledor.android.core.ui.extensions.dp
import io.dalledor.android.core.ui.extensions.addQuestionWithAction
import io.dalledor.android.core.ui.extensions.medium
import io.dalledor.android.core.ui.legacy.GroupieItem
import io.dalledor.android.core.ui.legacy.glide.GlideApp
import io.dalledor.android.databinding.ReviewButtonItemBinding
import io.dalledor.android.extensions.color
import io.dalledor.android.extensions.dimen
import io.dalledor.android.extensions.makeBuilderForCoverAddress
import io.dalledor.android.ui.components.extensions.PremiumExtensions
import io.dalledor.android.ui.components.legacy.extensions.makeCircleWithText
import io.dalledor.android.ui.components.models.ReviewTrxModelUI
import io.dalledor.android.ui.extensions.orQuestion

class ReviewButtonItem(val defaultOption: ReviewTrxModelUI.ButtonOption) :
    GroupieItem<ReviewTrxModelUI, ReviewButtonItemBinding>(defaultOption) {

    override val bindingFactory: (view: View) -> ReviewButtonItemBinding = ReviewButtonItemBinding::bind

    override fun bind(viewHolder: ReviewButtonItemBinding, position: Int) {
        // The free label can only show once loading has finished, so a free transaction that is
        // still loading shows just the spinner.
        val isFreeTx = !defaultOption.isLoading && defaultOption.isTransactionFree

        viewHolder.progressBar.isVisible = defaultOption.isLoading
        // isInvisible keeps the info layout's space in the row; it is hidden both while loading
        // and for any free transaction.
        viewHolder.layoutWithInfo.isInvisible = defaultOption.isLoading || defaultOption.isTransactionFree

        val context = viewHolder.root.context

        // The gradient text is only set when the label will be visible; otherwise freeText is
        // hidden below without changing its text.
        if (isFreeTx) {
            with(PremiumExtensions) {
                viewHolder.freeText.setGradientText(context.getString(R.string.free), premiumGradientColors)
            }
        }

        viewHolder.freeText.isVisible = isFreeTx
        viewHolder.tvTitle.setText(defaultOption.title)
        viewHolder.tvTitle.capitalzeText()
        viewHolder.tvSubtitle.text = defaultOption.value
        viewHolder.speedType.setImageResource(defaultOption.gasTypeIcon)
        viewHolder.paymentAssetSymbol.text = defaultOption.nativePaySymbol
        viewHolder.questionIcon.isVisible = defaultOption.withQuestionAfterSymbol
        viewHolder.questionDivider.isVisible = defaultOption.withQuestionAfterSymbol
        // The listener is attached even when the question icon is hidden, so the icon's visibility
        // alone controls whether it can be tapped.
        viewHolder.questionIcon.setOnClickListener {
            defaultOption.questionAfterSymbolAction.invoke()
        }

        // The fallback is a circle holding the first character of the symbol, for example "E" for
        // "ETH"; an empty symbol becomes null and goes through orQuestion().
        val placeholder = viewHolder.context().makeBuilderForCoverAddress(14f, false).makeCircleWithText(
            viewHolder.context(),
            defaultOption.nativePaySymbol.takeIf { it.isNotEmpty() }?.take(1).orQuestion(),
            R.color.colorDivider,
        )

        // The same placeholder is used for error, so an icon URL that fails to load also shows the
        // lettered circle.
        GlideApp.with(viewHolder.context()).load(defaultOption.nativePayIconUrl)
            .placeholder(placeholder).error(placeholder)
            .transform(RoundedCorners(viewHolder.context().dimen(R.dimen.corner_circle)))
            .into(viewHolder.paymentAssetIcon)

        // NONE maps to null, which means a plain surface colour instead of a rounded drawable.
        val background: Int? = when (defaultOption.cornerType) {
            ReviewTrxModelUI.CornerType.NONE -> null
            ReviewTrxModelUI.CornerType.TOP -> R.drawable.top_rounded_corners_12dp
            ReviewTrxModelUI.CornerType.BOTTOM -> R.drawable.bottom_rounded_corners_12dp
            ReviewTrxModelUI.CornerType.ALL -> R.drawable.rounded_rectangle_12dp
        }

        // Both branches replace the background, so a recycled row never keeps the previous
        // option's corners.
        if (background == null) {
            viewHolder.root.setBackgroundColor(viewHolder.context().color(R.color.colorSurface))
        } else {
            viewHolder.root.setBackgroundResource(background)
        }

        // Top padding is set on every bind, so a recycled view that once had top padding does
        // not keep it.
        viewHolder.root.updatePadding(top = if (defaultOption.withTopPadding) 12.dp else 0)

        if (defaultOption.withInfo) {
            viewHolder.tvTitle.addQuestionWithAction {
                defaultOption.questionAction.invoke(defaultOption.title)
            }
        }

        // Clickable values are tinted with the primary colour to mark them as tappable.
        val color = if (defaultOption.isClickable) R.color.colorPrimary else R.color.colorOnSurface
        viewHolder.tvSubtitle.setTextColor(viewHolder.context().color(color))

        // The listener is always set but only calls buttonAction when isClickable, so taps on a
        // non-clickable value do nothing.
        viewHolder.tvSubtitle.setOnClickListener {
            if (defaultOption.isClickable) {
                defaultOption.buttonAction.invoke(defaultOption.title)
            }
        }

        // This must run after tvSubtitle.text is set above, because it rebuilds that text. For
        // example, value "0.5" and additionalValue "0" become "0.5" struck through in tertiary
        // grey, then a space, then "0" in medium weight and the positive colour.
        defaultOption.additionalValue?.let {
            viewHolder.tvSubtitle.text = viewHolder.tvSubtitle.text.strikeThrough().color(
                viewHolder.root.context.color(R.color.colorNeutralTertiery),
            ) + " " + it.medium().color(viewHolder.root.context.color(R.color.colorPositiveRegular))
        }
    }

    /**
     * Rows compare equal only when their whole ButtonOption is equal, so any field change rebinds
     * the row.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean {
        return if (other is ReviewButtonItem) defaultOption == other.defaultOption else super.hasSameContentAs(other)
    }

    /**
     * The id is the title string resource id widened to Long, so two options with the same title
     * share an id.
     */
    override fun getId(): Long = defaultOption.title.toLong()

    override fun getLayout(): Int = R.layout.review_button_item
}
