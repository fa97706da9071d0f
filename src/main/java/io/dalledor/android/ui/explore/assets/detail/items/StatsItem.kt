/*
 * Binds a market statistics card. It capitalizes two labels and writes market cap and fully
 * diluted valuation as short USD amounts in the default currency, using the ordinal suffix array
 * from resources.
 */
package io.dalledor.android.ui.explore.assets.detail.items

import android.widget.TextView
import io.dalledor.android.R
import io.dalledor.android.core.data.model.ui.DetailAssetInfo
import io.dalledor.android.core.extensions.formatBalanceUsd
import io.dalledor.android.core.extensions.formatBalanceUsdShort
import io.dalledor.android.core.ui.extensions.capitalzeText
import io.dalledor.android.core.ui.legacy.GroupieItem
import io.dalledor.android.databinding.StatsItemBinding
import io.dalledor.data.settings.models.Currency

class StatsItem(val stats: DetailAssetInfo.Stats) :
    GroupieItem<Any, StatsItemBinding>(stats) {

    override val bindingFactory = StatsItemBinding::bind

    override fun bind(viewHolder: StatsItemBinding, position: Int) {

        // This is loaded on each bind and passed unchanged to formatBalanceUsdShort as its suffix
        // list.
        val postfixes = viewHolder.root.context.resources.getStringArray(R.array.number_ordinals)

        viewHolder.marketCapTitle.capitalzeText()
        viewHolder.title5.capitalzeText()
        viewHolder.marketCapText.formatBalanceShort(stats.marketCap, postfixes)
        // volumeText is filled from fullyDillutedValuation, not from a volume figure.
        viewHolder.volumeText.formatBalanceShort(stats.fullyDillutedValuation, postfixes)
    }

    private fun TextView.formatBalanceUsd(price: Double?) {
        this.text = price?.formatBalanceUsd(Currency.default) ?: "—"
    }

    /**
     * A null price shows an em dash instead of a formatted amount.
     */
    private fun TextView.formatBalanceShort(price: Double?, postFixes: Array<String>) {
        this.text = price?.formatBalanceUsdShort(Currency.default, postFixes) ?: "—"
    }

    override fun getLayout(): Int = R.layout.stats_item
}
