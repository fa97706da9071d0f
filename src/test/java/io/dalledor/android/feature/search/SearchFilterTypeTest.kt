package io.dalledor.android.feature.search

import io.dalledor.android.feature.search.presentation.model.SearchFilterType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

// Search: a filter chip's id selects its filter; an unknown or missing id selects none, so
// the screen falls back to all results.
class SearchFilterTypeTest {

    @Test
    fun `chip ids map to filters, unknown ids to none`() {
        assertEquals(SearchFilterType.TOKENS, SearchFilterType.find("TOKENS"))
        assertNull(SearchFilterType.find("tokens"))
        assertNull(SearchFilterType.find(null))
    }
}
