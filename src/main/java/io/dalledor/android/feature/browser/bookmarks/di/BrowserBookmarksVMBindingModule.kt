/*
 * Dagger module that adds BrowserBookmarksViewModel to a multibound map of ViewModels keyed by
 * class, so a factory reading that map can create it. The view model itself must be injectable.
 */
package io.dalledor.android.feature.browser.bookmarks.di

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import io.dalledor.android.core.di.ViewModelKey
import io.dalledor.android.feature.browser.bookmarks.presentation.BrowserBookmarksViewModel

@Module
abstract class BrowserBookmarksVMBindingModule {

    @Binds
    @IntoMap
    @ViewModelKey(BrowserBookmarksViewModel::class)
    internal abstract fun bindBrowserBookmarksViewModel(viewModel: BrowserBookmarksViewModel): ViewModel
}
