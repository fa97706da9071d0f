/*
 * Runs Explore against local servers started for each test with HTTPS off, and reads their data
 * through LocalAccounts pointed at the HTTP url. The first test maps the fetched sections through
 * ExploreUIStateMapper and compares a token's shown day change with the market data the server
 * serves. The second dismisses a mint for a wallet, fetches the mints section again with the
 * Hidden filter, and maps it through the section mapper with real resources. The third compares
 * the suggested dApps with the server catalog. use closes each server set when its block ends,
 * even when an assertion fails.
 */
package io.dalledor.android.feature.explore

import io.dalledor.android.R
import io.dalledor.android.core.data.model.ui.MintsForYouFilter
import io.dalledor.android.core.data.repository.LocalAccounts
import io.dalledor.android.core.domain.useCase.GetSuggestedDappsUseCase
import io.dalledor.android.data.model.system.ResourceManagerImpl
import io.dalledor.android.domain.explore.usecase.DismissMintUseCaseImpl
import io.dalledor.android.domain.explore.usecase.GetExploreSectionItemsUseCaseImpl
import io.dalledor.android.feature.Calls
import io.dalledor.android.feature.explore.mappers.ExploreUIStateMapper
import io.dalledor.android.feature.explore.presentation.models.ExploreUIItem
import io.dalledor.android.feature.explore.section.mapper.ExploreSectionUIStateMapper
import io.dalledor.android.feature.explore.section.presentation.models.ButtonAction
import io.dalledor.android.feature.explore.section.presentation.models.ExploreSectionMintForYouUIItem
import io.dalledor.android.feature.explore.section.state.ExploreSectionState
import io.dalledor.android.feature.explore.state.ExploreState
import io.dalledor.android.ui.mappers.SearchItemUIMapper
import io.dalledor.data.settings.models.Currency
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.LocalServers
import server.str
import kotlin.math.abs

// The backend's Explore sections. Explore feed: a trending token's day change reads as the market's, in
// percent; the token sections open as token lists, and a dismissed mint is listed again as hidden. Suggested dApps, from Home's favourite-dApps banner: the suggestions are the featured dApps.
@RunWith(RobolectricTestRunner::class)
class ExploreSectionsTest {

    @Test
    fun `a trending token shows its day change in percent`() {
        LocalServers.start(LocalServers.Options(httpsPort = null)).use { servers ->
            val sections = LocalAccounts(servers.httpUrl).zpiRepository.getExploreSections(null, null).blockingGet().data
            val state = ExploreState(null, isLoading = false, exploreData = sections, isStorylyVisible = false)
            // ExploreUIStateMapper gets a fake resource manager with no configured answers.
            val ui = runBlocking { ExploreUIStateMapper(Calls().fake())(state) {} }
            // Takes the Ethereum card of the first detailed-cards section; first throws if no
            // section or card matches.
            val eth = ui.items.filterIsInstance<ExploreUIItem.DetailedCardsSection>().first().items.first { it.name == "Ethereum" }
            // "+2.02%" for a price 2.02 % up on the day
            val shown = eth.percentageChange.first.filter { it.isDigit() || it == '.' }.toDouble()
            // relativeChange is a ratio, so 0.0202 times 100 gives the 2.02 shown, compared within
            // 0.01.
            assertEquals(abs(servers.market.relativeChange("eth", 1)) * 100, shown, 0.01)
        }
    }

    @Test
    fun `the token sections are searched for tokens and a dismissed mint is restored from hidden`() {
        LocalServers.start(LocalServers.Options(httpsPort = null)).use { servers ->
            val accounts = LocalAccounts(servers.httpUrl)
            val sections = accounts.zpiRepository.getExploreSections(null, null).blockingGet().data.sections
            // the section screen's search, filters and changes follow the app's section ids
            val tokenSections = sections.filter { it.fungibles != null }.map { it.id!! }
            // Every token section must map to the search_tokens hint.
            assertEquals(tokenSections.map { R.string.search_tokens }, tokenSections.map { SearchItemUIMapper.getSearchHintForSection(it) })

            val wallet = "0xf39fd6e51aad88f6f4ce6ab8827279cfffb92266"
            // single requires exactly one mints-for-you section.
            val mints = sections.single { it.mintsForYou != null }
            val mint = mints.mintsForYou!!.first().id
            // Dismisses the first mint for this wallet; blockingGet waits for the server's reply.
            DismissMintUseCaseImpl(accounts.zpiRepository)(listOf(wallet), mint).blockingGet()
            // Fetches the same section again for the same wallet, filtered by Hidden's apiValue,
            // so the dismissed mint should come back in it.
            val hidden = GetExploreSectionItemsUseCaseImpl(accounts.zpiRepository)(
                mints.id!!, null, null, Currency.USD, MintsForYouFilter.Hidden.apiValue, selectedAddress = wallet,
            ).blockingGet().data.mintsForYou
            // The state the section screen would hold with the Hidden filter selected.
            val state = ExploreSectionState(mints.id!!, listOf(MintsForYouFilter.Hidden), mintsForYou = hidden, isLoading = false, hasAtLeastOneImportedWallet = true)
            val shown = runBlocking { ExploreSectionUIStateMapper(ResourceManagerImpl(accounts.app))(state) {} }.items
                .filterIsInstance<ExploreSectionMintForYouUIItem>().single()
            // The single mint item is the dismissed one, and its secondary button offers Restore.
            assertEquals(mint to ButtonAction.Restore, shown.mintId to shown.secondaryButtonAction)
        }
    }

    @Test
    fun `the suggested dApps are the featured ones`() {
        LocalServers.start(LocalServers.Options(httpsPort = null)).use { servers ->
            val dapps = GetSuggestedDappsUseCase(LocalAccounts(servers.httpUrl).zpiRepository)().blockingGet()
            // The lists are compared in order, so the suggestions must follow the catalog's order
            // of dApp urls.
            assertEquals(servers.catalog.contentList("dapps").map { it.str("url") }, dapps.map { it.url })
        }
    }
}
