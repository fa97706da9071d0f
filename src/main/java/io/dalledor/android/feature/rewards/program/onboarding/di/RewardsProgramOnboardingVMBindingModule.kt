/*
 * Dagger module that adds the onboarding view model to a multibound map of ViewModel bindings,
 * keyed by its class. A view model factory can then look it up there.
 */
package io.dalledor.android.feature.rewards.program.onboarding.di

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import io.dalledor.android.core.di.ViewModelKey
import io.dalledor.android.feature.rewards.program.onboarding.presentation.RewardsProgramOnboardingViewModel

/**
 * The binding uses Binds rather than a provider method because the view model has an injectable
 * constructor.
 */
@Module
internal abstract class RewardsProgramOnboardingVMBindingModule {

    @Binds
    @IntoMap
    @ViewModelKey(RewardsProgramOnboardingViewModel::class)
    internal abstract fun bindRewardsProgramOnboardingViewModel(
        viewModel: RewardsProgramOnboardingViewModel
    ): ViewModel

}
