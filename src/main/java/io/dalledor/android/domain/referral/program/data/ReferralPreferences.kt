/*
 * Persists, as a boolean in Preferences DataStore, whether entering a referral code is enabled,
 * reading and writing it through the readBlocking and writeBlocking helpers.
 */
package io.dalledor.android.domain.referral.program.data

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import io.dalledor.android.utils.datastore.readBlocking
import io.dalledor.android.utils.datastore.writeBlocking
import javax.inject.Inject

class ReferralPreferences @Inject constructor(
    private val dataStore: DataStore<Preferences>
) {
    /**
     * Reads default to true, so the option counts as enabled until false is written.
     */
    var isEnterReferralCodeEnabled: Boolean
        get() = dataStore.readBlocking(ENTER_REFERRAL_CODE_ENABLED, true)
        set(enabled) = dataStore.writeBlocking(ENTER_REFERRAL_CODE_ENABLED, enabled)

    companion object {
        private val ENTER_REFERRAL_CODE_ENABLED = booleanPreferencesKey("IS_ENTER_REFERRAL_CODE_ENABLED")
    }
}
