package io.dalledor.android.domain.accounts.interactor

import android.os.Looper
import io.dalledor.android.core.data.realm.model.AddressName
import io.dalledor.android.core.data.repository.LocalAccounts
import io.dalledor.android.data.accounts.net.requests.NftPriceType
import io.dalledor.android.data.api.socket.RequestMeta
import io.dalledor.android.domain.accounts.usecases.FetchPortfolioShortUseCaseImpl
import io.dalledor.android.presentation.widgets.configuration.selectAccount.usecase.ConfigurationWidgetGetDalledorAccountsInteractor
import io.dalledor.data.settings.models.Currency
import io.reactivex.subscribers.TestSubscriber
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.LocalServers
import java.util.concurrent.TimeUnit

// Portfolio summary, below SummaryViewModel: the "My wallets" summary is fetched from the
// backend; its total holds the funded wallet's value, and the wallets come in the order they were added; in the
// currency picked.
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

            val observer = interactor.observeMyAccountsWithSummaryPortfolio()
                .filter { (it.portfolioEntity?.value ?: 0.0) > 0.0 && (it.myAccountsData.first().second?.value ?: 0.0) > 0.0 }
                .test()
            val summary = observer.awaitValue()
            assertEquals(listOf(funded, empty), summary.myAccountsData.map { it.first.address })
            assertFalse(summary.hasDalledorWallet)
            assertEquals(summary.myAccountsData.first().second!!.value, summary.portfolioEntity!!.value, 0.01)
        }
    }

    // One imported wallet has no stored total (its fetch is saved under its own address);
    // Home gets the wallet with its value and no total instead of staying on its placeholders, and
    // the summary widget's configuration lists it.
    @Test
    fun `a single wallet is listed without a total`() {
        LocalServers.start(LocalServers.Options(httpsPort = null)).use { servers ->
            val accounts = LocalAccounts(servers.httpUrl)
            accounts.localDataSource.addAddresses(listOf(AddressName(funded).apply { isInSummary = true }))
            val interactor = SummaryInteractor(accounts.repository)
            interactor.fetchMyAccountsWithSummaryPortfolio(RequestMeta.MY_WALLETS)

            val observer = interactor.observeMyAccountsWithSummaryPortfolio()
                .filter { (it.myAccountsData.firstOrNull()?.second?.value ?: 0.0) > 0.0 }
                .test()
            val summary = observer.awaitValue()
            assertEquals(listOf(funded), summary.myAccountsData.map { it.first.address })
            assertNull(summary.portfolioEntity)
            val widgetAccounts = ConfigurationWidgetGetDalledorAccountsInteractor(accounts.repository)
                .observeMyAccountsWithSummaryPortfolio().test().awaitValue()
            assertEquals(listOf(funded), widgetAccounts.myAccountsData.map { it.first.address })
        }
    }

    // Currency preference: with ether as the currency, a portfolio's value is its dollar value at ether's price (not
    // the dollar figure in ether, as Home showed "Ξ1,690,000" for $1,690,000)
    @Test
    fun `a portfolio in ether is its dollar value at ether's price`() {
        LocalServers.start(LocalServers.Options(httpsPort = null)).use { servers ->
            val repository = LocalAccounts(servers.httpUrl).accountsZpiRepository
            val total = { currency: Currency ->
                repository.getWalletPortfolio(listOf(funded), currency, "Read only", NftPriceType.NOT_INCLUDED, RequestMeta.MY_WALLETS.apiValue).blockingGet()!!.totalValue!!
            }
            assertEquals(total(Currency.USD) / servers.market.usd("eth"), total(Currency.ETHER), 1e-9)
        }
    }

    // The accounts' Realm stream emits on the main Looper, so it runs while the test waits.
    private fun <T : Any> TestSubscriber<T>.awaitValue(): T {
        val deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(20)
        while (valueCount() == 0 && System.nanoTime() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return assertNoErrors().values().first()
    }

    @Test
    fun `a user with no wallets gets no short portfolios, not an error`() {
        val useCase = FetchPortfolioShortUseCaseImpl(LocalAccounts().accountsZpiRepository)
        assertEquals(emptyList<Any>(), useCase(emptyList(), RequestMeta.MY_WALLETS).blockingGet())
    }
}
