/*
 * Builds the item lists for single-choice option bottom sheets. Every method returns a header item
 * followed by one radio group, and marks each option active by comparing it with the caller's
 * current selection. Option ids reuse string resource ids, except for search engines, which use
 * the enum's own id. In the first three builders the header title and the group id share one
 * string resource. The object holds no state, so each call builds fresh lists from the given
 * Resources.
 */
package io.dalledor.android.bottomsheet.options

import android.content.res.Resources
import io.dalledor.android.bottomsheet.options.OptionItemUI.Option
import io.dalledor.android.bottomsheet.options.OptionItemUI.OptionHeaderItemUI
import io.dalledor.android.bottomsheet.options.OptionItemUI.RadioGroupItemUI
import io.dalledor.android.core.data.model.ui.SortChange
import io.dalledor.android.core.data.model.ui.SortDirection
import io.dalledor.android.core.extensions.capitalizeWords
import io.dalledor.android.data.prefs.models.NFTPriceType
import io.dalledor.android.data.prefs.models.SearchEngine
import io.dalledor.android.ui.extensions.icon

object UserOptionsItemMapper {
    /**
     * Both options compare against a single value, so at most one is active, and any NFTPriceType
     * other than FLOOR_PRICE or LAST_PRICE leaves both unchecked.
     */
    fun generateOptionsForPriceType(
        resources: Resources,
        selectedNFTPriceType: NFTPriceType
    ): List<OptionItemUI> = listOf(
        OptionHeaderItemUI(
            titleRes = R.string.select_price_type
        ),
        RadioGroupItemUI(
            id = R.string.select_price_type,
            options = listOf(
                Option(
                    id = R.string.floor_price,
                    title = resources.getString(R.string.floor_price).capitalizeWords(),
                    isActive = selectedNFTPriceType == NFTPriceType.FLOOR_PRICE,
                    iconUrl = null
                ),
                Option(
                    id = R.string.last_price,
                    title = resources.getString(R.string.last_price).capitalizeWords(),
                    isActive = selectedNFTPriceType == NFTPriceType.LAST_PRICE,
                    iconUrl = null
                ),
            )
        ),
    )

    /**
     * Maps Day to 1 day, Month to 30 days, FewMonths to 90 days and Year to 365 days, in that
     * display order; a SortChange outside these four leaves every row unchecked.
     */
    fun generateOptionsForSortingDuration(
        resources: Resources,
        selectedSortDuration: SortChange
    ): List<OptionItemUI> = listOf(
        OptionHeaderItemUI(
            titleRes = R.string.change
        ),
        RadioGroupItemUI(
            id = R.string.change,
            options = listOf(
                Option(
                    id = R.string._1_day,
                    title = resources.getString(R.string._1_day),
                    isActive = selectedSortDuration == SortChange.Day,
                    iconUrl = null
                ),
                Option(
                    id = R.string._30_days,
                    title = resources.getString(R.string._30_days),
                    isActive = selectedSortDuration == SortChange.Month,
                    iconUrl = null
                ),
                Option(
                    id = R.string._90_days,
                    title = resources.getString(R.string._90_days),
                    isActive = selectedSortDuration == SortChange.FewMonths,
                    iconUrl = null
                ),
                Option(
                    id = R.string._365_days,
                    title = resources.getString(R.string._365_days),
                    isActive = selectedSortDuration == SortChange.Year,
                    iconUrl = null
                )
            )
        )
    )

    /**
     * A null selectedSortDirection stands for the relevance choice; if showRelevanceOption is
     * false and the direction is null, no option ends up active.
     */
    fun generateOptionsForSortingBy(
        resources: Resources,
        selectedSortDirection: SortDirection?,
        showRelevanceOption: Boolean
    ): List<OptionItemUI> {
        // Mutable so the relevance option can be inserted ahead of the fixed four after they are
        // built.
        val options = mutableListOf(
            Option(
                id = R.string.top_gainers,
                title = resources.getString(R.string.top_gainers),
                isActive = selectedSortDirection == SortDirection.TopGainers,
                iconUrl = null
            ),
            Option(
                id = R.string.top_loosers,
                title = resources.getString(R.string.top_loosers),
                isActive = selectedSortDirection == SortDirection.TopLoosers,
                iconUrl = null
            ),
            Option(
                id = R.string.market_cap,
                title = resources.getString(R.string.market_cap),
                isActive = selectedSortDirection == SortDirection.MarketCap,
                iconUrl = null
            ),
            Option(
                id = R.string.recently_added,
                title = resources.getString(R.string.recently_added),
                isActive = selectedSortDirection == SortDirection.RecentlyAdded,
                iconUrl = null
            )
        )
        if (showRelevanceOption) {
            // Index 0 puts Relevance first. For example, with TopGainers selected the group reads
            // Relevance (inactive), Top gainers (active), Top losers, Market cap, Recently added.
            options.add(
                0,
                Option(
                    id = R.string.relevance,
                    title = resources.getString(R.string.relevance),
                    isActive = selectedSortDirection == null,
                    iconUrl = null
                )
            )
        }
        return listOf(
            OptionHeaderItemUI(
                titleRes = R.string.sort_by
            ),
            RadioGroupItemUI(
                id = R.string.sort_by,
                options = options
            ),
        )
    }

    /**
     * Unlike the other builders, the header uses choose_search_engine while the group id uses
     * search_engine. Rows follow SearchEngine.entries declaration order, so a new enum entry adds
     * a row with no change here, and no Resources is needed because titles come from the enum.
     */
    fun generateSearchOptions(selectedSearchEngine: SearchEngine): List<OptionItemUI> = listOf(
        OptionHeaderItemUI(
            titleRes = R.string.choose_search_engine
        ),
        RadioGroupItemUI(
            id = R.string.search_engine,
            options = SearchEngine.entries.map {
                // Icons come from the local resource returned by icon(), not from a URL.
                Option(
                    id = it.id,
                    title = it.title.capitalizeWords(),
                    isActive = selectedSearchEngine == it,
                    iconUrl = null,
                    iconRes = it.icon(),
                )
            }
        )
    )
}
