package io.dalledor.wallet.core.implementations

import android.content.Context
import android.content.SharedPreferences
import io.dalledor.wallet.core.exceptions.WalletException
import java.security.SecureRandom
import java.util.Base64
import javax.crypto.AEADBadTagException
import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec

/**
 * Opens the app-private storage of the wallet data, and encrypts wallet secrets with AES-GCM under a key derived
 * from the wallet password by PBKDF2 (no Android Keystore key, so the data opens wherever the password is known).
 */
class CipherManager(private val context: Context) {
    fun preferences(name: String): SharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)

    companion object {
        private const val SALT_SIZE = 16
        private const val IV_SIZE = 12
        private const val ITERATIONS = 100_000
        private val random = SecureRandom()

        /**
         * Base64 of salt, IV and ciphertext with its tag.
         */
        fun encrypt(data: ByteArray, password: ByteArray): String {
            val salt = ByteArray(SALT_SIZE).also(random::nextBytes)
            val iv = ByteArray(IV_SIZE).also(random::nextBytes)
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            cipher.init(Cipher.ENCRYPT_MODE, key(password, salt), GCMParameterSpec(128, iv))
            return Base64.getEncoder().encodeToString(salt + iv + cipher.doFinal(data))
        }

        /**
         * Throws WalletException.InvalidPasswordException when the password does not open the data.
         */
        fun decrypt(data: String, password: ByteArray): ByteArray {
            val bytes = Base64.getDecoder().decode(data)
            val salt = bytes.copyOfRange(0, SALT_SIZE)
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            cipher.init(Cipher.DECRYPT_MODE, key(password, salt), GCMParameterSpec(128, bytes, SALT_SIZE, IV_SIZE))
            return try {
                cipher.doFinal(bytes, SALT_SIZE + IV_SIZE, bytes.size - SALT_SIZE - IV_SIZE)
            } catch (e: AEADBadTagException) {
                throw WalletException.InvalidPasswordException()
            }
        }

        private fun key(password: ByteArray, salt: ByteArray): SecretKeySpec {
            val spec = PBEKeySpec(String(password, Charsets.UTF_8).toCharArray(), salt, ITERATIONS, 256)
            return SecretKeySpec(SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).encoded, "AES")
        }
    }
}
