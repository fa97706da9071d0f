package io.dalledor.android.core.domain.interactor.importing

import io.dalledor.android.core.data.model.buffer.MemoryCashedAddressesBuffer
import io.dalledor.android.core.data.realm.model.HistoryActionDB
import io.dalledor.android.core.data.repository.HistoryRepository
import io.dalledor.android.core.data.repository.LocalAccounts
import io.dalledor.android.core.domain.exception.AccountAlreadyAddedException
import io.dalledor.android.core.domain.useCase.AddAddressToMemoryCacheUseCase
import io.dalledor.android.core.domain.useCase.ClearMemoryCashedAddressDataUseCase
import io.dalledor.android.core.domain.useCase.GetWalletMetadataUseCaseImpl
import io.dalledor.android.core.domain.useCase.GetWalletShortMetadataUseCaseImpl
import io.dalledor.android.data.api.socket.RequestMeta
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.LocalServers

// Watching an address, below AddAddressPresenter (not in the build yet): a typed address is
// resolved by the backend and stored as a read-only wallet outside "My wallets"; adding it again is
// refused; a name the backend holds is watched as its address, under that name, and one it does not hold is not found.
@RunWith(RobolectricTestRunner::class)
class WatchAddressTest {

    private val address = "0x70997970c51812dc3a010c7d01b50e0d17dc79c8"

    /** The interactor as AddAddressEntityInteractorModule builds it, on [accounts]. */
    private fun interactor(accounts: LocalAccounts) = AddAddressEntityInteractor(
        accountRepository = accounts.repository,
        historyRepository = accounts.calls.fake<HistoryRepository>(),
        getWalletMetadataUseCase = GetWalletMetadataUseCaseImpl(accounts.zpiRepository),
        getShortMetadataUseCase = GetWalletShortMetadataUseCaseImpl(accounts.zpiRepository),
        addAddressToMemoryCacheUseCase = AddAddressToMemoryCacheUseCase(MemoryCashedAddressesBuffer()),
        clearMemoryCashedAddressDataUseCase = ClearMemoryCashedAddressDataUseCase(listOf(accounts.repository)),
    )

    @Test
    fun `a watched address is stored once and a second add is refused`() {
        LocalServers.start(LocalServers.Options(httpsPort = null)).use { servers ->
            val accounts = LocalAccounts(servers.httpUrl)
            val interactor = interactor(accounts)
            val added = interactor.addAccount(" $address ", RequestMeta.WATCHLIST).blockingFirst()
            assertEquals(listOf(address), accounts.repository.watchlistAccounts.map { it.address.lowercase() })
            assertFalse(accounts.repository.isInSummary(added.address))
            interactor.newAccountAdded(added, false)
            assertEquals(added to false, accounts.repository.newAccountAddedEvents.value)

            interactor.addAccount(address, RequestMeta.WATCHLIST).test().await()
                .assertError(AccountAlreadyAddedException::class.java)
            assertEquals(1, accounts.repository.allAccounts.size)

            // Watching another address keeps the first one's stored history (neither is in the summary)
            accounts.historyLocalDataSource.updateHistoryActions(listOf(HistoryActionDB("a1", address, "2024-01-01T00:00:00Z", 0L, false, null, null, null, null)), emptyList())
            interactor.addAccount("0x3c44cdddb6a900fa2b585dd299e03d12fa4293bc", RequestMeta.WATCHLIST).blockingFirst()
            assertTrue(accounts.historyLocalDataSource.hasCachedHistoryActions(address))
        }
    }

    @Test
    fun `a held name is watched as its address and an unknown name is not found`() {
        LocalServers.start(LocalServers.Options(httpsPort = null)).use { servers ->
            val accounts = LocalAccounts(servers.httpUrl)
            val interactor = interactor(accounts)
            val added = interactor.addAccount("bob.eth", RequestMeta.WATCHLIST).blockingFirst()
            assertEquals("0x3c44cdddb6a900fa2b585dd299e03d12fa4293bc", added.address.lowercase())
            assertEquals("bob.eth", added.defaultIdentityName)

            // The app's fallback reads no wallet for it, so nothing is stored (the watch sheet shows its error)
            interactor.addAccount("nobody-here.eth", RequestMeta.WATCHLIST).test().await().assertError(NoSuchElementException::class.java)
            assertEquals(1, accounts.repository.allAccounts.size)
        }
    }
}
