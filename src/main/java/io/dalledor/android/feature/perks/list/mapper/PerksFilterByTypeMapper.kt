/*
 * Builds the options for the by-type filter sheet. It adds a header, then one checkbox group with
 * an option for each PerkTypeFilter entry. Each option is active when chosenTypesFilters contains
 * it, so several can be checked at once, and an empty list leaves all of them unchecked.
 */
package io.dalledor.android.feature.perks.list.mapper

import io.dalledor.android.bottomsheet.options.OptionItemUI
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.domain.perks.model.PerkTypeFilter
import io.dalledor.android.feature.perks.list.R
import io.dalledor.android.ui.extensions.getUiNameRes

object PerksFilterByTypeMapper {

    fun map(
        resourceManager: ResourceManager,
        chosenTypesFilters: List<PerkTypeFilter>
    ): List<OptionItemUI> {
        // AIRDROP and CLAIM are flagged as default options. This is the same pair
        // PerkListStateMapper requires in a default type selection.
        val typeFilters = listOf(PerkTypeFilter.AIRDROP, PerkTypeFilter.CLAIM)
        return buildList {
            add(OptionItemUI.OptionHeaderItemUI(titleRes = R.string.ability_filter_dialog_title_by_type))
            add(
                OptionItemUI.CheckboxGroupItemUI(
                    id = R.string.ability_filter_dialog_title_by_type,
                    options = PerkTypeFilter.entries.map { option ->
                        OptionItemUI.Option(
                            id = option.getUiNameRes(),
                            title = resourceManager.getString(option.getUiNameRes()),
                            isActive = chosenTypesFilters.contains(option),
                            iconUrl = null,
                            defaultOption = typeFilters.contains(option)
                        )
                    }
                )
            )
        }
    }
}
