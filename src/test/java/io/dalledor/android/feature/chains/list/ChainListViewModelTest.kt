/*
 * The first of three tests builds ChainListViewModel with a chains use case that emits one list
 * holding only ether, then reads the screen's rows. The other two start local servers and run
 * ChainsRepositoryImpl against a Realm store. One syncs chains over the socket; the other adds a
 * chain through a node reached at its RPC URL. The view model test waits on the state flow under a
 * five-second limit before reading uiState. The server tests close their servers through use even
 * when an assertion fails.
 */
package io.dalledor.android.feature.chains.list

import com.github.terrakok.cicerone.Cicerone
import dagger.Lazy
import io.dalledor.android.data.model.system.ResourceManagerImpl
import io.dalledor.android.domain.accounts.usecases.AccountsUseCases
import io.dalledor.android.domain.chains.mapper.ChainSectionMapper
import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.android.domain.chains.model.ChainInfoBalanceEntity
import io.dalledor.android.domain.chains.useCase.ChainUseCaseProvider
import io.dalledor.android.domain.settings.useCases.SettingsUseCasesProvider
import io.dalledor.android.domain.useCasesOf
import io.dalledor.android.feature.Calls
import io.dalledor.android.feature.chains.common.models.PinnableAddressChainUIItem
import io.dalledor.android.feature.chains.list.presentation.ChainListViewModel
import io.dalledor.utils.AppDispatchers
import io.reactivex.Flowable
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import io.dalledor.android.core.data.realm.RealmManager
import io.dalledor.android.domain.chains.dao.ChainBalanceDAO
import io.dalledor.android.domain.chains.dao.ChainInfoDAO
import io.dalledor.android.domain.chains.net.ChainSocketClient
import io.dalledor.android.domain.chains.repository.ChainsRepositoryImpl
import io.realm.Realm
import io.socket.client.IO
import io.socket.client.Manager
import org.junit.Assert.assertTrue
import io.dalledor.android.data.web3.Web3ClientImpl
import io.dalledor.android.domain.chains.model.ChainInfoEditableData
import io.dalledor.android.feature.chains.add_or_edit.mapper.ChainInfoEditableMapper
import server.LocalServers
import java.net.URI

// Managing networks: Settings > Networks lists the chains as soon as they arrive; the chains synced at start are the
// backend's, its testnet among them (the developer menu's Testnet Faucets); a network on a chain of no list is added by
// its RPC URL.
@RunWith(RobolectricTestRunner::class)
class ChainListViewModelTest {

    @Test
    fun `the arrived chains are listed`() = runBlocking {
        val calls = Calls()
        val chains = object : ChainUseCaseProvider.ObserveAllChainsUseCase {
            // Flowable.just emits this one list and completes, so the screen sees a single
            // snapshot.
            override fun invoke(walletAddress: String?) = Flowable.just(listOf(ChainInfoBalanceEntity(ChainInfo.eth, null)))
        }
        // Only the chains use case, the test-net setting and the mapper carry behaviour. The rest
        // are Calls fakes, empty use case sets or a lazy that throws if used.
        val viewModel = ChainListViewModel(
            null, null, ResourceManagerImpl(RuntimeEnvironment.getApplication()), calls.fake(), calls.fake(),
            Cicerone.create().router, calls.fake(), useCasesOf<ChainUseCaseProvider>("observeAllChainsUseCase" to chains),
            AppDispatchers.test,
            useCasesOf<SettingsUseCasesProvider>("getEnabledTestNetsUseCase" to object : SettingsUseCasesProvider.GetEnabledTestNetsUseCase {
                // Test nets are reported as turned off.
                override fun invoke() = false
            }),
            useCasesOf<AccountsUseCases>(), ChainSectionMapper(), Lazy { error("unused") },
        )
        // onCreated starts the loading; without it no choices arrive and the timeout fails the
        // test.
        viewModel.onCreated()
        // withTimeout throws after 5 s instead of letting the test hang when choices never arrive.
        withTimeout(5_000) { viewModel.container.stateFlow.first { it.choices.isNotEmpty() } }

        // Only pinnable chain rows are kept, so other UI items do not count.
        val rows = viewModel.uiState.first().uiItems.filterIsInstance<PinnableAddressChainUIItem>()
        // Exactly one row, with ether's name.
        assertEquals(listOf(ChainInfo.eth.name), rows.map { it.chainItem.name })
    }

    @Test
    fun `the chain sync keeps the chains the backend serves, its testnet too`() {
        LocalServers.start(LocalServers.Options(httpsPort = null)).use { servers ->
            val options = IO.Options().apply { transports = arrayOf("websocket"); reconnection = false; query = "api_token=${servers.options.apiToken}" }
            // The options allow websocket transport only, turn reconnection off and pass the
            // servers' API token in the query, so a failed connect is not retried.
            val socket = ChainSocketClient(Manager(URI.create(servers.socketUrl), options)).apply { connect() }
            // Realm.init runs first; its result is discarded and a RealmManager is created
            // afterwards.
            val realm = Realm.init(RuntimeEnvironment.getApplication()).let { RealmManager() }
            val calls = Calls()
            // Both DAOs share one RealmManager, so the read below sees what the sync wrote.
            val repository = ChainsRepositoryImpl(socket, ChainInfoDAO(realm), ChainBalanceDAO(realm), calls.fake(), calls.fake(), calls.fake())
            // As at the app's start: the built-in fallbacks first, then the sync
            repository.addFallbackChainsIfNeeded()
            // blockingGet waits for the sync's single result, so the DAO read runs only after it
            // finishes.
            repository.syncChains().blockingGet()
            // Testnets are included so the backend's testnet counts; chains without a slug are
            // dropped by mapNotNull.
            val synced = ChainInfoDAO(realm).getList(includeTestnets = true).mapNotNull { it.chainSlug }.toSet()
            // Disconnected before the assertion, so a failing check does not leave the socket
            // open.
            socket.disconnect()
            // and the built-in chains the backend no longer serves are gone
            assertEquals(servers.catalog.chains.map { it.id }.toSet(), synced)
        }
    }

    @Test
    fun `a network of the servers' unlisted chain is added as a custom one, a wrong chain id refused`() {
        LocalServers.start(LocalServers.Options(httpsPort = null)).use { servers ->
            val realm = Realm.init(RuntimeEnvironment.getApplication()).let { RealmManager() }
            val calls = Calls()
            // This repository gets Web3ClientImpl, so add can query the node. Its socket is
            // created but never connected.
            val repository = ChainsRepositoryImpl(ChainSocketClient(Manager(URI.create(servers.socketUrl))), ChainInfoDAO(realm), ChainBalanceDAO(realm),
                Web3ClientImpl(), calls.fake(), calls.fake())
            // As Settings > Networks > Add does it: the form's data, verified against the node at its RPC URL
            fun add(chainId: String) = ChainInfoEditableData(chainId, "My Devnet", servers.rpcUrl("devnet"), "ETH").let {
                // verify = true checks the form against the node before saving, and toNullable
                // turns an empty result into null.
                repository.add(ChainInfoEditableMapper.map(null, it), verify = true, it).blockingGet().toNullable()
            }
            // A non-null result reports the mismatch: the form said 31338 and the result names
            // 31337.
            assertEquals(31337L, add("31338")?.resultedChainId)
            // With the matching id the call yields nothing, and the chain is stored, as the next
            // check shows.
            assertEquals(null, add("31337"))
            // The stored chain is custom, keeps the form's name and has the id 31337.
            assertTrue(repository.getLocalAllChains(includeTestnets = true).any { it.evmIdLong == 31337L && it.isCustom && it.name == "My Devnet" })
        }
    }
}
