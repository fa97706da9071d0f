/*
 * Builds an encrypted SharedPreferences store: an AES-256-GCM master key is created, then
 * EncryptedSharedPreferences uses it to encrypt entry keys with AES-256-SIV and values with
 * AES-256-GCM, and callers use the store through sharedPreferences.
 */
package io.dalledor.android.core.data.model.db

import android.content.Context
import android.content.SharedPreferences

import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey

class EncryptedSharedPreferencesProvider(context: Context) {
    companion object {
        private const val encryptedPreferencesName = "encrypted_preferences_filename"
    }
    /**
     * Declared before prefs because property initializers run in order, and prefs needs this key.
     */
    private val masterKey: MasterKey =
        MasterKey.Builder(context)
            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            .build()

    private val prefs: SharedPreferences =
        EncryptedSharedPreferences.create(
            context,
            encryptedPreferencesName,
            masterKey,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM,
        )

    val sharedPreferences: SharedPreferences
        get() = prefs
}
