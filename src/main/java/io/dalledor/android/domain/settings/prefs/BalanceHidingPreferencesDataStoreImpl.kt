/*
 * Stores the balance-hiding settings in a Preferences DataStore through blocking reads and writes.
 * The current "balances hidden" state lives only in memory, in a BehaviorRelay. That relay is
 * seeded once at construction from two stored flags, the feature flag and the hide-on-app-start
 * flag. toggleHiding changes only the relay, while the toggle methods for the feature and
 * app-start flags change only the stored values. Subscribers get the hidden state as a Flowable
 * and the feature flag as an Observable driven by DataStore changes.
 */
package io.dalledor.android.domain.settings.prefs

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey

import com.jakewharton.rxrelay2.BehaviorRelay

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import io.dalledor.android.core.di.PerApplication
import io.dalledor.android.utils.datastore.readBlocking
import io.dalledor.android.utils.datastore.writeBlocking
import io.dalledor.data.settings.store.BalancePrivacyPreferences

import javax.inject.Inject

import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.rx2.asObservable

@PerApplication
class BalanceHidingPreferencesDataStoreImpl @Inject constructor(
    private val dataStore: DataStore<Preferences>
) : BalancePrivacyPreferences {

    /**
     * These getters have no backing field, so every access does a fresh blocking DataStore read.
     */
    private val isEnabledBalanceHiddenOnAppStart: Boolean
        get() = dataStore.readBlocking(ENABLED_BALANCE_HIDING_FEATURE_ON_APP_START, defaultValue = false)

    private val isEnabledBalanceHidingFeature: Boolean
        get() = dataStore.readBlocking(ENABLED_BALANCE_HIDING_FEATURE, defaultValue = false)

    /**
     * This is evaluated once, when the instance is created. Hidden starts true only if both stored
     * flags are true: for example, feature true and on-app-start false gives false. Later writes
     * to either flag do not change the relay.
     */
    private val balanceHiddenRelay = BehaviorRelay.createDefault(isEnabledBalanceHidingFeature && isEnabledBalanceHiddenOnAppStart)

    private fun setEnabledBalanceHiddenOnAppStart(value: Boolean) {
        dataStore.writeBlocking(ENABLED_BALANCE_HIDING_FEATURE_ON_APP_START, value)
    }

    private fun setEnabledBalanceHidingFeature(value: Boolean) {
        dataStore.writeBlocking(ENABLED_BALANCE_HIDING_FEATURE, value)
    }

    override fun hasSeenBalanceHidingOnboarding(): Boolean {
        return dataStore.readBlocking(HAS_SEEN_BALANCE_HIDING_ONBOARDING, false)
    }

    /**
     * The !! cannot fail, because createDefault guarantees that the relay always holds a value.
     */
    override val isBalanceHidden: Boolean
        get() = balanceHiddenRelay.value!!

    override val isBalanceHiddenOnAppStart: Boolean
        get() = isEnabledBalanceHiddenOnAppStart

    override val isBalanceHidingFeatureEnabled: Boolean
        get() = isEnabledBalanceHidingFeature

    override fun observeBalanceHidden(): Flowable<Boolean> {
        // LATEST keeps only the newest value for slow subscribers. Because it is a BehaviorRelay,
        // each new subscriber first receives the current state.
        return balanceHiddenRelay.toFlowable(BackpressureStrategy.LATEST)
    }

    override fun observeHidingFeatureEnabled(): Observable<Boolean> {
        // The emitted Preferences are ignored, and each DataStore change triggers a new blocking
        // read of the feature flag. Repeated equal values are not filtered, so an unrelated key
        // change re-emits the same value.
        return dataStore.data.mapLatest { isEnabledBalanceHidingFeature }.asObservable()
    }

    override fun setSeenBalanceHidingOnboarding() {
        dataStore.writeBlocking(HAS_SEEN_BALANCE_HIDING_ONBOARDING, true)
    }

    override fun toggleHiding(hide: Boolean) {
        // Skipping equal values keeps subscribers from receiving a duplicate emission.
        if (isBalanceHidden != hide) {
            balanceHiddenRelay.accept(hide)
        }
    }

    override fun toggleHidingFeature(enable: Boolean) {
        // This writes only on change. It does not touch the relay, so turning the feature off
        // leaves the current hidden state as it is.
        if (isEnabledBalanceHidingFeature != enable) {
            setEnabledBalanceHidingFeature(enable)
        }
    }

    override fun toggleHidingOnAppStart(enable: Boolean) {
        // This writes unconditionally, and it only affects the relay seed of the next instance
        // that gets created.
        setEnabledBalanceHiddenOnAppStart(enable)
    }

    companion object {
        private val ENABLED_BALANCE_HIDING_FEATURE_ON_APP_START = booleanPreferencesKey(
            "KEY_ENABLED_BALANCE_HIDING_FEATURE_ON_APP_START"
        )

        private val ENABLED_BALANCE_HIDING_FEATURE = booleanPreferencesKey(
            "KEY_ENABLED_BALANCE_HIDING_FEATURE"
        )

        private val HAS_SEEN_BALANCE_HIDING_ONBOARDING = booleanPreferencesKey(
            "KEY_HAS_SEEN_BALANCE_HIDING_ONBOARDING"
        )
    }
}
