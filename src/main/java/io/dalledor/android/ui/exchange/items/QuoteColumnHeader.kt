/*
 * Header row for the quote columns that adds a tinted question mark to the amount heading.
 */
package io.dalledor.android.ui.exchange.items

import android.view.View
import io.dalledor.android.R
import io.dalledor.android.core.ui.extensions.addQuestionWithAction
import io.dalledor.android.core.ui.legacy.BindableGroupieItem
import io.dalledor.android.databinding.TrxQuoteHeaderItemBinding

class QuoteColumnHeader(
    val infoAction: (stringResId: Int) -> Unit
) : BindableGroupieItem<TrxQuoteHeaderItemBinding>() {

    override val bindingFactory: (View) -> TrxQuoteHeaderItemBinding
        get() = TrxQuoteHeaderItemBinding::bind

    override fun getLayout(): Int = R.layout.trx_quote_header_item

    override fun bind(viewHolder: TrxQuoteHeaderItemBinding, position: Int) {
        // Tapping the question mark passes the minimum_received string resource id to infoAction,
        // so the host decides how to show the explanation.
        viewHolder.amountTV.addQuestionWithAction(
            tintColor = R.color.colorNeutralTertiery,
            action = { infoAction(R.string.minimum_received) }
        )
    }
}
