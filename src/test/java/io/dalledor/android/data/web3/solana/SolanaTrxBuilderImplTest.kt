/*
 * Runs SolanaTrxBuilderImpl and SolanaWeb3ClientImpl against a MockWebServer that answers each
 * Solana JSON-RPC method used and logs every request in calls. decode turns the built transactions
 * back from base64 legacy wire form. The result is compared instruction by instruction with
 * expected ones made by computeBudget and le. Keys are fixed 32-byte patterns, so every expected
 * account and blockhash is known in advance.
 */
package io.dalledor.android.data.web3.solana

import android.util.Base64
import com.solana.core.PublicKey
import io.dalledor.android.data.web3.solana.extensions.extractMessageBase64FromTransaction
import io.dalledor.android.data.web3.solana.impl.SolanaTrxBuilderImpl
import io.dalledor.android.data.web3.solana.impl.SolanaWeb3ClientImpl
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Sending a token, Solana: the builder asks the node for a blockhash, recent priority fees, a simulation and the
// fee, and hands back an unsigned legacy transaction with its compute budget.
@RunWith(RobolectricTestRunner::class)
class SolanaTrxBuilderImplTest {
    /**
     * Each byte is the seed plus its index, so different seeds give distinct, repeatable keys.
     */
    private fun key(seed: Int) = PublicKey(ByteArray(32) { (seed + it).toByte() })
    private val sender = key(1)
    private val recipient = key(40)
    private val mint = key(80)
    private val blockhash = key(120).toBase58()
    private val tokenProgram = PublicKey("TokenkegQfeZyiNwAJbNbGKPFXCWuBvf9Ss623VQ5DA")
    private val ataProgram = PublicKey("ATokenGPvbdGVxr1b2hvZbsiqW5xWH25efTNsLJA8knL")
    private val system = PublicKey("11111111111111111111111111111111")
    private val computeBudget = PublicKey("ComputeBudget111111111111111111111111111111")
    private val calls = mutableListOf<JsonObject>()
    /**
     * Lamports per key answered by getBalance; any key not listed answers 0.
     */
    private val balances = mutableMapOf(sender.toBase58() to 2_000_000_000L)

    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val call = Json.parseToJsonElement(request.body.readUtf8()).jsonObject.also { calls += it }
                val params = call["params"]!!.jsonArray
                val context = """"context":{"slot":9}"""
                // Any method not listed here answers a JSON-RPC method-not-found error instead of
                // a result.
                val result = when (call["method"]!!.jsonPrimitive.content) {
                    "getLatestBlockhash" -> """{$context,"value":{"blockhash":"$blockhash","lastValidBlockHeight":100}}"""
                    "getRecentPrioritizationFees" ->
                        """[{"slot":3,"prioritizationFee":500},{"slot":2,"prioritizationFee":0},{"slot":1,"prioritizationFee":100},{"slot":4,"prioritizationFee":300}]"""
                    "simulateTransaction" -> """{$context,"value":{"err":null,"logs":[],"unitsConsumed":450}}"""
                    "getFeeForMessage" -> """{$context,"value":5000}"""
                    "getSignatureStatuses" ->
                        """{$context,"value":[{"slot":9,"confirmations":null,"err":{"InstructionError":[0,{"Custom":1}]},"confirmationStatus":"finalized"}]}"""
                    "getBalance" -> """{$context,"value":${balances[params[0].jsonPrimitive.content] ?: 0}}"""
                    "getAccountInfo" -> {
                        // An 82-byte mint account with 6 at offset 44, the decimals byte of the
                        // SPL mint layout, which the checked token transfer below carries.
                        val mintData = ByteArray(82).also { it[44] = 6 }
                        """{$context,"value":{"data":["${java.util.Base64.getEncoder().encodeToString(mintData)}","base64"],""" +
                            """"executable":false,"lamports":1461600,"owner":"${tokenProgram.toBase58()}","rentEpoch":0,"space":82}}"""
                    }
                    else -> return MockResponse().setBody("""{"jsonrpc":"2.0","id":1,"error":{"code":-32601,"message":"Method not found"}}""")
                }
                return MockResponse().setBody("""{"jsonrpc":"2.0","id":1,"result":$result}""")
            }
        }
    }

    /**
     * Every chain resolves to the mock server, and 9 decimals turn lamports into SOL.
     */
    private val client = SolanaWeb3ClientImpl(object : ChainInfoRawProvider {
        override fun getRpcUrl(chainId: String) = server.url("/rpc").toString()
        override fun getDecimals(chainId: String) = 9
    })
    private val builder = SolanaTrxBuilderImpl(client)

    @After
    fun stop() = server.shutdown()

    private class Instruction(val program: PublicKey, val accounts: List<PublicKey>, val data: ByteArray)

    /** Legacy message: header, account keys, blockhash, instructions (all counts here are below 128). */
    private fun decode(messageBase64: String): Triple<List<Int>, String, List<Instruction>> {
        val input = ByteBuffer.wrap(Base64.decode(messageBase64, Base64.DEFAULT))
        fun u8() = input.get().toInt() and 0xff
        fun bytes(n: Int) = ByteArray(n).also { input.get(it) }
        val header = List(3) { u8() }
        val keys = List(u8()) { PublicKey(bytes(32)) }
        val hash = PublicKey(bytes(32)).toBase58()
        // Each instruction is a program key index, an account count followed by that many key
        // indices, and then a length-prefixed data block.
        val instructions = List(u8()) { Instruction(keys[u8()], List(u8()) { keys[u8()] }, bytes(u8())) }
        assertEquals(0, input.remaining())
        return Triple(header, hash, instructions)
    }

    /**
     * A little-endian buffer of a fixed size, the byte order of Solana instruction data.
     */
    private fun le(size: Int, fill: ByteBuffer.() -> Unit) = ByteBuffer.allocate(size).order(ByteOrder.LITTLE_ENDIAN).apply(fill).array()

    /**
     * Compute budget instruction 2 sets the unit limit as a u32, and instruction 3 sets the unit
     * price as a u64; the builder puts both ahead of the transfer.
     */
    private fun computeBudget(limit: Int, price: Long) = listOf(
        Instruction(computeBudget, emptyList(), le(5) { put(2); putInt(limit) }),
        Instruction(computeBudget, emptyList(), le(9) { put(3); putLong(price) }),
    )

    private fun assertInstructions(expected: List<Instruction>, actual: List<Instruction>) {
        assertEquals(expected.map { it.program }, actual.map { it.program })
        assertEquals(expected.map { it.accounts }, actual.map { it.accounts })
        expected.zip(actual).forEach { (e, a) -> assertArrayEquals(e.data, a.data) }
    }

    @Test
    fun `a SOL transfer carries the transfer, the median fee plus 20 percent and the simulated units plus 10 percent`() {
        val trx = builder.buildSOLTransferTransaction(sender.toBase58(), "solana", recipient.toBase58(), "1500000").blockingGet()

        val bytes = Base64.decode(trx.serialized, Base64.DEFAULT)
        // A signature count of one followed by 64 zero bytes shows the transaction is unsigned.
        assertArrayEquals("one empty signature slot", byteArrayOf(1) + ByteArray(64), bytes.copyOf(65))
        val message = trx.serialized.extractMessageBase64FromTransaction()
        val (header, hash, instructions) = decode(message)
        // One signer (the sender), no read-only signers, and two read-only unsigned keys: the
        // system and compute budget programs.
        assertEquals(listOf(1, 0, 2), header)
        assertEquals(blockhash, hash)
        // The limit 495 is the simulated 450 units plus 10 percent. The price 360 is 300 plus 20
        // percent, 300 being the median the builder takes from the fees 500, 0, 100 and 300. The
        // transfer is system instruction 2 with a u64 lamport amount.
        assertInstructions(
            computeBudget(495, 360) + Instruction(system, listOf(sender, recipient), le(12) { putInt(2); putLong(1_500_000) }),
            instructions
        )
        // A fee of 5000 lamports at 9 decimals gives 0.000005.
        assertEquals(listOf(blockhash, 495, 360L, 0.000005), listOf(trx.recentBlockhash, trx.computeUnits, trx.prioritizationFee, trx.estimatedFee))

        val byMethod = calls.associateBy { it["method"]!!.jsonPrimitive.content }
        // Priority fees are asked for the transfer's writable accounts, sender and recipient.
        assertEquals(listOf(sender.toBase58(), recipient.toBase58()), byMethod.getValue("getRecentPrioritizationFees")["params"]!!.jsonArray[0].jsonArray.map { it.jsonPrimitive.content })
        val simulated = byMethod.getValue("simulateTransaction")["params"]!!.jsonArray
        assertEquals("false", simulated[1].jsonObject["sigVerify"].toString())
        // The simulation runs with the limit at 1,000,000 units and signature checks off; the
        // units it consumes then set the final limit.
        assertInstructions(computeBudget(1_000_000, 360).take(1), decode(simulated[0].jsonPrimitive.content.extractMessageBase64FromTransaction()).third.take(1))
        // The fee is asked for the exact message that was returned.
        assertEquals(message, byMethod.getValue("getFeeForMessage")["params"]!!.jsonArray[0].jsonPrimitive.content)
    }

    @Test
    fun `a token transfer to a wallet without a token account creates it first, paid by the sender`() {
        fun ata(owner: PublicKey) =
            PublicKey.findProgramAddress(listOf(owner.toByteArray(), tokenProgram.toByteArray(), mint.toByteArray()), ataProgram).address
        // Only the sender's associated token account has lamports, while the recipient's answers 0
        // from getBalance; that is the only difference between the two.
        balances[ata(sender).toBase58()] = 2_039_280L

        val trx = builder.buildSPLTokenTransferTransaction(sender.toBase58(), "solana", recipient.toBase58(), mint.toBase58(), "2500000").blockingGet()

        val (header, _, instructions) = decode(trx.serialized.extractMessageBase64FromTransaction())
        // Six read-only unsigned keys: recipient, mint, system, token program, associated token
        // program and compute budget; the sender signs and both token accounts are writable.
        assertEquals(listOf(1, 0, 6), header)
        // The associated token account create comes first, with empty data and the sender as
        // payer. Then comes transfer-checked, token instruction 12, with the u64 amount and the
        // mint's 6 decimals.
        assertInstructions(
            computeBudget(495, 360) + listOf(
                Instruction(ataProgram, listOf(sender, ata(recipient), recipient, mint, system, tokenProgram), ByteArray(0)),
                Instruction(tokenProgram, listOf(ata(sender), mint, ata(recipient), sender), le(10) { put(12); putLong(2_500_000); put(6) }),
            ),
            instructions
        )
    }

    @Test
    fun `a transaction that failed on chain is not successful once finalized`() {
        // The mock status carries an instruction error while finalized, so the transaction reads
        // as not successful.
        assertEquals(false, client.isTransactionSuccesfful("5ig", "solana").blockingGet())
    }
}
