/*
 * Exercises LocalDataSource's pay-token observation under Robolectric, with settleUntil pumping
 * the main Looper between checks. The first test subscribes through the default-account stream and
 * then changes the choice. The second picks a held position's asset from the displayable list and
 * reads the balance paired with it.
 */
package io.dalledor.android.data.local.legacy

import android.os.Looper
import io.dalledor.android.core.data.realm.RealmManager
import io.dalledor.android.core.data.realm.model.AddressName
import io.dalledor.android.core.data.realm.model.AddressPositionDB
import io.dalledor.android.core.data.realm.model.Asset
import io.dalledor.android.core.data.realm.model.AssetImplementation
import io.dalledor.android.core.data.realm.model.TokenToExchange
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import io.realm.RealmList
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// Swap tokens: the swap form follows the pay token the user picks. As in TradeInteractor, the chosen token is observed
// behind the default account's stream, built on the main thread and subscribed on a worker; Realm emits it on the
// main Looper, where the chosen-token results are live.
@RunWith(RobolectricTestRunner::class)
class SelectedTokenToExchangeTest {

    private val address = "0x52908400098527886e0f7030069857d2e4169ee7"

    @Test
    fun `the observed pay token follows a later choice`() {
        Realm.init(RuntimeEnvironment.getApplication())
        val localDataSource = LocalDataSource(RealmManager(), object : ProvideTokenToExchangeUseCase {
            override fun invoke() = listOf("eth", "lusd")
        })
        localDataSource.addAddresses(listOf(AddressName(address).apply { provider = "Dalledor" }))
        // Creates chosen-token entries for both codes, and the transaction below stores an Asset
        // for each, so both choices can resolve to an asset.
        localDataSource.createTokenToExchange(listOf("eth", "lusd"))
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction { it.copyToRealmOrUpdate(listOf(Asset(assetCode = "eth"), Asset(assetCode = "lusd"))) }
        }
        val seen = mutableListOf<String?>()
        localDataSource.getDefaultAccountFlowable()
            .switchMap {
                localDataSource.observeSelectedTokenToExchange(null, address, null, TokenToExchange.Type.Sent, null)
            }
            .subscribeOn(Schedulers.io())
            .subscribe { seen += it.first.toNullable()?.assetCode }
        // Waits for the first emission, the initially chosen eth, before changing the choice.
        settleUntil { seen.isNotEmpty() }

        localDataSource.selectTokenToExchange("lusd", null, TokenToExchange.Type.Sent.value)
        settleUntil { seen.lastOrNull() == "lusd" }

        // distinct collapses repeated emissions of the same choice, so what is checked is the
        // order eth, then lusd.
        assertEquals(listOf("eth", "lusd"), seen.distinct())
    }

    @Test
    fun `a held token picked from the pay list keeps its balance`() {
        Realm.init(RuntimeEnvironment.getApplication())
        val localDataSource = LocalDataSource(RealmManager(), object : ProvideTokenToExchangeUseCase {
            override fun invoke() = listOf("eth")
        })
        val lusd = Asset(symbol = "LUSD", assetCode = "lusd", decimal = 18,
            implementations = RealmList(AssetImplementation("lusd", "ethereum", "0xd011a40000000000000000000000000000000001", 18)))
        // A raw quantity of 10^21 with 18 decimals is 1000 tokens, the figure asserted below.
        localDataSource.saveAddressPositions(address, mutableListOf(AddressPositionDB(id = address + "lusd", asset = lusd,
            _quantity = "1000000000000000000000", chainSlug = "ethereum", type = "asset", ownerAddress = address)))
        // The pay list hands on a copy of the position's asset, as GetPayTokenInteractor.setSelectedToken does.
        val positions = localDataSource.getDisplayableAddressAssets(address, "ethereum", null, true).test()
        settleUntil { positions.valueCount() > 0 }
        // The list holds the single lusd position, and its asset is passed on as the picked token
        // rather than looked up again by code.
        val picked = positions.values().first().single().asset!!
        localDataSource.selectTokenToExchange(picked.assetCode, null, TokenToExchange.Type.Sent.value, picked)

        val balances = localDataSource.observeSelectedTokenToExchange(null, address, null, TokenToExchange.Type.Sent, "ethereum").test()
        settleUntil { balances.valueCount() > 0 }
        // stripTrailingZeros and toPlainString make any scale of 1000 print as 1000.
        assertEquals("1000", balances.values().last().second.toNullable()?.stripTrailingZeros()?.toPlainString())
    }

    /**
     * Runs up to 100 rounds. Each round runs pending main-Looper work, where Realm delivers its
     * changes, then checks done and sleeps 20 ms, about two seconds in all. On timeout it returns
     * quietly, leaving the assertion after it to fail.
     */
    private fun settleUntil(done: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
    }
}
