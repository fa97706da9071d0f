/*
 * Adds the referral code view model to Dagger's ViewModel map, so that code holding the map can
 * build it by class without knowing its dependencies.
 */
package io.dalledor.android.feature.enter.referral.code.di

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import io.dalledor.android.core.di.ViewModelKey
import io.dalledor.android.feature.enter.referral.code.presentation.EnterReferralCodeViewModel

@Module
internal abstract class EnterReferralCodeVMBindingModule {
    @Binds
    @IntoMap
    @ViewModelKey(EnterReferralCodeViewModel::class)
    internal abstract fun bindEnterReferralCodeViewModel(
        viewModel: EnterReferralCodeViewModel
    ): ViewModel
}
