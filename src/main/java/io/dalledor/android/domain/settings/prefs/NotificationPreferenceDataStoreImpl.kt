/*
 * Exposes three notification-related flags as read-through properties over a Preferences
 * DataStore. Each get does a blocking read that defaults to true when the key has never been
 * written, and each set does a blocking write, with no caching in between.
 */
package io.dalledor.android.domain.settings.prefs

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey

import io.dalledor.android.utils.datastore.readBlocking
import io.dalledor.android.utils.datastore.writeBlocking
import io.dalledor.data.settings.store.NotificationPreference

import javax.inject.Inject

class NotificationPreferenceDataStoreImpl @Inject constructor(
    private val dataStore: DataStore<Preferences>
) : NotificationPreference {

    /**
     * With the default of true, a user who never changed this setting reads as opted in.
     */
    override var areMarketingPushesEnabled: Boolean
        get() = dataStore.readBlocking(ENABLED_MARKETING_NOTIFICATIONS, defaultValue = true)
        set(value) {
            dataStore.writeBlocking(ENABLED_MARKETING_NOTIFICATIONS, value)
        }

    override var areTransactionsPushesEnabled: Boolean
        get() = dataStore.readBlocking(ENABLED_TRANSACTIONS_NOTIFICATIONS, defaultValue = true)
        set(value) {
            dataStore.writeBlocking(ENABLED_TRANSACTIONS_NOTIFICATIONS, value)
        }

    /**
     * This reads true until something writes false, so a fresh install reports that migration is
     * needed. Writing true again makes it report needed once more.
     */
    override var isMigrationNeeded: Boolean
        get() = dataStore.readBlocking(MIGRATION_NEEDED, defaultValue = true)
        set(value) {
            dataStore.writeBlocking(MIGRATION_NEEDED, value)
        }

    companion object {
        private val ENABLED_TRANSACTIONS_NOTIFICATIONS = booleanPreferencesKey(
            "KEY_ENABLED_TRANSACTIONS_NOTIFICATIONS"
        )

        private val ENABLED_MARKETING_NOTIFICATIONS = booleanPreferencesKey(
            "KEY_ENABLED_MARKETING_NOTIFICATIONS"
        )

        /**
         * Renaming any of these key strings makes old values unreachable, and the flag returns to
         * its default of true.
         */
        private val MIGRATION_NEEDED = booleanPreferencesKey(
            "KEY_MIGRATION_NEEDED"
        )
    }
}
