/*
 * A Dagger module that binds the OnboardingFeaturePrefs interface to its DataStore implementation
 * under the PerApplication scope, so injecting the interface supplies that class.
 */
package io.dalledor.android.data.onboarding.feature.di

import dagger.Binds
import dagger.Module

import io.dalledor.android.core.di.PerApplication
import io.dalledor.android.data.onboarding.feature.prefs.OnboardingFeatureDataStoreImpl
import io.dalledor.android.domain.onboarding.feature.prefs.OnboardingFeaturePrefs

@Module
internal abstract class OnboardingFeatureDataBindingModule {

    @Binds
    @PerApplication
    internal abstract fun bindOnboardingFeaturePrefs(
        prefs: OnboardingFeatureDataStoreImpl
    ): OnboardingFeaturePrefs
}
