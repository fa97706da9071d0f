/*
 * Exposes two developer flags as read-through properties over a Preferences DataStore. Each get
 * does a blocking read that defaults to false, each set does a blocking write, and nothing is
 * cached in between.
 */
package io.dalledor.android.domain.settings.prefs

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey

import io.dalledor.android.core.di.PerApplication
import io.dalledor.android.utils.datastore.readBlocking
import io.dalledor.android.utils.datastore.writeBlocking
import io.dalledor.data.settings.store.DevToolsPreference

import javax.inject.Inject

@PerApplication
class DevToolsPreferenceDataStoreImpl @Inject constructor(
    private val dataStore: DataStore<Preferences>
): DevToolsPreference {

    override var enabledTestNets: Boolean
        get() = dataStore.readBlocking(ENABLED_TEST_NETS, defaultValue = false)
        set(value) {
            dataStore.writeBlocking(ENABLED_TEST_NETS, value)
        }

    override var isCustomNonceOn: Boolean
        get() = dataStore.readBlocking(IS_CUSTOM_NONCE_ON, defaultValue = false)
        set(value) {
            dataStore.writeBlocking(IS_CUSTOM_NONCE_ON, value)
        }

    companion object {
        /**
         * Changing either key string makes existing stored values unreachable, and the flag falls
         * back to false.
         */
        private val ENABLED_TEST_NETS = booleanPreferencesKey("KEY_ENABLED_TEST_NETS")
        /**
         * Unlike the other keys, this one has no KEY_ prefix, and the stored entry depends on
         * exactly this text.
         */
        private val IS_CUSTOM_NONCE_ON = booleanPreferencesKey("IS_CUSTOM_NONCE_ON")
    }

}
