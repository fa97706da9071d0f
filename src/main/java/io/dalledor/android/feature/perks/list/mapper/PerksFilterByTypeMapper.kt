package io.dalledor.android.feature.perks.list.mapper

import io.dalledor.android.bottomsheet.options.OptionItemUI
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.domain.perks.model.PerkTypeFilter
import io.dalledor.android.feature.perks.list.R
import io.dalledor.android.ui.extensions.uiNameRes

object PerksFilterByTypeMapper {

    fun map(
        resourceManager: ResourceManager,
        chosenTypesFilters: List<PerkTypeFilter>
    ): List<OptionItemUI> {
        // AIRDROP and CLAIM are listed here as disabled options, matching the two types that the
        // list mapper expects in its default selection.
        val typeFilters = listOf(PerkTypeFilter.AIRDROP, PerkTypeFilter.CLAIM)
        return buildList {
            add(OptionItemUI.OptionHeaderItemUI(titleRes = R.string.ability_filter_dialog_title_by_type))
            add(
                OptionItemUI.CheckboxGroupItemUI(
                    titleRes = R.string.ability_filter_dialog_title_by_type,
                    options = PerkTypeFilter.entries.map { option ->
                        OptionItemUI.Option(
                            titleRes = option.uiNameRes,
                            title = resourceManager.getString(option.uiNameRes),
                            isSelected = chosenTypesFilters.contains(option),
                            disabled = typeFilters.contains(option)
                        )
                    }
                )
            )
        }
    }
}
