/*
 * Drives ExplorersViewModel for one token. The token use case emits a USDC entity with a single
 * ethereum implementation, chain lookups return ChainInfo.eth, and the AppScreens from
 * calls.fake() returns an empty FragmentScreen for BrowserExploreScreen. After onCreated, the test
 * waits for the row and checks its name, address and link. It then clicks the link, idles the main
 * looper, and reads the browser screen's arguments and the dismiss side effect.
 */
package io.dalledor.android.feature.token

import android.os.Looper
import androidx.fragment.app.Fragment
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.androidx.FragmentScreen
import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.android.domain.chains.repository.ChainsRepository
import io.dalledor.android.domain.chains.useCase.GetChainInfoUseCase
import io.dalledor.android.domain.tokens.models.TokenEntity
import io.dalledor.android.domain.tokens.models.TokenImplementationEntity
import io.dalledor.android.domain.tokens.useCases.TokensUseCases
import io.dalledor.android.feature.Calls
import io.dalledor.android.feature.token.details.explorers.mapper.ExplorersUIStateMapper
import io.dalledor.android.feature.token.details.explorers.presentation.ExplorersAction
import io.dalledor.android.feature.token.details.explorers.presentation.ExplorersSideEffect
import io.dalledor.android.feature.token.details.explorers.presentation.ExplorersViewModel
import io.dalledor.android.navigation.AppScreens
import io.reactivex.Flowable
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// Token details: the explorers sheet lists each chain the token lives on, with its
// shortened contract address and the explorer's token page; opening one goes to the browser with
// the account's address and closes the sheet.
@RunWith(RobolectricTestRunner::class)
class ExplorersViewModelTest {

    /**
     * This records the arguments of each BrowserExploreScreen call so the test can read them back.
     */
    private val calls = Calls()
    private val address = "0xa0b86991c6218b36c1d19d4a2e9eb0ce3606eb48"
    /**
     * There is a single implementation, on "ethereum", so the sheet should hold exactly one row.
     */
    private val token = TokenEntity(
        id = "usdc", name = "USD Coin", symbol = "USDC", iconUrl = null, verified = true, isNew = false,
        circulatingSupply = null, totalSupply = null, price = 1.0, marketCap = null, fullyDilutedValuation = null,
        relativeChange1d = null, relativeChange30d = null, relativeChange90d = null, relativeChange365d = null,
        description = null, volume24h = null, liquidity = null, holders = null, top10 = null, createdAt = null,
        mainChainSlug = "ethereum", mainChainIconUrl = "",
        implementations = listOf(TokenImplementationEntity(chainSlug = "ethereum", address = address, decimal = 6)),
        implementationsChainCodes = emptyList(), socialLinks = emptyList(), relevantResources = emptyList(),
        isNativeTokenForMainChain = false,
    )
    private val viewModel = ExplorersViewModel(
        tokenId = "usdc",
        accountAddress = "0x1111111111111111111111111111111111111111",
        mapper = ExplorersUIStateMapper(),
        observeTokenUseCase = object : TokensUseCases.ObserveTokenUseCase {
            // Flowable.just emits this token once and then completes.
            override fun invoke(tokenId: String) = Flowable.just(token)
        },
        getChainInfoUseCase = GetChainInfoUseCase(calls.fake<ChainsRepository>(mapOf("getChainInfo" to { ChainInfo.eth }))),
        router = Cicerone.create().router,
        appScreens = calls.fake<AppScreens>(mapOf("BrowserExploreScreen" to { FragmentScreen { Fragment() } })),
    )

    @Test
    fun `lists the token's explorers and opens the chosen one in the browser`() {
        viewModel.onCreated()
        // This waits up to five seconds for a state with rows. single() then fails if there is
        // more or less than one.
        val row = runBlocking { withTimeout(5_000) { viewModel.uiState.first { it.uiItems.isNotEmpty() } } }.uiItems.single()
        assertEquals(ChainInfo.eth.name, row.chainName)
        assertEquals(address, row.addressToCopy)
        // The expected link is the explorer token page that ChainInfo.eth builds for the contract
        // address.
        assertEquals(ChainInfo.eth.explorerTokenUrl(address), row.explorerLink)

        viewModel.handle(ExplorersAction.OpenExplorerClick(row.explorerLink))
        // This runs the navigation posted to the main looper before the recorded calls are read.
        shadowOf(Looper.getMainLooper()).idle()
        // The browser screen gets the link, true, and the account address the view model was
        // created for, in that order.
        assertEquals(
            listOf(row.explorerLink, true, "0x1111111111111111111111111111111111111111"),
            calls.named("BrowserExploreScreen").single()
        )
        // Dismiss must be the first side effect after the click.
        assertEquals(ExplorersSideEffect.Dismiss, runBlocking { withTimeout(5_000) { viewModel.sideEffect.first() } })
    }
}
