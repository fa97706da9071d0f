/*
 * Translates the sorting choice on the collection screen, both into the stored NftSorting
 * preference and into the option rows of the sort bottom sheet.
 */
package io.dalledor.android.ui.explore.collectiondetails.mappers

import io.dalledor.android.R
import io.dalledor.android.bottomsheet.options.OptionItemUI
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.data.model.ui.explore.SortingTypeUI
import io.dalledor.android.data.prefs.models.NftSorting

object SortingTypeUiMapper {
    /**
     * The when is exhaustive over SortingTypeUI, so adding a new sorting type fails to compile
     * until it is mapped here.
     */
    fun map(sortingTypeUi: SortingTypeUI) = when (sortingTypeUi) {
        SortingTypeUI.OLDEST -> NftSorting.OLDEST_FIRST
        SortingTypeUI.RECENTLY_ADDED -> NftSorting.NEWEST_FIRST
    }

    /**
     * Builds a header followed by one radio group with two options keyed by string resource id.
     * Only the option that matches the current sorting is checked, and the header and group share
     * the sort_by title id.
     */
    fun map(
        sorting: SortingTypeUI,
        resourceManager: ResourceManager
    ): MutableList<OptionItemUI> = mutableListOf(
        OptionItemUI.OptionHeaderItemUI(R.string.sort_by),
        OptionItemUI.RadioGroupItemUI(
            R.string.sort_by,
            listOf(
                OptionItemUI.Option(
                    R.string.sorting_by_newest,
                    resourceManager.getString(R.string.sorting_by_newest),
                    sorting == SortingTypeUI.RECENTLY_ADDED,
                    iconUrl = null
                ),
                OptionItemUI.Option(
                    R.string.sorting_by_oldest,
                    resourceManager.getString(R.string.sorting_by_oldest),
                    sorting == SortingTypeUI.OLDEST,
                    iconUrl = null
                )
            )
        )
    )
}
