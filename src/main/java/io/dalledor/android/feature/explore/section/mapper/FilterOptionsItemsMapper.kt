/*
 * Builds the option lists shown in the explore section's filter and sort pickers, one method per
 * filter type. Each method returns a header item followed by a radio group. Every option uses its
 * string resource as its id. Its title is that resource resolved through the injected
 * ResourceManager. It is marked active by comparing the caller's current selection with one fixed
 * value. The mapper keeps no state between calls, so each call rebuilds the list from the
 * selection it is given.
 */
package io.dalledor.android.feature.explore.section.mapper

import io.dalledor.android.bottomsheet.options.OptionItemUI
import io.dalledor.android.bottomsheet.options.R
import io.dalledor.android.core.data.model.ui.DaysPeriodFilter
import io.dalledor.android.core.data.model.ui.FungiblesSortByFilter
import io.dalledor.android.core.data.model.ui.MintsForYouFilter
import io.dalledor.android.core.data.model.ui.TopMoversSortByFilter
import io.dalledor.android.core.data.model.ui.TrendingCollectionsSortBy
import io.dalledor.android.core.extensions.capitalizeWords
import io.dalledor.android.core.res.ResourceManager
import javax.inject.Inject

/**
 * The only dependency is ResourceManager, used to turn string resource ids into display text when
 * the list is built. Callers therefore get ready-to-show titles and never resolve them again.
 */
internal class FilterOptionsItemsMapper @Inject constructor(private val resourceManager: ResourceManager) {
    /**
     * Produces the period picker with four choices in a fixed order: 1, 30, 90 and 365 days. An
     * option is active only when selectedFilter equals its matching DaysPeriodFilter value. If
     * selectedFilter matches none of the four, the list comes back with nothing active.
     */
    fun generateOptionsForDaysPeriod(
        selectedFilter: DaysPeriodFilter,
    ): List<OptionItemUI> {
        // For example, with selectedFilter = DaysPeriodFilter.Change30d the four equality checks
        // give false, true, false, false, so only the 30-day option is active. The radio group's
        // id reuses the header's resource R.string.change.
        return listOf(
            OptionItemUI.OptionHeaderItemUI(titleRes = R.string.change),
            OptionItemUI.RadioGroupItemUI(
                id = R.string.change,
                options = listOf(
                    OptionItemUI.Option(
                        id = R.string._1_day,
                        title = R.string._1_day.run { resourceManager.getString(this) },
                        isActive = selectedFilter == DaysPeriodFilter.Change1d,
                        iconUrl = null,
                    ),
                    OptionItemUI.Option(
                        id = R.string._30_days,
                        title = R.string._30_days.run { resourceManager.getString(this) },
                        isActive = selectedFilter == DaysPeriodFilter.Change30d,
                        iconUrl = null,
                    ),
                    OptionItemUI.Option(
                        id = R.string._90_days,
                        title = R.string._90_days.run { resourceManager.getString(this) },
                        isActive = selectedFilter == DaysPeriodFilter.Change90d,
                        iconUrl = null,
                    ),
                    OptionItemUI.Option(
                        id = R.string._365_days,
                        title = R.string._365_days.run { resourceManager.getString(this) },
                        isActive = selectedFilter == DaysPeriodFilter.Change365d,
                        iconUrl = null,
                    ),
                ),
            ),
        )
    }

    /**
     * Produces the sort picker for fungibles with market cap, top gainers and top losers, each
     * compared against a FungiblesSortByFilter value. Here the top gainers title is used exactly
     * as the resource returns it, with no capitalization step.
     */
    fun generateOptionsForFungiblesSortBy(
        selectedFilter: FungiblesSortByFilter,
    ): List<OptionItemUI> {
        // The group id is R.string.sort_by, the same id used by the top movers and trending
        // collections groups. A handler that receives only the group id cannot tell these three
        // pickers apart.
        return listOf(
            OptionItemUI.OptionHeaderItemUI(titleRes = R.string.sort_by),
            OptionItemUI.RadioGroupItemUI(
                id = R.string.sort_by,
                options = listOf(
                    OptionItemUI.Option(
                        id = R.string.market_cap,
                        title = R.string.market_cap.run { resourceManager.getString(this) },
                        isActive = selectedFilter == FungiblesSortByFilter.MarketCap,
                        iconUrl = null,
                    ),
                    OptionItemUI.Option(
                        id = R.string.top_gainers,
                        title = R.string.top_gainers.run { resourceManager.getString(this) },
                        isActive = selectedFilter == FungiblesSortByFilter.TopGaines,
                        iconUrl = null,
                    ),
                    OptionItemUI.Option(
                        id = R.string.top_loosers,
                        title = R.string.top_loosers.run { resourceManager.getString(this) },
                        isActive = selectedFilter == FungiblesSortByFilter.TopLosers,
                        iconUrl = null,
                    ),
                ),
            ),
        )
    }

    /**
     * Produces the status filter with two choices, open mints and hidden. These map to
     * MintsForYouFilter.Open and MintsForYouFilter.Hidden respectively.
     */
    fun generateOptionsForMintsForYou(
        selectedFilter: MintsForYouFilter,
    ): List<OptionItemUI> {
        // The header and the radio group share R.string.filter_by_status as title and id.
        return listOf(
            OptionItemUI.OptionHeaderItemUI(titleRes = R.string.filter_by_status),
            OptionItemUI.RadioGroupItemUI(
                id = R.string.filter_by_status,
                options = listOf(
                    OptionItemUI.Option(
                        id = R.string.open_mints,
                        title = R.string.open_mints.run { resourceManager.getString(this) },
                        isActive = selectedFilter == MintsForYouFilter.Open,
                        iconUrl = null,
                    ),
                    OptionItemUI.Option(
                        id = R.string.hidden,
                        title = R.string.hidden.run { resourceManager.getString(this) },
                        isActive = selectedFilter == MintsForYouFilter.Hidden,
                        iconUrl = null,
                    ),
                ),
            ),
        )
    }

    /**
     * Produces the top movers sort picker with three choices compared against
     * TopMoversSortByFilter. It reads the same R.string.top_gainers resource as the fungibles
     * picker, but formats that title differently.
     */
    fun generateOptionsForTopMoversSortBy(
        selectedSortBy: TopMoversSortByFilter,
    ): List<OptionItemUI> {
        // Only the top gainers title is passed through capitalizeWords with dependsOnLocale =
        // false. The other two titles keep the resource text unchanged, so changing this one call
        // affects just that option.
        return listOf(
            OptionItemUI.OptionHeaderItemUI(titleRes = R.string.sort_by),
            OptionItemUI.RadioGroupItemUI(
                id = R.string.sort_by,
                options = listOf(
                    OptionItemUI.Option(
                        id = R.string.top_movers,
                        title = R.string.top_movers.run { resourceManager.getString(this) },
                        isActive = selectedSortBy == TopMoversSortByFilter.TopMovers,
                        iconUrl = null,
                    ),
                    OptionItemUI.Option(
                        id = R.string.top_gainers,
                        title = R.string.top_gainers.run { resourceManager.getString(this) }
                            .capitalizeWords(dependsOnLocale = false),
                        isActive = selectedSortBy == TopMoversSortByFilter.TopGainers,
                        iconUrl = null,
                    ),
                    OptionItemUI.Option(
                        id = R.string.top_losers,
                        title = R.string.top_losers.run { resourceManager.getString(this) },
                        isActive = selectedSortBy == TopMoversSortByFilter.TopLosers,
                        iconUrl = null,
                    ),
                ),
            ),
        )
    }

    /**
     * Produces the trending collections sort picker with six choices. They come in high/low pairs
     * for floor price, one-day volume and one-day change, each matched to one
     * TrendingCollectionsSortBy value.
     */
    fun generateOptionsForTrendingCollectionsSortBy(
        selectedSortBy: TrendingCollectionsSortBy,
    ): List<OptionItemUI> {
        // The options appear in the listed order, high before low within each pair. With
        // selectedSortBy = OneDayVolumeLow, only the fourth option is active.
        return listOf(
            OptionItemUI.OptionHeaderItemUI(titleRes = R.string.sort_by),
            OptionItemUI.RadioGroupItemUI(
                id = R.string.sort_by,
                options = listOf(
                    OptionItemUI.Option(
                        id = R.string.floor_price_high,
                        title = R.string.floor_price_high.run { resourceManager.getString(this) },
                        isActive = selectedSortBy == TrendingCollectionsSortBy.FloorPriceHigh,
                        iconUrl = null,
                    ),
                    OptionItemUI.Option(
                        id = R.string.floor_price_low,
                        title = R.string.floor_price_low.run { resourceManager.getString(this) },
                        isActive = selectedSortBy == TrendingCollectionsSortBy.FloorPriceLow,
                        iconUrl = null,
                    ),
                    OptionItemUI.Option(
                        id = R.string.one_day_volume_high,
                        title = R.string.one_day_volume_high.run { resourceManager.getString(this) },
                        isActive = selectedSortBy == TrendingCollectionsSortBy.OneDayVolumeHigh,
                        iconUrl = null,
                    ),
                    OptionItemUI.Option(
                        id = R.string.one_day_volume_low,
                        title = R.string.one_day_volume_low.run { resourceManager.getString(this) },
                        isActive = selectedSortBy == TrendingCollectionsSortBy.OneDayVolumeLow,
                        iconUrl = null,
                    ),
                    OptionItemUI.Option(
                        id = R.string.one_day_change_high,
                        title = R.string.one_day_change_high.run { resourceManager.getString(this) },
                        isActive = selectedSortBy == TrendingCollectionsSortBy.OneDayChangeHigh,
                        iconUrl = null,
                    ),
                    OptionItemUI.Option(
                        id = R.string.one_day_change_low,
                        title = R.string.one_day_change_low.run { resourceManager.getString(this) },
                        isActive = selectedSortBy == TrendingCollectionsSortBy.OneDayChangeLow,
                        iconUrl = null,
                    ),
                ),
            ),
        )
    }
}
