/*
 * Abstraction that hands out the SharedPreferences instance used for preferences.
 */
package io.dalledor.android.data.prefs.utils

import android.content.SharedPreferences

/**
 * Shared preferences provider
 */
interface PrefsEncryptedSharedPreferencesProvider {
    fun provide(): SharedPreferences
}
