/*
 * Binds OnboardingViewModel into Dagger's multibound map of ViewModels, keyed by its class through
 * ViewModelKey.
 */
package io.dalledor.android.feature.onboarding.di

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import io.dalledor.android.core.di.ViewModelKey
import io.dalledor.android.feature.onboarding.presentation.OnboardingViewModel

@Module
abstract class OnboardingViewModelBindingModule {

    @Binds
    @IntoMap
    @ViewModelKey(OnboardingViewModel::class)
    internal abstract fun bindOnboardingViewModel(viewModel: OnboardingViewModel): ViewModel
}
