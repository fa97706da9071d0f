/*
 * Dagger module that generates an AndroidInjector for SolanaOnboardingFragment, so the fragment's
 * @Inject fields are filled in when it is injected.
 */
package io.dalledor.android.features.onboarding.solana.di

import dagger.Module
import dagger.android.ContributesAndroidInjector
import io.dalledor.android.core.di.PerFragment
import io.dalledor.android.features.onboarding.solana.presentation.SolanaOnboardingFragment

@Module
abstract class OnboardingFeatureBindingModule {
    /**
     * The generated subcomponent gets per-fragment scope.
     */
    @PerFragment
    @ContributesAndroidInjector
    internal abstract fun SolanaOnboardingInjector(): SolanaOnboardingFragment
}
