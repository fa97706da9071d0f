/*
 * Maps hand-built AccountTokenListState values through AccountTokenListStateMapper, using a real
 * ResourceManagerImpl on the Robolectric application so that amounts and error titles come from
 * the app's resources. A shared state() builder holds Ethereum and Polygon copies with position
 * support, token lists keyed by chain slug and per-chain totals. Each test copies that state to
 * change the selected chain, view type, loading or failure flags, or app data. It then filters the
 * mapped items by UI item class and checks only those it picked.
 */
package io.dalledor.android.feature.account.token.list.mapper

import io.dalledor.android.data.accounts.net.response.AppGroupResponse
import io.dalledor.android.data.accounts.net.response.AppResponse
import io.dalledor.android.data.accounts.net.response.AssetDAppResponse
import io.dalledor.android.data.accounts.net.response.AssetResponse
import io.dalledor.android.data.accounts.net.response.FungiblePositionResponse
import io.dalledor.android.data.model.system.ResourceManagerImpl
import io.dalledor.android.data.prefs.models.OverviewViewType
import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.android.feature.account.token.list.R
import io.dalledor.android.domain.chains.model.ChainBalanceEntity
import io.dalledor.android.feature.account.token.list.presentation.models.AppInfoUIItem
import io.dalledor.android.feature.account.token.list.presentation.models.FundWalletUIItem
import io.dalledor.android.feature.account.token.list.presentation.models.TokenPositionLoadingUIItem
import io.dalledor.android.feature.account.token.list.presentation.models.TotalValueUIItem
import io.dalledor.android.feature.account.token.list.state.AccountTokenListState
import io.dalledor.android.feature.account.token.list.state.AccountTokenListUIState
import io.dalledor.android.ui.components.items.ErrorUIItem
import io.dalledor.android.ui.components.items.TokenPositionUIItem
import io.dalledor.android.ui.components.legacy.models.ChartUIState
import io.dalledor.android.ui.components.models.DividerUIItem
import io.dalledor.data.settings.models.Currency
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

// The wallet's home list shows, for the chain picked in the filter, its tokens with their
// values under the chain's total, or its positions grouped by app; loading and failures in place.
@RunWith(RobolectricTestRunner::class)
class AccountTokenListStateMapperTest {

    private val context = RuntimeEnvironment.getApplication()
    private val mapper = AccountTokenListStateMapper(ResourceManagerImpl(context))
    /**
     * Both chains get supportsPositions = true. The last test uses a copy with false to reach the
     * node-balance path instead.
     */
    private val eth = ChainInfo.eth.copy(supportsPositions = true)
    private val polygon = ChainInfo.polygon.copy(supportsPositions = true)

    /**
     * Builds a FungiblePositionResponse from a symbol and a value. Every other constructor
     * argument is fixed, so positions differ only in these two.
     */
    private fun position(symbol: String, value: Double) = FungiblePositionResponse(
        1.0, "$symbol-pos", AssetResponse(symbol.lowercase(), symbol, symbol, null, true, true, null, emptyMap()),
        "asset", emptyList(), value, true, null, null, 0.0, 0.0,
    )

    /**
     * Ethereum holds ETH at 900 and DUST at 0.5, with a total of 900.5; Polygon holds POL at 40.
     * hideSmallBalance is on for every test.
     */
    private fun state(chain: ChainInfo = eth, type: OverviewViewType = OverviewViewType.ByPosition) = AccountTokenListState(
        accountAddress = "0xabc", selectedChain = chain, selectedOverviewType = type, hideSmallBalance = true,
        hasInternet = true, isFetchingNewData = false,
        byTokens = mapOf(eth.chainSlug!! to listOf(position("ETH", 900.0), position("DUST", 0.5)), polygon.chainSlug!! to listOf(position("POL", 40.0))),
        totalValuesPerChain = mapOf(eth.chainSlug!! to 900.5, polygon.chainSlug!! to 40.0),
    )

    private fun map(state: AccountTokenListState): AccountTokenListUIState = runBlocking { mapper.invoke(state) {} }

    @Test
    fun `the selected chain's tokens are listed under its total, small balances left out`() {
        // With the defaults (Ethereum, ByPosition), only the ETH row is expected, so DUST at 0.5
        // is left out. Both the total item and the chart's total text read "$900.00".
        val ui = map(state())
        assertEquals("$900.00", ui.items.filterIsInstance<TotalValueUIItem>().single().formattedValue)
        assertEquals(listOf("ETH"), ui.items.filterIsInstance<TokenPositionUIItem>().map { it.titleStart })
        assertEquals("$900.00", ui.chartUIState.totalValueText.toString())

        // The same data with Polygon selected must show only Polygon's row and total, none of
        // Ethereum's.
        val other = map(state(chain = polygon))
        assertEquals("$40.00", other.items.filterIsInstance<TotalValueUIItem>().single().formattedValue)
        assertEquals(listOf("POL"), other.items.filterIsInstance<TokenPositionUIItem>().map { it.titleStart })
    }

    @Test
    fun `loading without cached data shows placeholders, a failed fetch an error naming the cause`() {
        // No cached tokens while a fetch runs should give eleven loading placeholders and a
        // loading chart.
        val loading = map(state().copy(byTokens = emptyMap(), isFetchingNewData = true))
        assertEquals(11, loading.items.filterIsInstance<TokenPositionLoadingUIItem>().size)
        assertTrue(loading.chartUIState is ChartUIState.Loading)

        // A failed fetch with no data gives one ErrorUIItem whose title follows hasInternet:
        // something_went_wrong when online, no_network_connection when offline.
        val failed = state().copy(byTokens = emptyMap(), fetchingPositionsFailed = true)
        assertEquals(context.getString(R.string.something_went_wrong), map(failed).items.filterIsInstance<ErrorUIItem>().single().title)
        assertEquals(context.getString(R.string.no_network_connection), map(failed.copy(hasInternet = false)).items.filterIsInstance<ErrorUIItem>().single().title)
    }

    @Test
    fun `apps list at most five positions when expanded and only their headers when collapsed`() {
        // One app with a single group, "Supplied", holding seven positions of 100 each.
        val app = AppResponse(
            AssetDAppResponse(null, "lend", "Lend", "https://lend.example"), 100.0, 700.0,
            listOf(AppGroupResponse("Supplied", (1..7).map { position("T$it", 100.0) })),
        )
        val byApps = mapOf(eth.chainSlug!! to listOf(app))

        val expanded = map(state(type = OverviewViewType.ByProtocolExpanded).copy(byApps = byApps))
        val header = expanded.items.filterIsInstance<AppInfoUIItem>().single()
        // Seven positions with five shown means the header's hidden count reads "2".
        assertEquals("2", header.formattedHiddenPositionsCount)
        assertEquals(false, header.backgroundBorderVisible)
        val rows = expanded.items.filterIsInstance<TokenPositionUIItem>()
        assertEquals(5, rows.size)
        // Only the group's first row carries the group name; the row after it has none.
        assertEquals(listOf("Supplied", null), rows.take(2).map { it.groupName })
        assertEquals(1, expanded.items.filterIsInstance<DividerUIItem>().size)

        val collapsed = map(state(type = OverviewViewType.ByProtocolCollapsed).copy(byApps = byApps))
        // When collapsed, the header switches its border on and no position rows or dividers are
        // listed.
        assertEquals(true, collapsed.items.filterIsInstance<AppInfoUIItem>().single().backgroundBorderVisible)
        assertTrue(collapsed.items.none { it is TokenPositionUIItem || it is DividerUIItem })
    }

    @Test
    fun `a chain without position support shows its node balance, or the funding card when empty`() {
        // The slug "custom" has no entry in byTokens, and positions are off, so the list comes
        // from customChainBalance.
        val custom = ChainInfo.eth.copy(chainSlug = "custom", supportsPositions = false)
        val base = state(chain = custom)

        // A balance of 1.5 gives an unavailable chart, a "wallet" header and one row whose
        // subtitle is the amount followed by the native asset's symbol.
        val held = map(base.copy(customChainBalance = ChainBalanceEntity("0xabc", custom.chainCode, 1.5, Currency.USD, false)))
        assertTrue(held.chartUIState is ChartUIState.Unavailable)
        assertEquals("wallet", held.items.filterIsInstance<AppInfoUIItem>().single().appId)
        assertEquals("1.5 ${custom.nativeAsset?.symbol}", held.items.filterIsInstance<TokenPositionUIItem>().single().subtitleStart)

        // A zero balance gives the funding card instead, with both of its buttons hidden.
        val card = map(base.copy(customChainBalance = ChainBalanceEntity("0xabc", custom.chainCode, 0.0, Currency.USD, false))).items.filterIsInstance<FundWalletUIItem>().single()
        assertEquals(false, card.isButCryptoVisible)
        assertEquals(false, card.isTransferFromAnotherWalletVisible)
    }
}
