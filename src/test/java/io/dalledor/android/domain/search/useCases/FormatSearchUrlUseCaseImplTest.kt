package io.dalledor.android.domain.search.useCases

import dagger.Lazy
import io.dalledor.android.data.prefs.models.SearchEngine
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Search: what the user types into the browser bar either is a URL or becomes a search.
@RunWith(RobolectricTestRunner::class)
class FormatSearchUrlUseCaseImplTest {

    private var lookups = 0
    private val useCase = FormatSearchUrlUseCaseImpl(Lazy {
        lookups++
        object : GetSelectedSearchEngineUseCase {
            override fun invoke() = SearchEngine.DUCKDUCKGO
        }
    })

    @Test
    fun `a search query goes to the selected engine, anything else is left as typed`() {
        assertEquals(SearchEngine.DUCKDUCKGO.url + "uniswap", useCase("search://uniswap"))
        assertEquals("https://app.example/swap?x=1", useCase("https://app.example/swap?x=1"))
        assertEquals("not a url", useCase("not a url"))
        assertEquals("the engine is looked up only for a search", 1, lookups)
        // A typed "AT&T stock" keeps its encoded ampersand, so the engine gets the whole query
        assertEquals(SearchEngine.DUCKDUCKGO.url + "AT%26T+stock", useCase("search://AT%26T+stock"))
    }
}
