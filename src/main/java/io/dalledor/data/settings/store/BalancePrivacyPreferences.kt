/*
 * Declares storage for balance hiding: hidden state, hiding on app start, the feature switch and
 * an onboarding flag, with RxJava streams for hidden state and switch.
 */
package io.dalledor.data.settings.store

import io.reactivex.Flowable
import io.reactivex.Observable

interface BalancePrivacyPreferences {
    val isBalanceHidden: Boolean

    val isBalanceHiddenOnAppStart: Boolean

    val isBalanceHidingFeatureEnabled: Boolean

    fun hasSeenBalanceHidingOnboarding(): Boolean

    fun observeBalanceHidden(): Flowable<Boolean>

    fun observeHidingFeatureEnabled(): Observable<Boolean>

    fun setSeenBalanceHidingOnboarding()

    fun toggleHiding(hide: Boolean)

    fun toggleHidingFeature(enable: Boolean)

    fun toggleHidingOnAppStart(enable: Boolean)

}
