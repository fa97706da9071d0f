/*
 * Adds BrowserHistoryViewModel to Dagger's ViewModel multibinding map, keyed by its class, so a
 * map-backed factory can create it.
 */
package io.dalledor.android.feature.browser.history.di

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import io.dalledor.android.core.di.ViewModelKey
import io.dalledor.android.feature.browser.history.presentation.BrowserHistoryViewModel

@Module
abstract class BrowserHistoryVMBindingModule {
    @Binds
    @IntoMap
    @ViewModelKey(BrowserHistoryViewModel::class)
    internal abstract fun bindBrowserHistoryViewModel(viewModel: BrowserHistoryViewModel): ViewModel
}
