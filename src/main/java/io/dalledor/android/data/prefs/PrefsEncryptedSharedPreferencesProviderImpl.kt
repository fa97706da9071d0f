package io.dalledor.android.data.prefs

import android.content.SharedPreferences
import io.dalledor.android.data.prefs.utils.PrefsEncryptedSharedPreferencesProvider

/**
 * Hands out the one encrypted SharedPreferences instance it was made with.
 */
class PrefsEncryptedSharedPreferencesProviderImpl(
    private val sharedPreferences: SharedPreferences
) : PrefsEncryptedSharedPreferencesProvider {
    override fun provide(): SharedPreferences = sharedPreferences
}
