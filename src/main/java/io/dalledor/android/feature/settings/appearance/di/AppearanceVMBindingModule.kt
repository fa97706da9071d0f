/*
 * Registers AppearanceViewModel in Dagger's multibound ViewModel map under its own class key, so a
 * factory reading that map can build it by class.
 */
package io.dalledor.android.feature.settings.appearance.di

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import io.dalledor.android.core.di.ViewModelKey
import io.dalledor.android.feature.settings.appearance.presentation.AppearanceViewModel

@Module
abstract class AppearanceVMBindingModule {
    @Binds
    @IntoMap
    @ViewModelKey(AppearanceViewModel::class)
    internal abstract fun bindAppearanceViewModel(viewModel: AppearanceViewModel): ViewModel
}
