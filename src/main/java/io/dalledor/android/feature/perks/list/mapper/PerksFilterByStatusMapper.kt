/*
 * Builds the options for the by-status filter sheet. It adds a header, then one radio group with
 * an option for each PerkStatusFilter entry in declaration order. Only the entry equal to
 * chosenFilter is marked active.
 */
package io.dalledor.android.feature.perks.list.mapper

import io.dalledor.android.bottomsheet.options.OptionItemUI
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.domain.perks.model.PerkStatusFilter
import io.dalledor.android.feature.perks.list.R
import io.dalledor.android.ui.extensions.getUiNameRes

object PerksFilterByStatusMapper {

    fun map(
        resourceManager: ResourceManager,
        chosenFilter: PerkStatusFilter
    ): List<OptionItemUI> {
        return buildList {
            add(OptionItemUI.OptionHeaderItemUI(titleRes = R.string.ability_filter_dialog_title_by_status))
            add(
                OptionItemUI.RadioGroupItemUI(
                    id = R.string.ability_filter_dialog_title_by_status,
                    options = PerkStatusFilter.entries.map { option ->
                        OptionItemUI.Option(
                            id = option.getUiNameRes(),
                            title = resourceManager.getString(option.getUiNameRes()),
                            isActive = chosenFilter == option,
                            iconUrl = null
                        )
                    }
                )
            )
        }
    }
}
