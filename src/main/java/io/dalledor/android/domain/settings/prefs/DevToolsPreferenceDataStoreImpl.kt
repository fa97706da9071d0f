package io.dalledor.android.domain.settings.prefs

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey

import io.dalledor.android.core.di.PerApplication
import io.dalledor.android.utils.datastore.readBlocking
import io.dalledor.android.utils.datastore.writeBlocking
import io.dalledor.data.settings.store.DevToolsPreference

import javax.inject.Inject

/**
 * Blocking reads and writes run on the caller's thread; both flags default to false when they are
 * unset.
 */
@PerApplication
class DevToolsPreferenceDataStoreImpl @Inject constructor(
    private val dataStore: DataStore<Preferences>
): DevToolsPreference {

    override fun getEnabledTestNets(): Boolean {
        return dataStore.readBlocking(ENABLED_TEST_NETS, default = false)
    }

    override fun isCustomNonceOn(): Boolean {
        return dataStore.readBlocking(IS_CUSTOM_NONCE_ON, default = false)
    }

    override fun setCustomNonceOn(value: Boolean) {
        dataStore.writeBlocking(IS_CUSTOM_NONCE_ON, value)
    }

    override fun setEnabledTestNets(value: Boolean) {
        dataStore.writeBlocking(ENABLED_TEST_NETS, value)
    }

    companion object {
        private val ENABLED_TEST_NETS = booleanPreferencesKey("KEY_ENABLED_TEST_NETS")
        /**
         * This key string has no KEY_ prefix, unlike the others; renaming it would orphan stored
         * values.
         */
        private val IS_CUSTOM_NONCE_ON = booleanPreferencesKey("IS_CUSTOM_NONCE_ON")
    }

}
