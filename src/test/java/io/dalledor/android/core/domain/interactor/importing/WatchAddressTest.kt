package io.dalledor.android.core.domain.interactor.importing

import io.dalledor.android.core.data.model.buffer.MemoryCashedAddressesBuffer
import io.dalledor.android.core.data.repository.HistoryRepository
import io.dalledor.android.core.data.repository.LocalAccounts
import io.dalledor.android.core.domain.exception.AccountAlreadyAddedException
import io.dalledor.android.core.domain.useCase.AddAddressToMemoryCacheUseCase
import io.dalledor.android.core.domain.useCase.ClearMemoryCashedAddressDataUseCase
import io.dalledor.android.core.domain.useCase.GetWalletMetadataUseCaseImpl
import io.dalledor.android.core.domain.useCase.GetWalletShortMetadataUseCaseImpl
import io.dalledor.android.data.api.socket.RequestMeta
import io.dalledor.android.feature.Calls
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.LocalServers

// Job 7 (watch an address), below AddAddressPresenter (not in the build yet): a typed address is
// resolved by the backend and stored as a read-only wallet outside "My wallets"; adding it again is
// refused.
@RunWith(RobolectricTestRunner::class)
class WatchAddressTest {

    private val address = "0x70997970c51812dc3a010c7d01b50e0d17dc79c8"

    @Test
    fun `a watched address is stored once and a second add is refused`() {
        LocalServers.start(LocalServers.Options(httpsPort = null)).use { servers ->
            val calls = Calls()
            val accounts = LocalAccounts(servers.httpUrl, calls)
            val interactor = AddAddressEntityInteractor(
                accountRepository = accounts.repository,
                historyRepository = calls.fake<HistoryRepository>(),
                getWalletMetadataUseCase = GetWalletMetadataUseCaseImpl(accounts.zpiRepository),
                getShortMetadataUseCase = GetWalletShortMetadataUseCaseImpl(accounts.zpiRepository),
                addAddressToMemoryCacheUseCase = AddAddressToMemoryCacheUseCase(MemoryCashedAddressesBuffer()),
                clearMemoryCashedAddressDataUseCase = ClearMemoryCashedAddressDataUseCase(listOf(accounts.repository)),
            )
            val added = interactor.addAccount(" $address ", RequestMeta.WATCHLIST).blockingFirst()
            assertEquals(listOf(address), accounts.repository.watchlistAccounts.map { it.address.lowercase() })
            assertFalse(accounts.repository.isInSummary(added.address))
            interactor.newAccountAdded(added, false)
            assertEquals(added to false, accounts.repository.newAccountAddedEvents.value)

            interactor.addAccount(address, RequestMeta.WATCHLIST).test().await()
                .assertError(AccountAlreadyAddedException::class.java)
            assertEquals(1, accounts.repository.allAccounts.size)
        }
    }
}
