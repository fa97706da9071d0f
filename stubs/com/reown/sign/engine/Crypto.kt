// Stand-in for WalletConnect's crypto layer, after the public WalletConnect v2 specification: X25519 key agreement,
// HKDF-SHA256 for the symmetric key, topic = sha256(symKey), and type-0 envelopes
// base64(0x00 | iv(12) | ChaCha20-Poly1305(symKey, iv, message)). Done with BouncyCastle's lightweight API.
package com.reown.sign.engine

import com.reown.util.bytesToHex
import org.bouncycastle.crypto.digests.SHA256Digest
import org.bouncycastle.crypto.generators.HKDFBytesGenerator
import org.bouncycastle.crypto.modes.ChaCha20Poly1305
import org.bouncycastle.crypto.params.AEADParameters
import org.bouncycastle.crypto.params.HKDFParameters
import org.bouncycastle.crypto.params.KeyParameter
import org.bouncycastle.math.ec.rfc7748.X25519
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.Base64

internal object Crypto {
    private val random = SecureRandom()

    fun randomBytes(size: Int = 32) = ByteArray(size).also(random::nextBytes)

    /** A new X25519 key pair: private key to public key. */
    fun keyPair(): Pair<ByteArray, ByteArray> {
        val private = ByteArray(X25519.SCALAR_SIZE).also { X25519.generatePrivateKey(random, it) }
        return private to ByteArray(X25519.POINT_SIZE).also { X25519.generatePublicKey(private, 0, it, 0) }
    }

    fun symKey(selfPrivate: ByteArray, peerPublic: ByteArray): ByteArray {
        val shared = ByteArray(32)
        check(X25519.calculateAgreement(selfPrivate, 0, peerPublic, 0, shared, 0)) { "Invalid peer public key" }
        return ByteArray(32).also { HKDFBytesGenerator(SHA256Digest()).apply { init(HKDFParameters(shared, null, null)) }.generateBytes(it, 0, 32) }
    }

    fun topic(symKey: ByteArray): String = MessageDigest.getInstance("SHA-256").digest(symKey).bytesToHex()

    fun seal(symKey: ByteArray, message: String): String {
        val iv = randomBytes(12)
        val input = message.toByteArray()
        val out = aead(true, symKey, iv).let { c -> ByteArray(c.getOutputSize(input.size)).also { c.doFinal(it, c.processBytes(input, 0, input.size, it, 0)) } }
        return Base64.getEncoder().encodeToString(byteArrayOf(0) + iv + out)
    }

    /** The message of a type-0 envelope, or null when it is not one or was not sealed with [symKey]. */
    fun open(symKey: ByteArray, envelope: String): String? = runCatching {
        val bytes = Base64.getDecoder().decode(envelope)
        require(bytes[0] == 0.toByte())
        val c = aead(false, symKey, bytes.copyOfRange(1, 13))
        val out = ByteArray(c.getOutputSize(bytes.size - 13))
        val n = c.processBytes(bytes, 13, bytes.size - 13, out, 0)
        String(out, 0, n + c.doFinal(out, n))
    }.getOrNull()

    private fun aead(encrypt: Boolean, key: ByteArray, iv: ByteArray) =
        ChaCha20Poly1305().apply { init(encrypt, AEADParameters(KeyParameter(key), 128, iv)) }
}
