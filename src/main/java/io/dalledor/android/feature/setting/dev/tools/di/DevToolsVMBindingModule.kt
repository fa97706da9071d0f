/*
 * Adds DevToolsViewModel to the Dagger ViewModel multibinding map under the key
 * DevToolsViewModel::class, so a map-based view model factory can find it by class.
 */
package io.dalledor.android.feature.setting.dev.tools.di

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import io.dalledor.android.core.di.ViewModelKey
import io.dalledor.android.feature.setting.dev.tools.presentation.DevToolsViewModel

@Module
abstract class DevToolsVMBindingModule {

    @Binds
    @IntoMap
    @ViewModelKey(DevToolsViewModel::class)
    internal abstract fun bindDevToolsViewModel(viewModel: DevToolsViewModel): ViewModel
}
