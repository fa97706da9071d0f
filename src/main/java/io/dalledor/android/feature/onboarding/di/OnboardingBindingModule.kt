/*
 * Registers OnBoardingContainerFragment with Dagger Android, which generates an injector
 * subcomponent for it.
 */
package io.dalledor.android.feature.onboarding.di

import dagger.Module
import dagger.android.ContributesAndroidInjector
import io.dalledor.android.core.di.PerFragment
import io.dalledor.android.feature.onboarding.presentation.OnBoardingContainerFragment

@Module
abstract class OnboardingBindingModule {

    /**
     * The generated subcomponent carries the PerFragment scope.
     */
    @PerFragment
    @ContributesAndroidInjector
    internal abstract fun onboardingInjector(): OnBoardingContainerFragment
}
