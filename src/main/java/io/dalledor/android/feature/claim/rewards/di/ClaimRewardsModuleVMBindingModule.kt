/*
 * Adds ClaimRewardsViewModel to Dagger's ViewModel multibinding map, keyed by its class, so a
 * map-based factory can create it.
 */
package io.dalledor.android.feature.claim.rewards.di

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import io.dalledor.android.core.di.ViewModelKey
import io.dalledor.android.feature.claim.rewards.presentation.ClaimRewardsViewModel

@Module
abstract class ClaimRewardsModuleVMBindingModule {
    @Binds
    @IntoMap
    @ViewModelKey(ClaimRewardsViewModel::class)
    internal abstract fun bindClaimRewardsModuleViewModel(viewModel: ClaimRewardsViewModel): ViewModel
}
