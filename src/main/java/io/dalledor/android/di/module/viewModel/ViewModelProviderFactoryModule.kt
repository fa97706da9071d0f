package io.dalledor.android.di.module.viewModel

import androidx.lifecycle.ViewModelProvider

import dagger.Binds
import dagger.Module

import io.dalledor.android.core.di.PerApplication

/**
 * Binds the ViewModelFactory to be injectable as a ViewModelProvider.Factory.
 */
@Module
internal abstract class ViewModelProviderFactoryModule {
    /**
     * PerApplication scope keeps one factory instance per component, whose map holds Providers, so
     * ViewModels themselves are still created anew on each create call.
     */
    @Binds
    @PerApplication
    internal abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory
}
