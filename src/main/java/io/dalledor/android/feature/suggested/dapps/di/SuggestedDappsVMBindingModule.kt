/*
 * Registers SuggestedDappsViewModel in Dagger's multibound ViewModel map, keyed by its class, so
 * code injecting that map can obtain the view model with its dependencies.
 */
package io.dalledor.android.feature.suggested.dapps.di

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import io.dalledor.android.core.di.ViewModelKey
import io.dalledor.android.feature.suggested.dapps.presentation.SuggestedDappsViewModel

@Module
internal abstract class SuggestedDappsVMBindingModule {

    @Binds
    @IntoMap
    @ViewModelKey(SuggestedDappsViewModel::class)
    internal abstract fun bindSuggestedDappsViewModel(viewModel: SuggestedDappsViewModel): ViewModel
}
