package io.dalledor.android.core.data.model.db

import android.os.Build
import android.util.Base64

import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

import org.bouncycastle.crypto.CipherParameters
import org.bouncycastle.crypto.CryptoException
import org.bouncycastle.crypto.digests.SHA256Digest
import org.bouncycastle.crypto.signers.RSADigestSigner
import org.bouncycastle.crypto.util.PrivateKeyFactory
import org.bouncycastle.util.io.pem.PemReader

import timber.log.Timber

class CryptoManager {
    // @param encrypted base64 encoded. NO url encoding needed
    // @param key base64 url encoded
    fun decrypt(
        encrypted: String,
        key: String,
    ): String? {
        return try {
            val keyBytes = Base64.decode(base64URLEncoded(key), Base64.DEFAULT)
            val iv = ByteArray(12)

            val encryptedData = Base64.decode(encrypted, Base64.DEFAULT)

            val algorithm = "AES/GCM/NoPadding"
            val cipher = Cipher.getInstance(algorithm)

            val tLen = 128

            val parameterSpec =
                GCMParameterSpec(tLen, iv)

            val aesKey = SecretKeySpec(keyBytes, "AES")

            cipher.init(Cipher.DECRYPT_MODE, aesKey, parameterSpec)

            cipher.doFinal(encryptedData).decodeToString()
        } catch (e: Exception) {
            Timber.e(e)
            null
        }
    }

    // returns a pair of the encrypted data and the base64 url encoded key
    fun encrypt(data: String): Pair<String, String>? {
        return try {
            val algorithm = "AES/GCM/NoPadding"

            val cipher = Cipher.getInstance(algorithm)
            val iv = ByteArray(12)
            val tLen = 128

            val parameterSpec =
                GCMParameterSpec(tLen, iv)

            val aesKey = getKeyAes(parameterSpec)
            cipher.init(Cipher.ENCRYPT_MODE, aesKey, parameterSpec)

            val keyToEncrypt = cipher.doFinal(data.toByteArray())

            val ciphertext = Base64.encodeToString(keyToEncrypt, Base64.DEFAULT)
            val base64Key = Base64.encodeToString(aesKey.encoded, Base64.DEFAULT)
            Pair(ciphertext, base64URLDecoded(base64Key))
        } catch (e: Exception) {
            Timber.e(e)
            null
        }
    }

    @Throws(NoSuchAlgorithmException::class)
    private fun getKeyAes(parameterSpec: GCMParameterSpec): SecretKey {
        val keyGenerator = KeyGenerator.getInstance("AES")
        keyGenerator.init(128)

        return keyGenerator.generateKey()
    }

    private fun base64URLEncoded(base64URLString: String): String? {
        val mod4 = ((base64URLString.length % 4))
        return base64URLString
            .replace("-", "+")
            .replace("_", "/")
            .takeIf {
                mod4 == 0
            } ?: base64URLString
            .replace("-", "+")
            .replace("_", "/")
            .let {
                when (mod4) {
                    2 -> "${it}=="
                    3 -> "${it}="
                    else -> null
                }
            }
    }

    private fun base64URLDecoded(base64URLString: String): String {
        val result =
            base64URLString
                .replace("+", "-")
                .replace("/", "_")
                .replace("\n", "")
        val mod4 = (result.length % 4)

        return if (result.takeLast(2) == "==") {
            result.removeRange(result.length - 2, result.length)
        } else if (result.takeLast(1) == "=") {
            result.removeRange(result.length - 1, result.length)
        } else {
            result
        }
    }

    @Throws(NoSuchAlgorithmException::class)
    fun getSha256String(input: String): String {
        val bytes = getSha256Bytes(input)
        val hexString = StringBuffer()
        for (i in bytes.indices) {
            val hex = Integer.toString((bytes[i].toInt() and 0xff) + 0x100, 16)
            hexString.append(hex.substring(1))
        }
        return hexString.toString()
    }

    @Throws(NoSuchAlgorithmException::class)
    private fun getSha256Bytes(input: String): ByteArray {
        val digest = MessageDigest.getInstance("SHA-256")
        digest.reset()

        return digest.digest(input.toByteArray())
    }

    /**
     * Signs a SHA 256 string using an RSA Private Key PEM stream
     *
     * @param message the message string to sign
     * @param keyInputStream the stream of the private key PEM file
     * @return A signed message (Base64 encoded)
     * @throws IOException when there is a failure reading the key
     * @throws CryptoException when there is a failure signing the message
     */
    @Throws(IOException::class, CryptoException::class)
    fun signSha256String(
        message: String,
        keyInputStream: InputStream,
    ): String {
        val privateKey = getPrivateKeyFromAsset(keyInputStream)

        val with = RSADigestSigner(SHA256Digest())
        with.init(true, privateKey)
        val plainBytes = message.toByteArray()
        with.update(plainBytes, 0, plainBytes.size)
        val signature = with.generateSignature()
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            java.util.Base64
                .getEncoder()
                .encodeToString(signature)
        } else {
            Base64.encodeToString(signature, Base64.NO_WRAP)
        }
    }

    /**
     * Use Bouncy Castle to load the private key
     *
     * @param inputStream the stream of the private key PEM file
     * @return CipherParameter, the AsymmetricKeyParameter to use in Bouncy Castle PEM signer
     * @throws IOException when there is a failure to load the private key
     */
    @Throws(IOException::class)
    private fun getPrivateKeyFromAsset(inputStream: InputStream): CipherParameters {
        return PrivateKeyFactory.createKey(
            PemReader(
                InputStreamReader(inputStream, Charsets.UTF_8),
            ).readPemObject().content,
        )
    }
}
