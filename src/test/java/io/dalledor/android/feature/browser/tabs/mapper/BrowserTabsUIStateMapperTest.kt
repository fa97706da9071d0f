/*
 * The mapper gets a ResourceManager fake whose getString always returns the same word, so no
 * string resources are needed. A helper runs the suspending mapper and keeps only its item list,
 * and one test checks three states in turn.
 */
package io.dalledor.android.feature.browser.tabs.mapper

import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.domain.browser.multitab.model.TabShortInfoData
import io.dalledor.android.feature.Calls
import io.dalledor.android.feature.browser.tabs.presentation.models.ShimmerTabUIItem
import io.dalledor.android.feature.browser.tabs.presentation.models.TabUIItem
import io.dalledor.android.feature.browser.tabs.state.BrowserTabsState
import io.dalledor.android.ui.components.items.BrowserEmptyUI
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

// Tabs, bookmarks and history: the tab grid shows placeholders while loading, the empty
// notice without tabs, and one card per open tab with the selected one marked.
class BrowserTabsUIStateMapperTest {

    private val mapper = BrowserTabsUIStateMapper(Calls().fake<ResourceManager>(mapOf("getString" to { "text" })))

    private fun map(state: BrowserTabsState) = runBlocking { mapper(state) {} }.items

    @Test
    fun `loading, empty and open tabs`() {
        // The default BrowserTabsState is loading with no tabs, and it maps to exactly four
        // shimmer items.
        assertEquals(List(4) { ShimmerTabUIItem }, map(BrowserTabsState()))
        // Not loading and no tabs gives a single empty-notice item and nothing else.
        assertTrue(map(BrowserTabsState(isLoading = false)).single() is BrowserEmptyUI)
        val tabs = listOf(TabShortInfoData("t1", "Swap", isSelected = true), TabShortInfoData("t2", "Docs"))
        // Each tab maps to its id, its title, its selected flag and a null last field, in input
        // order. Only t1 is marked selected.
        assertEquals(
            listOf(TabUIItem("t1", "Swap", true, null), TabUIItem("t2", "Docs", false, null)),
            map(BrowserTabsState(tabs = tabs, isLoading = false))
        )
    }
}
