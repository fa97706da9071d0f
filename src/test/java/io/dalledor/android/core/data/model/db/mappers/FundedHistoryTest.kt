package io.dalledor.android.core.data.model.db.mappers

import com.jakewharton.threetenabp.AndroidThreeTen
import io.dalledor.android.core.data.model.net.response.ResponseParser
import io.dalledor.android.core.data.model.net.response.transactions.HistoryActionResponse
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.LocalServers

/** Job 21: a faucet credit is a receive in the wallet's history, and the app maps it (its time zone rules ship in the APK's assets). */
@RunWith(RobolectricTestRunner::class)
class FundedHistoryTest {
    @Test
    fun aFaucetCreditIsAReceiveInTheWalletsHistory() {
        // Set up once a process, as the app does (an earlier test of this JVM may have done it)
        runCatching { AndroidThreeTen.init(RuntimeEnvironment.getApplication()) }
        LocalServers.start(LocalServers.Options(httpsPort = null)).use { servers ->
            val wallet = "0x00000000000000000000000000000000000000b7"
            servers.hub.fund(wallet, servers.hub.fundAmounts())
            val page = servers.history.query(listOf(wallet), 25, null, emptyList(), emptyList(), emptyList(), listOf("ethereum"), null)
            val action = HistoryActionMapper.map(ResponseParser.getGson().fromJson(servers.views.historyAction(page.items.first(), "usd"), HistoryActionResponse::class.java))
            assertEquals("receive", action.type._value)
        }
    }
}
