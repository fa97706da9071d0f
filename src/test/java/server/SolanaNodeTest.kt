package server

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.bouncycastle.crypto.generators.Ed25519KeyPairGenerator
import org.bouncycastle.crypto.params.Ed25519KeyGenerationParameters
import org.bouncycastle.crypto.params.Ed25519PrivateKeyParameters
import org.bouncycastle.crypto.params.Ed25519PublicKeyParameters
import org.bouncycastle.crypto.signers.Ed25519Signer
import org.json.JSONArray
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import server.solana.Base58
import server.solana.compactU16
import java.io.ByteArrayOutputStream
import java.security.SecureRandom
import java.util.Base64

/**
 * The Solana node checks what it is sent: a System transfer signed by the payer moves lamports and charges the fee;
 * the same transaction with a forged signature is refused and changes nothing.
 */
class SolanaNodeTest {
    companion object {
        private lateinit var servers: LocalServers

        @JvmStatic
        @BeforeClass
        fun start() {
            servers = LocalServers.start()
        }

        @JvmStatic
        @AfterClass
        fun stop() = servers.close()
    }

    private val http = OkHttpClient()
    private var id = 0

    private fun rpc(method: String, vararg params: Any): JSONObject {
        val body = JSONObject().put("jsonrpc", "2.0").put("id", ++id).put("method", method).put("params", JSONArray(params.toList())).toString()
        return http.newCall(Request.Builder().url(servers.rpcUrl("solana")).post(body.toRequestBody("application/json".toMediaType())).build())
            .execute().use { JSONObject(it.body!!.string()) }
    }

    private fun key() = Ed25519KeyPairGenerator().apply { init(Ed25519KeyGenerationParameters(SecureRandom())) }.generateKeyPair()

    private fun transfer(from: Ed25519PrivateKeyParameters, to: ByteArray, lamports: Long, blockhash: String, forge: Boolean = false): String {
        val fromKey = from.generatePublicKey().encoded
        val message = ByteArrayOutputStream().apply {
            write(byteArrayOf(1, 0, 1))
            write(compactU16(3)); write(fromKey); write(to); write(Base58.decode("11111111111111111111111111111111"))
            write(Base58.decode(blockhash))
            write(compactU16(1))
            write(2); write(compactU16(2)); write(0); write(1)
            val data = ByteArray(12).also { d -> d[0] = 2; for (i in 0 until 8) d[4 + i] = (lamports shr (8 * i)).toByte() }
            write(compactU16(data.size)); write(data)
        }.toByteArray()
        val signature = Ed25519Signer().run { init(true, from); update(message, 0, message.size); generateSignature() }
        if (forge) signature[0] = (signature[0] + 1).toByte()
        return Base64.getEncoder().encodeToString(compactU16(1) + signature + message)
    }

    @Test
    fun `a signed transfer moves lamports and a forged one is refused`() {
        val payer = key().private as Ed25519PrivateKeyParameters
        val payerAddress = Base58.encode(payer.generatePublicKey().encoded)
        val to = (key().public as Ed25519PublicKeyParameters).encoded
        rpc("requestAirdrop", payerAddress, 2_000_000_000L)
        val blockhash = rpc("getLatestBlockhash", JSONObject().put("commitment", "confirmed")).getJSONObject("result").getJSONObject("value").getString("blockhash")

        val forged = rpc("sendTransaction", transfer(payer, to, 500_000_000, blockhash, forge = true), JSONObject().put("encoding", "base64"))
        assertTrue(forged.has("error"))
        assertEquals(2_000_000_000L, rpc("getBalance", payerAddress).getJSONObject("result").getLong("value"))

        val signature = rpc("sendTransaction", transfer(payer, to, 500_000_000, blockhash), JSONObject().put("encoding", "base64")).getString("result")
        assertEquals(2_000_000_000L - 500_000_000 - 5_000, rpc("getBalance", payerAddress).getJSONObject("result").getLong("value"))
        assertEquals(500_000_000L, rpc("getBalance", Base58.encode(to)).getJSONObject("result").getLong("value"))
        val status = rpc("getSignatureStatuses", JSONArray().put(signature), JSONObject().put("searchTransactionHistory", true))
            .getJSONObject("result").getJSONArray("value").getJSONObject(0)
        assertTrue(status.isNull("err"))
        assertEquals("confirmed", status.getString("confirmationStatus"))
        assertEquals("receive", servers.history.actions(Base58.encode(to)).single().type)
    }
}
