/*
 * Runs FavoriteDappsUIStateMapper on a content state holding one bookmark and checks the single
 * row built from it. The ResourceManager is a recording proxy from Calls with no answers, so any
 * of its methods that returns an object gives null. The mapper is called as a suspend function,
 * hence runBlocking.
 */
package io.dalledor.android.favorite.dapps.list.mappers

import io.dalledor.android.core.data.realm.model.BrowserBookmarkDB
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.favorite.dapps.list.state.FavoriteDappsState
import io.dalledor.android.feature.Calls
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Favourite dApps: each bookmark becomes a row titled by the page, with its domain below
// and the title's first letter as the icon placeholder.
@RunWith(RobolectricTestRunner::class)
class FavoriteDappsUIStateMapperTest {

    @Test
    fun `bookmarks become dapp rows`() {
        val bookmark = BrowserBookmarkDB().apply { url = "https://www.app.example/pool"; title = "Pool"; iconUrl = null }
        val ui = runBlocking {
            FavoriteDappsUIStateMapper(Calls().fake<ResourceManager>())(
                FavoriteDappsState(isContent = true, isLoading = false, favoriteDApps = listOf(bookmark))
            ) {}
        }

        assertEquals(true, ui.isContent)
        val row = ui.favoriteDapps.single()
        assertEquals(listOf("https://www.app.example/pool", "Pool", "app.example", "P"), listOf(row.realUrl, row.title, row.subtitle, row.letterPlaceholder))
    }
}
