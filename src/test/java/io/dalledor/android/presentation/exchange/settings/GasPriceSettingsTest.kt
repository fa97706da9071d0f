/*
 * Seeds Realm with Slow, Average and Fast speeds for ethereum, with Average selected. It then
 * drives the gas price presenter through a real interactor, repository and ChainGasPriceDao, so a
 * picked speed can be checked in the stored rows. The three custom-price preference keys answer
 * zero, so no custom price is set. After each presenter step the main looper is idled, and only
 * then are the stored speeds and the recorded view calls read.
 */
package io.dalledor.android.presentation.exchange.settings

import android.os.Looper
import io.dalledor.android.core.data.model.db.AddressAssetsLocalDataSource
import io.dalledor.android.core.data.model.db.dao.ChainGasPriceDao
import io.dalledor.android.core.data.realm.model.ClassicGasPriceDB
import io.dalledor.android.core.data.realm.model.SpeedTransactionDB
import io.dalledor.android.core.data.repository.InteractiveRepository
import io.dalledor.android.core.data.repository.LocalAccounts
import io.dalledor.android.core.domain.interactor.exchange.settings.SelectGasSpeedInteractor
import io.dalledor.android.data.local.legacy.models.SpeedType
import io.dalledor.android.data.local.legacy.models.type
import io.dalledor.android.data.model.system.ResourceManagerImpl
import io.dalledor.android.domain.chains.dao.ChainInfoDAO
import io.dalledor.android.feature.Calls
import io.dalledor.android.feature.trade.common.models.SpeedSettingModel
import io.dalledor.android.ui.exchange.settings.GasPriceSettingsMvpView
import io.dalledor.api.chain.ChainCode
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.web3j.protocol.Web3j
import org.web3j.protocol.http.HttpService

// Adjusting the network fee: the fee sheet offers the chain's speeds except Slow, and Custom,
// the current one marked; a picked speed becomes the chain's selection, and Custom opens the custom
// fee sheet with the gas limit and transaction instead.
@RunWith(RobolectricTestRunner::class)
class GasPriceSettingsTest {

    /**
     * RxJavaPlugins handlers are global, so the io scheduler override is cleared after the test.
     */
    @After
    fun reset() = RxJavaPlugins.reset()

    @Test
    fun `a picked speed is kept and custom opens its own sheet`() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        val calls = Calls()
        // No custom price set yet: the stored custom values are zero.
        val noCustomPrice = listOf("getCustomSpeedClassicValue", "getCustomSpeedPriorityFeeValue", "getCustomSpeedMaxPriorityValue")
        // associateWith gives each of the three keys a lambda that ignores its arguments and
        // returns 0f.
        val accounts = LocalAccounts(calls = calls, preferenceAnswers = noCustomPrice.associateWith { { _: List<Any?> -> 0f } })
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                // Each row's id joins the chain slug and the speed, and its price is the gwei
                // figure times 1_000_000_000. For example, Average stores 20 * 1_000_000_000 =
                // 20_000_000_000. Only Average has isSelected set.
                it.copyToRealmOrUpdate(listOf(SpeedType.Slow to 10L, SpeedType.Average to 20L, SpeedType.Fast to 30L).map { (type, gwei) ->
                    SpeedTransactionDB("ethereum-$type", "ethereum", ClassicGasPriceDB(gwei * 1_000_000_000), _type = type.name, isSelected = type == SpeedType.Average)
                })
            }
        }
        // The same DAO reads the selection back after each pick, so the assertions see what the
        // interactor wrote to Realm.
        val speeds = ChainGasPriceDao(accounts.realm, ChainInfoDAO(accounts.realm))
        val repository = InteractiveRepository(
            Web3j.build(HttpService("http://127.0.0.1:9")), accounts.localDataSource, accounts.remoteDataSource, accounts.preferences,
            calls.fake(), speeds, AddressAssetsLocalDataSource(accounts.realm),
        )
        val presenter = GasPriceSettingsPresenter<GasPriceSettingsMvpView>(
            SelectGasSpeedInteractor(repository), calls.fake(), SpeedOptionUIMapper(ResourceManagerImpl(accounts.app)),
        )
        val ethereum = ChainCode.fromChainSlug("ethereum")
        // The 21_000 and "0x" passed here are expected back, together with the chain code, as the
        // arguments of showCustomFeeBottomSheet.
        presenter.init(ethereum, 21_000L, null, "0x")
        presenter.onAttach(calls.fake<GasPriceSettingsMvpView>())
        shadowOf(Looper.getMainLooper()).idle()
        val offered = calls.named("updateItems").last().single() as List<*>
        // Slow is stored but must not be offered. The expected order is Fast, Average, Custom, and
        // only Average, the stored selection, is marked.
        assertEquals(listOf(SpeedType.Fast to false, SpeedType.Average to true, SpeedType.Custom to false), offered.map { (it as SpeedSettingModel.SpeedOptionUi).let { o -> o.type to o.isSelected } })

        // Picking Fast must move the stored selection, so exactly one row stays selected. It must
        // also send one result through sendResultFragment.
        presenter.speedChecked(SpeedType.Fast)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(SpeedType.Fast, speeds.getTransactionSpeeds("ethereum").single { it.isSelected }.type)
        assertEquals(1, calls.named("sendResultFragment").size)

        // Picking Custom leaves the stored selection at Fast and opens the custom sheet instead.
        // After the two picks, hide has been called twice.
        presenter.speedChecked(SpeedType.Custom)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(21_000L, ethereum, "0x"), calls.named("showCustomFeeBottomSheet").single())
        assertEquals(SpeedType.Fast, speeds.getTransactionSpeeds("ethereum").single { it.isSelected }.type)
        assertEquals(2, calls.named("hide").size)
    }
}
