/*
 * Checks the days-period sheet built by FilterOptionsItemsMapper; resource strings all read
 * "label", so only the active flags are compared.
 */
package io.dalledor.android.feature.explore

import io.dalledor.android.bottomsheet.options.OptionItemUI
import io.dalledor.android.core.data.model.ui.DaysPeriodFilter
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.feature.Calls
import io.dalledor.android.feature.explore.section.mapper.FilterOptionsItemsMapper
import org.junit.Assert.assertEquals
import org.junit.Test

// Explore feed: a section's period sheet lists the four periods and marks only the one in
// use.
class FilterOptionsItemsMapperTest {

    private val mapper = FilterOptionsItemsMapper(Calls().fake<ResourceManager>(mapOf("getString" to { "label" })))

    @Test
    fun `only the period in use is active`() {
        // single requires the sheet to hold exactly one radio group.
        val group = mapper.generateOptionsForDaysPeriod(DaysPeriodFilter.Change30d)
            .filterIsInstance<OptionItemUI.RadioGroupItemUI>().single()
        // Flags follow the list order: Change30d is the second of the four periods and the only
        // one active.
        assertEquals(listOf(false, true, false, false), group.options.map { it.isActive })
    }
}
