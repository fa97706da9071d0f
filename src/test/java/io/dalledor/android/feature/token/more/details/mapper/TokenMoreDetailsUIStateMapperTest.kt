/*
 * Maps TokenMoreDetailsState built by holding(change) into the token's more-details items. Each
 * state holds 3 ETH worth 6000 in a portfolio of 12000, with the token's one-day change set by
 * change. Resources from Recorder return "s" followed by the id. AccountsUseCases is built by
 * reflection with lazies that throw when fetched. The tests check the portfolio share, the day's
 * return amount and colour, the premium offer, the chain list, a missing portfolio value, and a
 * state without holdings.
 */
package io.dalledor.android.feature.token.more.details.mapper

import io.dalledor.android.core.domain.model.PortfolioValueEntity
import io.dalledor.android.core.extensions.formatBalanceUsd
import io.dalledor.android.core.extensions.formatPercent
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.data.tokens.net.responses.ChainDistributionResponse
import io.dalledor.android.data.tokens.net.responses.TokenDetailsResponse
import io.dalledor.android.domain.accounts.usecases.AccountsUseCases
import io.dalledor.android.domain.chains.net.response.ChainInfoShortResponse
import io.dalledor.android.domain.tokens.models.AccountTokenHoldingsWithPnlEntity
import io.dalledor.android.domain.tokens.models.TokenEntity
import io.dalledor.android.feature.token.more.details.R
import io.dalledor.android.feature.token.more.details.models.BuyPremiumUIItem
import io.dalledor.android.feature.token.more.details.models.ChainDistributionListUIItem
import io.dalledor.android.feature.token.more.details.models.HeaderUIItem
import io.dalledor.android.feature.token.more.details.models.PnlStatUIItem
import io.dalledor.android.feature.token.more.details.state.TokenMoreDetailsState
import io.dalledor.android.presentation.Recorder
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Token details: a held token shows its share of the portfolio, the 24-hour return of the
// holding and where it sits, chain by chain.
@RunWith(RobolectricTestRunner::class)
class TokenMoreDetailsUIStateMapperTest {

    private val resources = Recorder().of<ResourceManager> { name, args -> if (name == "getString") "s${args[0]}" else null }
    /**
     * The single constructor gets one throwing dagger.Lazy per parameter. This works only while
     * every parameter accepts a dagger.Lazy; a new constructor would make single() throw.
     */
    private val useCases = AccountsUseCases::class.java.constructors.single().let { c ->
        c.newInstance(*Array(c.parameterCount) { dagger.Lazy<Any> { error("not used") } }) as AccountsUseCases
    }
    /**
     * The arguments are positional. The price is 2000.0, and relativeChange1d is 0.05 here but is
     * replaced by copy in holding.
     */
    private val token = TokenEntity(
        "eth", "Ether", "ETH", null, true, false, null, null, 2000.0, null, null, 0.05, null, null, null, null, null,
        null, null, null, null, "ethereum", "", emptyList(), emptyList(), emptyList(), emptyList(), true,
    )

    /**
     * A NonPremium holding of 6000.0 and 3.0, with one chain distribution entry for Ethereum at
     * 6000.0 and 100.0.
     */
    private fun holding(change: Double) = AccountTokenHoldingsWithPnlEntity.NonPremium(
        "0xowner", 6000.0, 3.0,
        TokenDetailsResponse(
            listOf(ChainDistributionResponse(ChainInfoShortResponse(slug = "ethereum", name = "Ethereum"), 6000.0, 100.0)),
            null, null,
        ),
        1800.0,
    ).let { TokenMoreDetailsState("0xowner", assetCode = "eth", holdingsWithPnl = it, fullInfo = token.copy(relativeChange1d = change),
        portfolioValue = PortfolioValueEntity(12000.0, 0.0, 0.0, false)) }

    @Test
    fun `a held token shows its share, its day's return and its chains`() {
        val items = runBlocking { TokenMoreDetailsUIStateMapper(resources, useCases).invoke(holding(0.05)) {} }.items
        // 6000 / 12000 gives a 50 % share.
        assertEquals(50.0.formatPercent(), (items[0] as HeaderUIItem).formattedEquityPercent)
        val dayReturn = items[1] as PnlStatUIItem
        // 6000 × 0.05 = 300, and that amount is expected in parentheses at the end.
        assertTrue(dayReturn.formattedValue.endsWith("(${300.0.formatBalanceUsd()})"))
        assertEquals(R.color.colorPositiveRegular, dayReturn.formattedValueColor)
        // With a NonPremium holding, the third item is the premium offer.
        assertEquals(BuyPremiumUIItem, items[2])
        // The fifth item is the chain distribution, with the single Ethereum entry.
        assertEquals("Ethereum", (items[4] as ChainDistributionListUIItem).itemList.single().chainName)
    }

    @Test
    fun `a portfolio value not yet loaded shows a 0 % share`() {
        // Only the portfolio value is removed; the holding stays the same.
        val state = holding(0.05).copy(portfolioValue = null)
        val items = runBlocking { TokenMoreDetailsUIStateMapper(resources, useCases).invoke(state) {} }.items
        assertEquals(0.0.formatPercent(), (items[0] as HeaderUIItem).formattedEquityPercent)
    }

    @Test
    fun `a falling price is shown as a loss without a minus in the amount`() {
        // A change of -0.05 gives the same 300 in parentheses, with no sign in the amount; only
        // the colour turns negative.
        val dayReturn = runBlocking { TokenMoreDetailsUIStateMapper(resources, useCases).invoke(holding(-0.05)) {} }.items[1] as PnlStatUIItem
        assertEquals(R.color.colorNegativeRegular, dayReturn.formattedValueColor)
        assertTrue(dayReturn.formattedValue.endsWith("(${300.0.formatBalanceUsd()})"))
    }

    @Test
    fun `without holdings the screen stays empty`() {
        // A state with just the owner and asset code, with no holdings or token info, maps to no
        // items at all.
        val ui = runBlocking { TokenMoreDetailsUIStateMapper(resources, useCases).invoke(TokenMoreDetailsState("0xowner", assetCode = "eth")) {} }
        assertTrue(ui.items.isEmpty())
    }
}
