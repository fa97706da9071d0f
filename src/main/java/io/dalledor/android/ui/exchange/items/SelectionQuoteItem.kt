/*
 * Renders one quote in a selectable list of exchange quotes, showing its received amount, network
 * fee, icon and optional best, warning and approval labels. Identity and id both come from the
 * whole quote model. A tap on an unchecked card hands the quote's id back through the model's
 * action, so the caller can change the selection.
 */
package io.dalledor.android.ui.exchange.items

import android.content.res.ColorStateList
import android.view.View
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.xwray.groupie.Item
import io.dalledor.android.R
import io.dalledor.android.core.data.model.ui.QuoteUI
import io.dalledor.android.core.ui.extensions.context
import io.dalledor.android.core.ui.extensions.setDrawableLeft
import io.dalledor.android.core.ui.extensions.showTextOrHide
import io.dalledor.android.core.ui.extensions.visible
import io.dalledor.android.core.ui.legacy.GroupieItem
import io.dalledor.android.core.ui.legacy.glide.GlideApp
import io.dalledor.android.databinding.TrxQuoteItemBinding
import io.dalledor.android.extensions.color
import io.dalledor.android.extensions.dimen
import io.dalledor.android.extensions.drawable
import io.dalledor.android.extensions.dp

class SelectionQuoteItem(
    val quoteUI: QuoteUI
) : GroupieItem<QuoteUI, TrxQuoteItemBinding>(quoteUI) {

    override val bindingFactory: (View) -> TrxQuoteItemBinding
        get() = TrxQuoteItemBinding::bind

    /**
     * Two quote items count as the same only when their models are equal; other item types fall
     * back to the base comparison.
     */
    override fun isSameAs(other: Item<*>): Boolean {
        if (other is SelectionQuoteItem) {
            return quoteUI == other.quoteUI
        }
        return super.isSameAs(other)
    }

    override fun getId(): Long {
        return quoteUI.hashCode().toLong()
    }

    override fun bind(viewHolder: TrxQuoteItemBinding, position: Int) {
        viewHolder.cardContainer.isCheckable = true
        viewHolder.cardContainer.isChecked = quoteUI.isSelected

        viewHolder.warningTV.setDrawableLeft(viewHolder.root.context.drawable(R.drawable.ic_warning_info), 13.dp)
        viewHolder.warningTV.visible(quoteUI.showsWarning)

        // The tint is set only for the best quote; for other quotes the label is hidden by the
        // next line, so a tint left on a reused view is not seen.
        if (quoteUI.isBest)
            viewHolder.bestLabel.backgroundTintList =
                ColorStateList.valueOf(viewHolder.root.context.color(R.color.colorOnSurface))
        viewHolder.bestLabel.visible(quoteUI.isBest)

        viewHolder.amountTV.text = quoteUI.receivingAmount
        viewHolder.feeTV.text = quoteUI.networkFee

        // A null approvedFor gives null text, which is passed on for the label to hide; otherwise
        // the value fills the string template.
        val approvedForTextNullable = quoteUI.approvedFor?.run {
            val template = viewHolder.root.context.getString(R.string.approved_for)
            String.format(template, this)
        }

        viewHolder.approveCheck.showTextOrHide(approvedForTextNullable)

        GlideApp.with(viewHolder.root)
            .load(quoteUI.iconUrl)
            .transform(RoundedCorners(viewHolder.context().dimen(R.dimen.gap_xs)))
            .into(viewHolder.icon)

        // Tapping the card that is already checked does nothing, so the action fires only when a
        // different quote is chosen.
        viewHolder.cardContainer.setOnClickListener {
            if (!viewHolder.cardContainer.isChecked)
                quoteUI.action(quoteUI.id)
        }
    }

    override fun getLayout(): Int = R.layout.trx_quote_item
}
