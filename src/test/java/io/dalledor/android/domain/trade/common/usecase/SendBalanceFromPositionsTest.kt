package io.dalledor.android.domain.trade.common.usecase

import io.dalledor.android.core.data.model.db.AddressAssetsLocalDataSource
import io.dalledor.android.core.data.realm.model.AddressPositionDB
import io.dalledor.android.core.data.repository.LocalAccounts
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.LocalServers

// Sending a token: the send form's balance is the stored wallet position with the highest
// balance on the chain (GetAddressPositionWithHighestBalanceUseCaseImpl), which the positions fetch
// from the backend fills in; a funded wallet's positions must be found there.
@RunWith(RobolectricTestRunner::class)
class SendBalanceFromPositionsTest {

    // The standard test mnemonic's first account, funded at genesis on the local chains.
    private val funded = "0xf39fd6e51aad88f6f4ce6ab8827279cfffb92266"

    @Test
    fun `a fetched wallet position is the send form's balance`() {
        LocalServers.start(LocalServers.Options(httpsPort = null)).use { servers ->
            val accounts = LocalAccounts(servers.httpUrl)
            val positions = AddressAssetsLocalDataSource(accounts.realm)
            accounts.repository.fetchAddressPositions(listOf(funded to "Dalledor"))
            assertFundedPositionSaved(positions)
        }
    }

    @Test
    fun `an earlier fetch that ends after a newer one has started leaves the newer one to save its positions`() {
        LocalServers.start(LocalServers.Options(httpsPort = null)).use { servers ->
            val accounts = LocalAccounts(servers.httpUrl)
            val io = TestScheduler()
            RxJavaPlugins.setIoSchedulerHandler { io }
            try {
                // Both requests are answered before either fetch reaches its result
                accounts.repository.fetchAddressPositions(listOf("0x3c44cdddb6a900fa2b585dd299e03d12fa4293bc" to "Dalledor"))
                accounts.repository.fetchAddressPositions(listOf(funded to "Dalledor"))
                io.triggerActions()
            } finally {
                RxJavaPlugins.reset()
            }
            assertFundedPositionSaved(AddressAssetsLocalDataSource(accounts.realm))
        }
    }

    private fun assertFundedPositionSaved(positions: AddressAssetsLocalDataSource) {
        var position: AddressPositionDB? = null
        val end = System.currentTimeMillis() + 20_000
        while (position == null && System.currentTimeMillis() < end) {
            Thread.sleep(100)
            position = positions.getAddressPositionDbWithTheHighestBalance("", funded, "ethereum")
        }
        assertTrue(position.toString(), (position?.quantity?.signum() ?: 0) > 0)
    }
}
