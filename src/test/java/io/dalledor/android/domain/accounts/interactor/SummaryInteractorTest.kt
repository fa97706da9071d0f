package io.dalledor.android.domain.accounts.interactor

import android.os.Looper
import io.dalledor.android.core.data.realm.model.AddressName
import io.dalledor.android.core.data.repository.LocalAccounts
import io.dalledor.android.data.api.socket.RequestMeta
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.LocalServers
import java.util.concurrent.TimeUnit

// Job 17 (portfolio summary), below SummaryViewModel: the "My wallets" summary is fetched from the
// backend; its total holds the funded wallet's value, and the wallets come in the order they were added.
@RunWith(RobolectricTestRunner::class)
class SummaryInteractorTest {

    // The standard test mnemonic's first account, funded at genesis on the local chains.
    private val funded = "0xf39fd6e51aad88f6f4ce6ab8827279cfffb92266"
    private val empty = "0x3c44cdddb6a900fa2b585dd299e03d12fa4293bc"

    @Test
    fun `the summary totals my wallets' portfolio`() {
        LocalServers.start(LocalServers.Options(httpsPort = null)).use { servers ->
            val accounts = LocalAccounts(servers.httpUrl)
            accounts.localDataSource.addAddresses(
                listOf(AddressName(funded).apply { isInSummary = true }, AddressName(empty).apply { isInSummary = true }),
            )
            val interactor = SummaryInteractor(accounts.repository)
            interactor.fetchMyAccountsWithSummaryPortfolio(RequestMeta.MY_WALLETS)

            // The accounts' Realm stream emits on the main Looper, so it runs while the test waits.
            val observer = interactor.observeMyAccountsWithSummaryPortfolio()
                .filter { (it.portfolioEntity?.value ?: 0.0) > 0.0 && (it.myAccountsData.first().second?.value ?: 0.0) > 0.0 }
                .test()
            val deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(20)
            while (observer.valueCount() == 0 && System.nanoTime() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            val summary = observer.assertNoErrors().values().first()
            assertEquals(listOf(funded, empty), summary.myAccountsData.map { it.first.address })
            assertFalse(summary.hasDalledorWallet)
            assertEquals(summary.myAccountsData.first().second!!.value, summary.portfolioEntity!!.value, 0.01)
        }
    }
}
