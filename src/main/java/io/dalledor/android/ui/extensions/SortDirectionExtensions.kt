/*
 * Maps sort-direction, period and explore-filter values to string resource ids that screens use as
 * labels. The `when` blocks without `else` are exhaustive, so a new constant in any of these types
 * fails compilation until it gets a label here. ExploreSectionFilter.title only dispatches by
 * runtime type to the specific extensions below and throws for any other subtype. Several types
 * reuse the same resources, such as the day-period labels.
 */
package io.dalledor.android.ui.extensions

import androidx.annotation.StringRes
import io.dalledor.android.core.data.model.ui.DaysPeriodFilter
import io.dalledor.android.core.data.model.ui.ExploreSectionFilter
import io.dalledor.android.core.data.model.ui.FungiblesSortByFilter
import io.dalledor.android.core.data.model.ui.MintsForYouFilter
import io.dalledor.android.core.data.model.ui.SortChange
import io.dalledor.android.core.data.model.ui.SortDirection
import io.dalledor.android.core.data.model.ui.TopMoversSortByFilter
import io.dalledor.android.core.data.model.ui.TrendingCollectionsSortBy
import io.dalledor.android.core.ui.R

/**
 * The annotation targets the getter, so lint can check that callers treat the returned Int as a
 * string resource id.
 */
@get:StringRes
val SortDirection.title: Int
    get() = when (this) {
        SortDirection.TopGainers -> R.string.top_gainers
        SortDirection.TopLoosers -> R.string.top_loosers
        SortDirection.MarketCap -> R.string.market_cap
        SortDirection.RecentlyAdded -> R.string.recently_added
    }

@get:StringRes
val SortChange.title: Int
    get() = when (this) {
        SortChange.Day -> R.string._1_day
        SortChange.Month -> R.string._30_days
        SortChange.FewMonths -> R.string._90_days
        SortChange.Year -> R.string._365_days
    }

/**
 * Each branch smart-casts `this`, so `title` resolves to the more specific extension below rather
 * than calling this getter again; a subtype with no branch here throws IllegalArgumentException at
 * runtime.
 */
@get:StringRes
val ExploreSectionFilter.title: Int
    get() = when (this) {
        is FungiblesSortByFilter -> title
        is DaysPeriodFilter -> title
        is TrendingCollectionsSortBy -> title
        is TopMoversSortByFilter -> title
        is MintsForYouFilter -> title
        else -> throw IllegalArgumentException("not supported filter type yet")
    }

@get:StringRes
val TopMoversSortByFilter.title: Int
    get() = when (this) {
        TopMoversSortByFilter.TopMovers -> R.string.top_movers
        TopMoversSortByFilter.TopGainers -> R.string.top_gainers
        TopMoversSortByFilter.TopLosers -> R.string.top_losers
    }

@get:StringRes
val FungiblesSortByFilter.title: Int
    get() = when (this) {
        FungiblesSortByFilter.TopGaines -> R.string.top_gainers
        FungiblesSortByFilter.TopLosers -> R.string.top_loosers
        FungiblesSortByFilter.MarketCap -> R.string.market_cap
    }

/**
 * Uses the same four period labels as SortChange.title, so renaming one of those resources changes
 * both.
 */
@get:StringRes
val DaysPeriodFilter.title: Int
    get() = when (this) {
        DaysPeriodFilter.Change1d -> R.string._1_day
        DaysPeriodFilter.Change30d -> R.string._30_days
        DaysPeriodFilter.Change90d -> R.string._90_days
        DaysPeriodFilter.Change365d -> R.string._365_days
    }

@get:StringRes
val TrendingCollectionsSortBy.title: Int
    get() = when (this) {
        TrendingCollectionsSortBy.FloorPriceHigh -> R.string.floor_price_high
        TrendingCollectionsSortBy.FloorPriceLow -> R.string.floor_price_low
        TrendingCollectionsSortBy.OneDayVolumeHigh -> R.string.one_day_volume_high
        TrendingCollectionsSortBy.OneDayVolumeLow -> R.string.one_day_volume_low
        TrendingCollectionsSortBy.OneDayChangeHigh -> R.string.one_day_change_high
        TrendingCollectionsSortBy.OneDayChangeLow -> R.string.one_day_change_low
    }

@get:StringRes
val MintsForYouFilter.title: Int
    get() = when (this) {
        MintsForYouFilter.Open -> R.string.open_mints
        MintsForYouFilter.Hidden -> R.string.hidden
    }
