/*
 * Implements the privacy contract on top of BalancePrivacyPreferences and makes hiding depend on
 * the feature flag. Toggling is ignored while the feature is off. Turning the feature on or off
 * also hides or shows the balance, and turning it off clears hide-on-start. Enabling hide-on-start
 * while the feature is off throws. Each mutator returns a fresh snapshot read back from storage.
 */
package io.dalledor.android.core.domain.interactor.privacy

import io.reactivex.Flowable
import io.reactivex.Observable
import io.dalledor.data.settings.store.BalancePrivacyPreferences

class PrivacySettingsInteractorImpl(
    private val privacySettings: BalancePrivacyPreferences
) : PrivacySettingsInteractor {

    override fun observeBalanceHidden(): Flowable<Boolean> {
        return privacySettings.observeBalanceHidden()
    }

    override fun observeHidingFeatureEnabled(): Observable<Boolean> {
        return privacySettings.observeHidingFeatureEnabled()
    }

    override fun toggleHiding() {
        val isBalanceHidden = privacySettings.isBalanceHidden
        val newValue = !isBalanceHidden
        // The returned snapshot is discarded; when the feature is off, the call changes nothing.
        toggleHiding(newValue)
    }

    override fun toggleHiding(hide: Boolean): BalancePrivacyPreferencesValues {
        if (privacySettings.isBalanceHidingFeatureEnabled) {
            privacySettings.toggleHiding(hide)
        }

        return getSettings()
    }

    override fun toggleHidingFeature(enable: Boolean): BalancePrivacyPreferencesValues {
        privacySettings.toggleHidingFeature(enable)
        // The feature state is copied into the hidden state: enabling hides the balance at once,
        // and disabling shows it.
        privacySettings.toggleHiding(enable)
        if (!enable) {
            privacySettings.toggleHidingOnAppStart(false)
        }

        return getSettings()
    }

    override fun toggleHidingOnAppStart(enable: Boolean): BalancePrivacyPreferencesValues {
        if (!privacySettings.isBalanceHidingFeatureEnabled) {
            // This throws IllegalStateException whenever the feature is off, even for enable =
            // false.
            error("Can't enable hiding on app start: feature is turned OFF")
        }

        privacySettings.toggleHidingOnAppStart(enable)
        return getSettings()
    }

    override fun getSettings(): BalancePrivacyPreferencesValues {
        return BalancePrivacyPreferencesValues(
            privacySettings.isBalanceHidden,
            privacySettings.isBalanceHidingFeatureEnabled,
            privacySettings.isBalanceHiddenOnAppStart,
        )
    }

    override fun shouldShowBalanceHidingOnboarding(): Boolean {
        if (privacySettings.hasSeenBalanceHidingOnboarding()) {
            return false
        } else {
            // The seen flag is set before returning true, so later calls return false for as long
            // as the stored flag holds.
            privacySettings.setSeenBalanceHidingOnboarding()
            return true
        }
    }
}
