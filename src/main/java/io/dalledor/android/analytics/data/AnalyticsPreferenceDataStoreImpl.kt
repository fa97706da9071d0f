/*
 * Stores analytics settings in a Preferences DataStore under three keys, converting to and from
 * JSON with a lazily built Gson. Changes to the share flag are also pushed into a relay for
 * observers. Branch data is cleared by writing an empty string, and the UUID comes from a provider
 * that is resolved on first use.
 */
package io.dalledor.android.analytics.data

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy
import com.jakewharton.rxrelay2.BehaviorRelay

import dagger.Lazy

import io.reactivex.Observable
import io.dalledor.android.analytics.models.BranchMarketingData
import io.dalledor.android.utils.datastore.readBlockingNullable
import io.dalledor.android.utils.datastore.tryReadBlocking
import io.dalledor.android.utils.datastore.writeBlocking

import javax.inject.Inject

class AnalyticsPreferenceDataStoreImpl @Inject constructor(
    private val dataStore: DataStore<Preferences>,
    private val userUUIDProvider: Lazy<UserUUIDProvider>
) : AnalyticsPreference {

    /**
     * Not seeded at creation, so a subscriber receives nothing until shareAnalytics is first set.
     * After that, each new subscriber gets the latest value replayed.
     */
    private val shareAnalyticsEvents = BehaviorRelay.create<Boolean>()

    private val gson: Gson by lazy {
        // LONG_OR_DOUBLE makes numbers in the untyped Braze map read back as Long when integral
        // and Double otherwise, so a stored 3 returns as 3L rather than 3.0.
        GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create()
    }

    override val branchParams: BranchMarketingData?
        get() {
            val string = dataStore.readBlockingNullable(BRANCH_DATA, null)
            return if (string != null) {
                // An empty string is what setBranchParams(null) writes, so both a missing key and
                // a cleared value yield null.
                string.takeIf { it.isNotEmpty() }?.let {
                    gson.fromJson(it, BranchMarketingData::class.java)
                }
            } else {
                null
            }
        }

    override fun setBranchParams(value: BranchMarketingData?) {
        dataStore.writeBlocking(BRANCH_DATA, value?.let(gson::toJson) ?: "")
    }

    /**
     * Reads default to true when nothing is stored, so sharing counts as on until set to false.
     */
    override var shareAnalytics: Boolean
        get() = dataStore.tryReadBlocking(SHARE_ANALYTICS_STATISTICS, true)
        set(value) {
            // The relay is told before the write, so an observer can react before the value is
            // stored.
            shareAnalyticsEvents.accept(value)
            dataStore.writeBlocking(SHARE_ANALYTICS_STATISTICS, value)
        }

    override fun getLastBrazeUserParams(): Map<String, Any> {
        // A missing key gives an empty map; nested JSON objects and arrays come back as Gson's own
        // Map and List types.
        return dataStore.readBlockingNullable(BRAZE_PARAMS, null)?.let {
            @Suppress("UNCHECKED_CAST")
            gson.fromJson(it, Map::class.java) as Map<String, Any>
        } ?: emptyMap()
    }

    override fun setLastBrazeUserParams(value: Map<String, Any>) {
        dataStore.writeBlocking(BRAZE_PARAMS, gson.toJson(value))
    }

    override fun observeShareAnalyticsEvents(): Observable<Boolean> = shareAnalyticsEvents

    override fun setBranchParams(branchParams: String) {
        // System.nanoTime() has an arbitrary origin, so values stored in different process runs
        // cannot be compared as times.
        setBranchParams(BranchMarketingData(System.nanoTime(), branchParams))
    }

    /**
     * The dagger Lazy creates the provider on the first getUUID call and reuses it afterwards.
     */
    override fun getUUID(): String = userUUIDProvider.get().getUUID()

    companion object {
        private val BRANCH_DATA = stringPreferencesKey("BRANCH_DATA")
        private val SHARE_ANALYTICS_STATISTICS = booleanPreferencesKey("SHARE_ANALYTICS_STATISTICS")
        private val BRAZE_PARAMS = stringPreferencesKey("BRAZE_PARAMS")
    }
}
