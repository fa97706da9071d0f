package io.dalledor.android.feature.perks.list.state

import io.dalledor.android.core.arch.State
import io.dalledor.android.domain.perks.model.PerkEntity
import io.dalledor.android.domain.perks.model.PerkStatusFilter
import io.dalledor.android.domain.perks.model.PerkTypeFilter

/**
 * What the perk list shows; the filters travel with the states that show the filter bar.
 */
sealed class PerkListState(
    open val statusFilter: PerkStatusFilter = PerkStatusFilter.OPEN,
    open val typeFilters: List<PerkTypeFilter> = PerkTypeFilter.entries
) : State {
    data class Loading(
        override val statusFilter: PerkStatusFilter = PerkStatusFilter.OPEN,
        override val typeFilters: List<PerkTypeFilter> = PerkTypeFilter.entries
    ) : PerkListState(statusFilter, typeFilters)

    data class Loaded(
        val perks: List<PerkEntity>,
        override val statusFilter: PerkStatusFilter,
        override val typeFilters: List<PerkTypeFilter>
    ) : PerkListState(statusFilter, typeFilters)

    data class NoResultsMatchFilters(
        override val statusFilter: PerkStatusFilter,
        override val typeFilters: List<PerkTypeFilter>
    ) : PerkListState(statusFilter, typeFilters)

    /** The wallet has no perks at all. */
    object EmptyList : PerkListState()

    /** The wallet is not eligible for perks. */
    object NotAllowed : PerkListState()

    object NotEnabled : PerkListState()
}
