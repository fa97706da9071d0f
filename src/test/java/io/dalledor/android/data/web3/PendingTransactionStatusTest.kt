package io.dalledor.android.data.web3

import java.math.BigInteger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.web3j.crypto.Credentials
import org.web3j.crypto.RawTransaction
import org.web3j.crypto.TransactionEncoder
import org.web3j.utils.Numeric
import server.LocalServers

// Speeding up or cancelling: while the node holds transactions (mining stopped) the app's status check sees a sent one
// as pending and its next nonce counts it; a replacement with the same nonce paying more takes its place and confirms
// once mining resumes.
@RunWith(RobolectricTestRunner::class)
class PendingTransactionStatusTest {
    @Test
    fun `a held transaction stays pending and its replacement confirms when mining resumes`() {
        LocalServers.start(LocalServers.Options()).use { servers ->
            val rpcUrl = servers.rpcUrl("ethereum")
            val client = Web3ClientImpl()
            val dev = Credentials.create("0xac0974bec39a17e36ba4a6b4d238ff944bacb478cbed5efcae784d7bf4f2ff80")
            val gwei = BigInteger.TEN.pow(9)
            fun send(nonce: BigInteger, tip: Long, maxFee: Long, to: String): String = client.getWeb3J(rpcUrl).ethSendRawTransaction(Numeric.toHexString(TransactionEncoder.signMessage(
                RawTransaction.createEtherTransaction(1L, nonce, BigInteger.valueOf(21_000), to, BigInteger.TEN.pow(15), gwei * tip.toBigInteger(), gwei * maxFee.toBigInteger()), dev))).send().transactionHash
            servers.hub.evm.getValue("ethereum").setMining(false)
            val nonce = client.getTransactionNonce(dev.address, rpcUrl).blockingGet()
            val sent = send(nonce, 1, 20, "0x00000000000000000000000000000000000000b7")

            assertFalse(client.fetchTransactionStatus(sent, rpcUrl) {})
            assertEquals(nonce + BigInteger.ONE, client.getTransactionNonce(dev.address, rpcUrl).blockingGet())

            val cancel = send(nonce, 2, 30, dev.address)
            servers.hub.evm.getValue("ethereum").setMining(true)
            assertTrue(client.fetchTransactionStatus(cancel, rpcUrl) {})
            assertFalse(client.fetchTransactionStatus(sent, rpcUrl) {})
        }
    }
}
