package io.dalledor.android.ui.extensions

import io.dalledor.android.core.data.model.ui.SortChange
import io.dalledor.android.core.data.model.ui.SortDirection
import io.dalledor.android.ui.mappers.R

/** The title of the period, the same string resource as its row in the sort options. */
fun SortChange.getTitle() = when (this) {
    SortChange.Day -> R.string._1_day
    SortChange.Month -> R.string._30_days
    SortChange.FewMonths -> R.string._90_days
    SortChange.Year -> R.string._365_days
}

/** The title of the order, the same string resource as its row in the sort options. */
fun SortDirection.getTitle() = when (this) {
    SortDirection.TopGainers -> R.string.top_gainers
    SortDirection.TopLoosers -> R.string.top_loosers
    SortDirection.MarketCap -> R.string.market_cap
    SortDirection.RecentlyAdded -> R.string.recently_added
}
