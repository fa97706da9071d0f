package io.dalledor.android.data.prefs

/**
 * Consulted when the settings file can't be read and is started again.
 */
interface PrefsCorruptionHelper {
    fun areAnyAccountsExist(): Boolean
}
