/*
 * View holder for one selectable currency row. It shows an icon, a short title, a capitalized full
 * name and a check mark on the selected entry. Selection events go through the listener handed to
 * SelectableVH.
 */
package io.dalledor.android.ui.settings.items

import android.view.View
import io.dalledor.android.R
import io.dalledor.android.core.extensions.capitalizeWords
import io.dalledor.android.core.ui.legacy.base.OnItemSelectedListener
import io.dalledor.android.data.model.ui.CurrencyUI
import io.dalledor.android.databinding.CurrencyItemBinding
import io.dalledor.android.ui.components.SelectableVH
import io.dalledor.data.settings.models.Currency

class CurrencyViewHolder(
    binding: CurrencyItemBinding,
    listener: OnItemSelectedListener
) : SelectableVH<CurrencyUI, CurrencyItemBinding>(binding.root, binding, listener) {
    override fun bind(v: CurrencyUI) {
        binding.iconView.setImageResource(v.icon)
        binding.titleTextView.setText(v.currency.title)
        // The full name is resolved from a string resource chosen per currency, using the row's
        // context, and capitalizeWords is applied to the result.
        binding.subtitleTextView.setText(itemView.context.getString(getFullNameStringRes(v.currency)).capitalizeWords())
        // INVISIBLE rather than GONE keeps the check mark's space, so selected and unselected rows
        // stay aligned.
        binding.checkMarkV.visibility = if (!v.isSelected) View.INVISIBLE else View.VISIBLE
    }

    private fun getFullNameStringRes(currency: Currency): Int {
        // This when is used as a value, so it must cover every Currency. A new constant will not
        // compile until it is mapped to a name resource here.
        return when (currency) {
            Currency.AUD -> R.string.aus_dollar
            Currency.BTC -> R.string.btc
            Currency.CAD -> R.string.canadian_dollar
            Currency.CNY -> R.string.chinese_yuan
            Currency.EUR -> R.string.euro
            Currency.ETHER -> R.string.eth
            Currency.GBP -> R.string.british_pound
            Currency.INR -> R.string.indian_rupee
            Currency.JPY -> R.string.japense_yen
            Currency.KRW -> R.string.krw
            Currency.NZD -> R.string.new_zealand_dollar
            Currency.RUB -> R.string.rub
            Currency.TRL -> R.string.turkish_lira
            Currency.USD -> R.string.us_dollar
            Currency.ZAR -> R.string.south_africa_rand
        }
    }
}
