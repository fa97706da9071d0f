/*
 * Registers the referral code fragment with dagger.android so that a generated subcomponent can
 * inject its dependencies when the fragment is attached.
 */
package io.dalledor.android.feature.enter.referral.code.di

import dagger.Module
import dagger.android.ContributesAndroidInjector

import io.dalledor.android.core.di.PerChildFragment
import io.dalledor.android.feature.enter.referral.code.presentation.EnterReferralCodeFragment

@Module
internal abstract class EnterReferralCodeModule {
    @ContributesAndroidInjector
    @PerChildFragment
    internal abstract fun enterReferralCodeFragmentInjector(): EnterReferralCodeFragment
}
