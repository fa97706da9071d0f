/*
 * Keeps the summary screen's boolean settings in a Preferences DataStore, reading and writing each
 * one through the readBlocking and writeBlocking helpers. Banner visibility uses a key built for
 * each banner type from a fixed prefix plus type.type, while the other flags use fixed keys
 * declared in the companion object. Each getter and its setter share one key, so a value written
 * by a setter is what the matching getter later reads. Reads pass true as the default for banners,
 * first-time flags and quick actions, and false for the onboarding dismissal.
 */
package io.dalledor.android.domain.summary.preferences

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import io.dalledor.android.core.di.PerApplication
import io.dalledor.android.domain.summary.model.SummaryBannerType
import io.dalledor.android.utils.datastore.readBlocking
import io.dalledor.android.utils.datastore.writeBlocking
import javax.inject.Inject

@PerApplication
class SummaryPreferences @Inject constructor(private val dataStore: DataStore<Preferences>) {

    fun getBannerVisibility(type: SummaryBannerType): Boolean {
        // The key is rebuilt on each call from the prefix and type.type with no separator, so a
        // type whose type is "A" is stored under "BANNER_VISIBILITY_KEYA".
        val visibilityKeyType = booleanPreferencesKey("$BANNER_VISIBILITY_PREFIX${type.type}")
        return dataStore.readBlocking(visibilityKeyType, true)
    }

    fun setBannerVisible(type: SummaryBannerType, isVisible: Boolean) {
        // This key must be built exactly as in getBannerVisibility, or a stored value would never
        // be read back.
        val visibilityKeyType = booleanPreferencesKey("$BANNER_VISIBILITY_PREFIX${type.type}")
        dataStore.writeBlocking(visibilityKeyType, isVisible)
    }

    fun isDappAddedFirstTime(): Boolean {
        return dataStore.readBlocking(DAPP_ADDED_FIRST_TIME, true)
    }

    fun setDappAddedFirstTime(isFirstTime: Boolean) {
        dataStore.writeBlocking(DAPP_ADDED_FIRST_TIME, isFirstTime)
    }

    fun isTokenAddedFirstTime(): Boolean {
        return dataStore.readBlocking(TOKEN_ADDED_FIRST_TIME, true)
    }

    fun setTokenAddedFirstTime(isFirstTime: Boolean) {
        dataStore.writeBlocking(TOKEN_ADDED_FIRST_TIME, isFirstTime)
    }

    fun setQuickActionsEnabled(isEnabled: Boolean) {
        dataStore.writeBlocking(QUICK_ACTIONS_ENABLED, isEnabled)
    }

    fun isQuickActionsEnabled(): Boolean {
        return dataStore.readBlocking(QUICK_ACTIONS_ENABLED, true)
    }

    /**
     * Unlike the other flags, this one reads false by default, so onboarding counts as not
     * dismissed until a setter writes to it.
     */
    fun getWasHotInPortfolioOnboardingDismissed(): Boolean {
        return dataStore.readBlocking(HOT_IN_PORTFOLIO_ONBOARDING_DISMISSED, false)
    }

    fun setWasHotInPortfolioOnboardingDismissed(value: Boolean) {
        dataStore.writeBlocking(HOT_IN_PORTFOLIO_ONBOARDING_DISMISSED, value)
    }

    companion object {
        /**
         * Changing this prefix, or any key string below, moves reads to new keys and leaves values
         * already stored under the old names unreachable.
         */
        private const val BANNER_VISIBILITY_PREFIX = "BANNER_VISIBILITY_KEY"
        private val DAPP_ADDED_FIRST_TIME = booleanPreferencesKey("DAPP_ADDED_FIRST_TIME")
        private val TOKEN_ADDED_FIRST_TIME = booleanPreferencesKey("TOKEN_ADDED_FIRST_TIME")
        /**
         * The stored name "IS_QUICK_ACTIONS_ENABLED" differs from the constant's name, and only
         * the string is persisted.
         */
        private val QUICK_ACTIONS_ENABLED = booleanPreferencesKey("IS_QUICK_ACTIONS_ENABLED")
        private val HOT_IN_PORTFOLIO_ONBOARDING_DISMISSED =
            booleanPreferencesKey("HOT_IN_PORTFOLIO_ONBOARDING_DISMISSED")
    }
}
