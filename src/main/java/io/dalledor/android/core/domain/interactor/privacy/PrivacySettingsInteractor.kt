/*
 * Contract for balance-privacy settings: hiding the balance, switching the hiding feature, hiding
 * on app start, observing changes, and a one-time onboarding check. Mutators return the resulting
 * settings snapshot.
 */
package io.dalledor.android.core.domain.interactor.privacy

import io.reactivex.Flowable
import io.reactivex.Observable

interface PrivacySettingsInteractor {
    fun toggleHiding()
    fun toggleHiding(hide: Boolean): BalancePrivacyPreferencesValues
    fun toggleHidingFeature(enable: Boolean): BalancePrivacyPreferencesValues
    fun toggleHidingOnAppStart(enable: Boolean): BalancePrivacyPreferencesValues
    fun observeBalanceHidden(): Flowable<Boolean>
    fun observeHidingFeatureEnabled(): Observable<Boolean>
    fun getSettings(): BalancePrivacyPreferencesValues
    fun shouldShowBalanceHidingOnboarding(): Boolean
}
