/*
 * Keeps the wallet address for each summary widget in a Preferences DataStore, with one string key
 * per app widget id. Writes run through runBlocking, so they block the calling thread until the
 * edit finishes.
 */
package io.dalledor.android.data.prefs

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import io.dalledor.android.utils.datastore.readBlockingNullable
import javax.inject.Inject
import kotlinx.coroutines.runBlocking

/**
 * The wallet address that each summary widget shows, by app widget id.
 */
class SummaryWidgetPreferencesDataStore @Inject constructor(
    private val dataStore: DataStore<Preferences>
) {
    /**
     * Passes null as the fallback value for the widget's key.
     */
    fun getAppWidgetAccountAddress(appWidgetId: Int): String? =
        dataStore.readBlockingNullable(key(appWidgetId), null)

    /**
     * A null address removes the widget's entry.
     */
    fun setAppWidgetAccountAddress(appWidgetId: Int, accountAddress: String?) = runBlocking {
        // edit returns only after the change has been written.
        dataStore.edit { prefs ->
            if (accountAddress == null) prefs.remove(key(appWidgetId)) else prefs[key(appWidgetId)] = accountAddress
        }
        // Makes the function return Unit rather than the Preferences that edit returns.
        Unit
    }

    /**
     * For example, widget 42 uses the key SUMMARY_WIDGET_ACCOUNT_ADDRESS_42, so each widget has
     * its own entry.
     */
    private fun key(appWidgetId: Int) = stringPreferencesKey("SUMMARY_WIDGET_ACCOUNT_ADDRESS_$appWidgetId")
}
