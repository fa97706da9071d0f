package io.dalledor.android.core.data.model.db.mappers

import com.jakewharton.threetenabp.AndroidThreeTen
import io.dalledor.android.core.data.model.net.response.ResponseParser
import io.dalledor.android.core.data.model.net.response.transactions.HistoryActionResponse
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import io.dalledor.android.core.data.realm.model.TransactionType
import io.dalledor.android.data.model.system.ResourceManagerImpl
import io.dalledor.android.ui.extensions.transactionTitle
import org.web3j.crypto.Credentials
import org.web3j.crypto.RawTransaction
import org.web3j.crypto.TransactionEncoder
import org.web3j.utils.Numeric
import server.LocalServers
import java.math.BigInteger

/**
 * Transaction history: a faucet credit is a receive in the wallet's history, and the app maps it (its time zone rules
 * ship in the APK's assets); cancelling a pending transaction: a pending send replaced by a 0-value transaction to
 * oneself is a cancel there.
 */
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

    @Test
    fun aCancelOfAPendingSendIsACancelInTheWalletsHistory() {
        runCatching { AndroidThreeTen.init(RuntimeEnvironment.getApplication()) }
        LocalServers.start(LocalServers.Options(httpsPort = null)).use { servers ->
            val wallet = Credentials.create("0x" + "33".repeat(32))
            servers.hub.fund(wallet.address, servers.hub.fundAmounts())
            val chain = servers.hub.evm.getValue("ethereum")
            fun send(to: String, value: BigInteger, feeTimes: Long) = chain.sendRawTransaction(Numeric.toHexString(TransactionEncoder.signMessage(
                RawTransaction.createEtherTransaction(chain.chainId, BigInteger.ZERO, BigInteger.valueOf(21_000), to, value,
                    chain.suggestedTip * BigInteger.valueOf(feeTimes), (chain.baseFee * BigInteger.TWO + chain.suggestedTip) * BigInteger.valueOf(feeTimes)),
                chain.chainId, wallet)))
            // The send waits in the pool and the cancel (the same nonce, paying more) replaces it, as the app's Cancel does
            chain.setMining(false)
            send("0x00000000000000000000000000000000000000b7", BigInteger.TEN.pow(15), 1)
            val cancel = send(wallet.address, BigInteger.ZERO, 2)
            chain.setMining(true)
            val page = servers.history.query(listOf(wallet.address), 25, null, emptyList(), emptyList(), emptyList(), listOf("ethereum"), null)
            val action = HistoryActionMapper.map(ResponseParser.getGson().fromJson(
                servers.views.historyAction(page.items.first { it.hash == cancel }, "usd"), HistoryActionResponse::class.java))
            assertEquals(TransactionType.CANCEL, action.type.getTypeValue())
            assertEquals("Cancel", action.transactionTitle(ResourceManagerImpl(RuntimeEnvironment.getApplication())))
        }
    }
}
