/*
 * Runs the Buy flow over fixed provider data. One getRampingData object feeds both the provider
 * mapper and the URL composer through RampingUseCasesProvider, so the list offered and the page
 * built read the same entries. The first two tests build a RampingPresenter over a LocalAccounts
 * repository, attach a view from calls.fake(), click a provider, drain the main looper, and parse
 * the URL that reached launchCustomTabIntent. The IO scheduler is swapped for trampoline before
 * each presenter runs, and the @After hook undoes it. The last test lays out one provider row at a
 * fixed width and compares the edges of its views.
 */
package io.dalledor.android.feature.ramping

import android.app.backup.BackupManager
import android.net.Uri
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import com.github.terrakok.cicerone.Cicerone
import dagger.Lazy
import io.dalledor.android.core.data.model.db.CryptoManager
import io.dalledor.android.core.data.net.RestDataSource
import io.dalledor.android.core.data.realm.model.AddressName
import io.dalledor.android.core.data.repository.ExploreRepository
import io.dalledor.android.core.data.repository.LocalAccounts
import io.dalledor.android.core.domain.actions.GetAccountInteractor
import io.dalledor.android.core.domain.actions.GetMyDefaultAccountInteractor
import io.dalledor.android.core.domain.interactor.CurrencyInteractor
import io.dalledor.android.core.domain.interactor.LanguageInteractor
import io.dalledor.android.data.model.system.ResourceManagerImpl
import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.android.domain.chains.useCase.GetChainInfoUseCase
import io.dalledor.android.domain.ramping.models.RampingData
import io.dalledor.android.domain.ramping.models.RampingProvider
import io.dalledor.android.domain.ramping.useCases.RampingUseCasesProvider
import io.dalledor.android.domain.ramping.useCases.composeUrl.ComposeRampingUrlFacadeUseCaseImpl
import io.dalledor.android.domain.ramping.useCases.composeUrl.RampComposeRampingUrlImpl
import io.dalledor.android.feature.Calls
import io.dalledor.android.feature.ramping.databinding.PaymentProviderItemBinding
import io.dalledor.android.feature.ramping.mapper.PaymentProviderMapper
import io.dalledor.android.feature.ramping.presentation.RampingMvpView
import io.dalledor.android.feature.ramping.presentation.RampingPresenter
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// Buying with fiat: the buy screen offers the providers that serve the selected chain, in
// the providers' order, and the one chosen on the screen opens its page built for the active
// wallet with the app's return link; each provider reads as one row.
@RunWith(RobolectricTestRunner::class)
class BuyCryptoProvidersTest {

    /**
     * RAMP and TRANSAK list "ethereum", while MERCURYO lists only "solana", so an offer for
     * "ethereum" holds two providers. Each entry's third map is left empty.
     */
    private val data = listOf(
        RampingData(RampingProvider.RAMP, mapOf("ethereum" to listOf("ETH", "USDC")), emptyMap()),
        RampingData(RampingProvider.TRANSAK, mapOf("ethereum" to listOf("ETH"), "polygon" to listOf("POL")), emptyMap()),
        RampingData(RampingProvider.MERCURYO, mapOf("solana" to listOf("SOL")), emptyMap()),
    )
    /**
     * This is the only data source. The mapper and the composer both read it, so data here decides
     * the rows offered and the assets written into the page URL.
     */
    private val getRampingData = object : RampingUseCasesProvider.GetRampingDataUseCase {
        override fun invoke() = data
    }
    /**
     * Only RAMP has a URL composer in the map. The tests click the last ethereum offer, which the
     * first test shows is RAMP, so RampComposeRampingUrlImpl builds every URL they check.
     */
    private val provider = RampingUseCasesProvider(
        Lazy { getRampingData },
        Lazy { ComposeRampingUrlFacadeUseCaseImpl(Lazy { getRampingData }, mapOf(RampingProvider.RAMP to RampComposeRampingUrlImpl())) },
    )

    /**
     * RxJavaPlugins handlers are global to the JVM. Resetting after each test keeps the trampoline
     * IO scheduler from reaching later tests.
     */
    @After
    fun reset() = RxJavaPlugins.reset()

    /** A Buy screen's presenter over the given wallets, the first of them the default. */
    private fun presenter(calls: Calls, vararg wallets: String): RampingPresenter<RampingMvpView> {
        // The preferences answer language "en", currency "USD" and selected chain ChainInfo.eth.
        // This matches the "ethereum" entries of data that the URL assets come from.
        val accounts = LocalAccounts(calls = calls, preferenceAnswers = mapOf(
            "getLanguage" to { _ -> "en" }, "getNameCurrency" to { _ -> "USD" }, "getSelectedChainInfo" to { _ -> ChainInfo.eth },
        ))
        // Each wallet is stored with isInSummary set to true before the default is chosen.
        accounts.localDataSource.addAddresses(wallets.map { AddressName(it).apply { isInSummary = true } })
        // The first wallet becomes the default. A presenter never given init uses it, which is why
        // the first test expects the 0x1111 address.
        accounts.repository.setDefaultAccount(wallets.first())
        // This is needed only by CurrencyInteractor. Its REST sources come from calls.fake(), so
        // no network is reached.
        val explore = ExploreRepository(
            accounts.preferences, accounts.remoteDataSource, accounts.localDataSource,
            RestDataSource(calls.fake(), calls.fake(), calls.fake(), CryptoManager()), BackupManager(accounts.app),
        )
        // The remaining collaborators come from the same Calls. The view later passed to onAttach
        // does too, so its launchCustomTabIntent call can be read back through calls.named.
        return RampingPresenter(
            GetAccountInteractor(accounts.repository), GetMyDefaultAccountInteractor(accounts.repository),
            LanguageInteractor(accounts.repository), CurrencyInteractor(accounts.repository, explore), PaymentProviderMapper(provider),
            Cicerone.create().router, ResourceManagerImpl(accounts.app), calls.fake(), GetChainInfoUseCase(calls.fake()), provider,
            calls.fake(), calls.fake(),
        )
    }

    @Test
    fun `providers of the chain are listed in order and the chosen page carries the wallet and return link`() {
        // TRANSAK is expected before RAMP although data lists RAMP first, so the offer does not
        // follow the order of data. MERCURYO is left out.
        val offered = PaymentProviderMapper(provider)("ethereum")
        assertEquals(listOf(RampingProvider.TRANSAK, RampingProvider.RAMP), offered.map { it.rampingProvider })

        // This is set before the presenter subscribes, so its IO work runs on the test thread
        // instead of a background pool.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        val calls = Calls()
        val presenter = presenter(calls, "0x1111111111111111111111111111111111111111")
        presenter.onAttach(calls.fake())
        presenter.paymentClicked(offered.last())
        // This runs the tasks posted to the main looper, so work delivered there reaches the view
        // before the URL is read.
        shadowOf(Looper.getMainLooper()).idle()

        // The test reads this as exactly one recorded launchCustomTabIntent call with exactly one
        // argument, the URL string. If there are more calls or arguments, single() throws.
        val url = Uri.parse(calls.named("launchCustomTabIntent").single().single() as String)
        assertEquals("0x1111111111111111111111111111111111111111", url.getQueryParameter("userAddress"))
        // These are RAMP's ethereum assets from data, ETH and USDC, joined with a comma.
        assertEquals("ETH,USDC", url.getQueryParameter("swapAsset"))
        // This is the app link the provider page returns to once the purchase completes.
        assertEquals("dalledor://purchase.crypto.completed", url.getQueryParameter("finalUrl"))
    }

    // RampingPresenter: the Buy screen opened for a given wallet builds the provider's
    // page for that wallet, not for the default one.
    @Test
    fun `the page of a screen opened for another wallet carries that wallet`() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        val calls = Calls()
        val presenter = presenter(calls, "0x1111111111111111111111111111111111111111", "0x2222222222222222222222222222222222222222")
        // This selects the second wallet for the screen. It must happen before onAttach so that
        // the click builds the page for it and not for the default.
        presenter.init("0x2222222222222222222222222222222222222222", null)
        presenter.onAttach(calls.fake())
        // The last ethereum offer is RAMP, the only provider with a composer.
        presenter.paymentClicked(PaymentProviderMapper(provider)("ethereum").last())
        shadowOf(Looper.getMainLooper()).idle()

        val url = Uri.parse(calls.named("launchCustomTabIntent").single().single() as String)
        assertEquals("0x2222222222222222222222222222222222222222", url.getQueryParameter("userAddress"))
    }

    @Test
    fun `a provider's row reads its icon, its name over its subtitle, then the arrow`() {
        // The row stacked arrow, card, icon, progress, promo, subtitle and title, about 270 dp a provider
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), io.dalledor.android.R.style.AppTheme))
        // Inflating through a context wrapped in AppTheme lets the row's themed attributes
        // resolve.
        val row = PaymentProviderItemBinding.inflate(inflater)
        // The width is exactly 1080 px and the height is unspecified, so the row takes its natural
        // height.
        row.root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        // Layout is needed for left, right, top and bottom to hold positions; after measure alone
        // they are still zero.
        row.root.layout(0, 0, row.root.measuredWidth, row.root.measuredHeight)
        // The three checks allow touching edges but no overlap: icon left of title, title above
        // subtitle, title left of arrow.
        assertTrue(row.icon.right <= row.title.left)
        assertTrue(row.title.bottom <= row.subtitle.top)
        assertTrue(row.title.right <= row.arrow.left)
    }
}
