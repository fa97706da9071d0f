/*
 * Maps PerkListState values through PerkListStateMapper with a resource fake that echoes its
 * arguments. It checks that the filter row comes first, followed by the perk cards or the no-perks
 * placeholder. It also checks that a filter set away from its default shows the reset and the
 * highlight colour.
 */
package io.dalledor.android.feature.perks.list.mapper

import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.domain.perks.model.PerkEntity
import io.dalledor.android.domain.perks.model.PerkStatusFilter
import io.dalledor.android.domain.perks.model.PerkTypeFilter
import io.dalledor.android.feature.Calls
import io.dalledor.android.feature.perks.list.R
import io.dalledor.android.feature.perks.list.presentation.model.PerkCardUIItem
import io.dalledor.android.feature.perks.list.presentation.model.PerkFiltersUIItem
import io.dalledor.android.feature.perks.list.state.PerkListState
import io.dalledor.android.ui.components.items.EmptyPlaceholderUIItem
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Perks: the list shows the filter row above the perks; a filter away from its default
// is highlighted and offers the reset.
@RunWith(RobolectricTestRunner::class)
class PerkListStateMapperTest {

    /**
     * getString yields "s" plus its first argument, and getQuantityString yields "q" plus its
     * second. Each output names the call and the value it was given.
     */
    private val mapper = PerkListStateMapper(
        Calls().fake<ResourceManager>(
            mapOf("getString" to { args -> "s${args[0]}" }, "getQuantityString" to { args -> "q${args[1]}" })
        )
    )

    /**
     * Same synchronous call pattern as the other mapper tests: invoke, wait, keep the items.
     */
    private fun map(state: PerkListState) = runBlocking { mapper(state) {} }.items

    @Test
    fun `default filters are plain, a custom status filter is highlighted with the reset`() {
        val perk = PerkEntity(uid = "p1", type = "CLAIM", title = "Free mint", url = "https://perk.example/claim")
        // An OPEN status with every type filter selected counts as the default: no reset, tertiary
        // text colour.
        val plain = map(PerkListState.Loaded(perks = listOf(perk), statusFilter = PerkStatusFilter.OPEN, typeFilters = PerkTypeFilter.entries.toList()))
        val filters = plain.first() as PerkFiltersUIItem
        assertFalse(filters.resetButtonVisible)
        assertEquals(R.color.colorNeutralTertiery, filters.filterStatusDropDownTextColor)
        // The card follows the filter row at index 1.
        assertEquals("Free mint", (plain[1] as PerkCardUIItem).title)

        // Only the status changes to COMPLETED, and all type filters stay selected. The status
        // change alone is enough to show the reset and the highlight.
        val custom = map(PerkListState.Loaded(perks = listOf(perk), statusFilter = PerkStatusFilter.COMPLETED, typeFilters = PerkTypeFilter.entries.toList()))
            .first() as PerkFiltersUIItem
        assertTrue(custom.resetButtonVisible)
        assertEquals(R.color.colorPrimaryLight, custom.filterStatusDropDownTextColor)
    }

    @Test
    fun `no match keeps the filters above the no-perks placeholder`() {
        // Both filters are off their defaults here, with EXPIRED and only AIRDROP. The placeholder
        // takes the place of the cards at index 1.
        val items = map(PerkListState.NoResultsMatchFilters(PerkStatusFilter.EXPIRED, listOf(PerkTypeFilter.AIRDROP)))
        assertTrue((items[0] as PerkFiltersUIItem).resetButtonVisible)
        assertEquals(R.string.no_perks_yet, (items[1] as EmptyPlaceholderUIItem).title)
    }
}
