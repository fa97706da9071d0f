/*
 * Puts BrowserTabsViewModel into Dagger's ViewModel multibinding map under its own class key, so a
 * map-backed factory can build it on request.
 */
package io.dalledor.android.feature.browser.tabs.di

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import io.dalledor.android.core.di.ViewModelKey
import io.dalledor.android.feature.browser.tabs.presentation.BrowserTabsViewModel

@Module
internal abstract class BrowserTabsVMBindingModule {

    @Binds
    @IntoMap
    @ViewModelKey(BrowserTabsViewModel::class)
    internal abstract fun bindBrowserTabsViewModel(viewModel: BrowserTabsViewModel): ViewModel
}
