package io.dalledor.android.feature.android

import android.app.backup.BackupManager
import io.dalledor.android.core.data.model.db.CryptoManager
import io.dalledor.android.core.data.model.net.response.ResponseParser
import io.dalledor.android.core.data.net.RestDataSource
import io.dalledor.android.core.data.repository.ExploreRepository
import io.dalledor.android.core.data.repository.LocalAccounts
import io.dalledor.android.core.data.repository.socketClient
import io.dalledor.android.core.domain.interactor.GetAssetsInteractor
import io.dalledor.android.data.api.socket.SocketTypes
import io.dalledor.android.data.socket.legacy.AccountEventListener
import io.dalledor.android.feature.Calls
import io.dalledor.utils.AssetCodes
import io.reactivex.observers.BaseTestConsumer
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.LocalServers
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

// The top prices widget: the widget shows its prices once the /assets socket has answered every asset it
// asks for, ether and WBTC (which AssetCodes names by address); until then it shows "-", and "Unknown" after 30 s.
// Its tap opens the asset list of no section, which lists the market.
@RunWith(RobolectricTestRunner::class)
class TopPricesAssetsTest {

    @Test
    fun `the prices the top prices widget waits for all arrive`() {
        LocalServers.start(LocalServers.Options(httpsPort = null)).use { servers ->
            val remote = socketClient(servers)
            val answers = LinkedBlockingQueue<JSONObject>()
            remote.accountEventListener = Calls().fake<AccountEventListener>(mapOf("onReceivedAssets" to { args -> answers += args[0] as JSONObject }))
            remote.connect()
            val codes = listOf(AssetCodes.ETH, AssetCodes.WBTC)
            remote.subscribeToAssets(SocketTypes.Action.GET, codes)

            val assets = ResponseParser.getAssets(answers.poll(20, TimeUnit.SECONDS)!!)
            assertEquals(codes.toSet(), assets.map { it.assetCode }.toSet())
            remote.disconnect()
        }
    }

    @Test
    fun `the asset list the widget's tap opens lists the market`() {
        LocalServers.start(LocalServers.Options(httpsPort = null)).use { servers ->
            val accounts = LocalAccounts()
            val remote = socketClient(servers)
            val explore = ExploreRepository(accounts.preferences, remote, accounts.localDataSource,
                RestDataSource(accounts.calls.fake(), accounts.calls.fake(), accounts.calls.fake(), CryptoManager()), BackupManager(accounts.app))
            // The tap carries no link, so HomeViewModel opens the list with the section id ""
            val interactor = GetAssetsInteractor(accounts.repository, explore).apply { exploreSectionId = "" }
            val pages = interactor.observeAssets().test()
            remote.connect()
            interactor.fetchAssetsInExploreSection(0)

            assertTrue(pages.awaitCount(1, BaseTestConsumer.TestWaitStrategy.SLEEP_100MS, 20_000).values().single().items.isNotEmpty())
            remote.disconnect()
        }
    }
}
