/*
 * Stores onboarding and promo flags as booleans in a Preferences DataStore, behind the
 * OnboardingFeaturePrefs interface. Each getter passes a fallback to read, and six of the seven
 * flags use true. So a screen keeps showing until its disable method writes false, while the
 * feature-was-shown flag starts out false. turnOnAllSolanaOnboardings sets the four Solana flags
 * back to true. Every access is a suspend call through the shared read and write helpers, so
 * callers must run in a coroutine.
 */
package io.dalledor.android.data.onboarding.feature.prefs

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey

import io.dalledor.android.domain.onboarding.feature.prefs.OnboardingFeaturePrefs
import io.dalledor.android.utils.datastore.read
import io.dalledor.android.utils.datastore.write

import javax.inject.Inject

class OnboardingFeatureDataStoreImpl @Inject constructor(
    private val dataStore: DataStore<Preferences>
) : OnboardingFeaturePrefs {

    /**
     * These key names are the stored identifiers. Renaming any of them leaves earlier saved values
     * unread, and the getters then return their fallbacks.
     */
    companion object {
        private val SHOW_SOLANA_ONBOARDING =
            booleanPreferencesKey(name = "SHOW_SOLANA_ONBOARDING")
        private val SHOW_REPLAY_SOLANA_ONBOARDING =
            booleanPreferencesKey(name = "SHOW_REPLAY_SOLANA_ONBOARDING")
        private val SHOW_SOLANA_BRIDGE_ONBOARDING =
            booleanPreferencesKey(name = "SHOW_SOLANA_BRIDGE_ONBOARDING")
        private val SHOW_SOLANA_SWAP_ONBOARDING =
            booleanPreferencesKey(name = "SHOW_SOLANA_SWAP_ONBOARDING")

        private val NOTIFICATIONS_ONBOARDING_KEY =
            booleanPreferencesKey(name = "NOTIFICATIONS_ONBOARDINDG_KEY")

        /**
         * Stores whether the promo should still be shown: true means show, and disabling writes
         * false. The stored name keeps its old wording, so values already saved are still read.
         */
        private val SHOW_DEVICE_SYNC_PROMO_KEY =
            booleanPreferencesKey(name = "IS_DEVICE_SYNC_PROMO_SHOWN_KEY")

        /**
         * Unlike the other keys, this one records that something already happened, so it is read
         * with false: a fresh install reports that the feature onboarding was not shown.
         */
        private val ONBOARDING_FEATURE_WAS_SHOWN_KEY =
            booleanPreferencesKey(name = "ONBOARDING_FEATURE_WAS_SHOWN_KEY")
    }

    /**
     * No method here writes true to the backup-promo or push-permission keys, so once either is
     * disabled it stays off for as long as the stored data lasts.
     */
    override suspend fun disableDataBackupPromo() {
        dataStore.write(SHOW_DEVICE_SYNC_PROMO_KEY, false)
    }

    override suspend fun disableShowPushPermissionOnboarding() {
        dataStore.write(NOTIFICATIONS_ONBOARDING_KEY, false)
    }

    override suspend fun disableSolanaBridgeOnboarding() {
        dataStore.write(SHOW_SOLANA_BRIDGE_ONBOARDING, false)
    }

    override suspend fun disableSolanaOnboarding() {
        dataStore.write(SHOW_SOLANA_ONBOARDING, false)
    }

    override suspend fun disableSolanaSwapOnboarding() {
        dataStore.write(SHOW_SOLANA_SWAP_ONBOARDING, false)
    }

    override suspend fun onboardingToFeatureWasShown(): Boolean {
        return dataStore.read(ONBOARDING_FEATURE_WAS_SHOWN_KEY, false)
    }

    override suspend fun setOnBoardingToFeatureWasShown(shown: Boolean) {
        dataStore.write(ONBOARDING_FEATURE_WAS_SHOWN_KEY, shown)
    }

    /**
     * This is the only setter for a single Solana flag that takes a value, so it can turn the
     * replay onboarding back on as well as off.
     */
    override suspend fun setReplaySolanaOnboarding(isEnabled: Boolean) {
        dataStore.write(SHOW_REPLAY_SOLANA_ONBOARDING, isEnabled)
    }

    override suspend fun shouldShowDataBackupPromo(): Boolean {
        return dataStore.read(SHOW_DEVICE_SYNC_PROMO_KEY, true)
    }

    override suspend fun shouldShowPushPermissionOnboarding(): Boolean {
        return dataStore.read(NOTIFICATIONS_ONBOARDING_KEY, true)
    }

    override suspend fun showReplaySolanaOnboarding(): Boolean {
        return dataStore.read(SHOW_REPLAY_SOLANA_ONBOARDING, true)
    }

    override suspend fun showSolanaBridgeOnboarding(): Boolean {
        return dataStore.read(SHOW_SOLANA_BRIDGE_ONBOARDING, true)
    }

    override suspend fun showSolanaOnboarding(): Boolean {
        return dataStore.read(SHOW_SOLANA_ONBOARDING, true)
    }

    override suspend fun showSolanaSwapOnboarding(): Boolean {
        return dataStore.read(SHOW_SOLANA_SWAP_ONBOARDING, true)
    }

    /**
     * Only the four Solana flags are reset here; the push, backup-promo and feature-was-shown
     * flags keep their stored values.
     */
    override suspend fun turnOnAllSolanaOnboardings() {
        dataStore.write(SHOW_SOLANA_ONBOARDING, true)
        dataStore.write(SHOW_REPLAY_SOLANA_ONBOARDING, true)
        dataStore.write(SHOW_SOLANA_BRIDGE_ONBOARDING, true)
        dataStore.write(SHOW_SOLANA_SWAP_ONBOARDING, true)
    }
}
