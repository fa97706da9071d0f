package io.dalledor.android.feature.explore

import io.dalledor.android.core.data.repository.LocalAccounts
import io.dalledor.android.core.domain.useCase.GetSuggestedDappsUseCase
import io.dalledor.android.feature.Calls
import io.dalledor.android.feature.explore.mappers.ExploreUIStateMapper
import io.dalledor.android.feature.explore.presentation.models.ExploreUIItem
import io.dalledor.android.feature.explore.state.ExploreState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.LocalServers
import server.str
import kotlin.math.abs

// The backend's Explore sections. Job 25 (explore feed): a trending token's day change reads as the market's, in
// percent. Job 35 (suggested dApps, from Home's favourite-dApps banner): the suggestions are the featured dApps.
@RunWith(RobolectricTestRunner::class)
class ExploreSectionsTest {

    @Test
    fun `a trending token shows its day change in percent`() {
        LocalServers.start(LocalServers.Options(httpsPort = null)).use { servers ->
            val sections = LocalAccounts(servers.httpUrl).zpiRepository.getExploreSections(null, null).blockingGet().data
            val state = ExploreState(null, isLoading = false, exploreData = sections, isStorylyVisible = false)
            val ui = runBlocking { ExploreUIStateMapper(Calls().fake())(state) {} }
            val eth = ui.items.filterIsInstance<ExploreUIItem.DetailedCardsSection>().first().items.first { it.name == "Ethereum" }
            // "+2.02%" for a price 2.02 % up on the day
            val shown = eth.percentageChange.first.filter { it.isDigit() || it == '.' }.toDouble()
            assertEquals(abs(servers.market.relativeChange("eth", 1)) * 100, shown, 0.01)
        }
    }

    @Test
    fun `the suggested dApps are the featured ones`() {
        LocalServers.start(LocalServers.Options(httpsPort = null)).use { servers ->
            val dapps = GetSuggestedDappsUseCase(LocalAccounts(servers.httpUrl).zpiRepository)().blockingGet()
            assertEquals(servers.catalog.contentList("dapps").map { it.str("url") }, dapps.map { it.url })
        }
    }
}
