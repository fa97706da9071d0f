/*
 * Puts FavoriteDappsViewModel into Dagger's ViewModel map, keyed by its class, so a map-based
 * factory can create it by type.
 */
package io.dalledor.android.favorite.dapps.list.di

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import io.dalledor.android.core.di.ViewModelKey
import io.dalledor.android.favorite.dapps.list.presentation.FavoriteDappsViewModel

@Module
abstract class FavoriteDappsVMBindingModule {

    @Binds
    @IntoMap
    @ViewModelKey(FavoriteDappsViewModel::class)
    internal abstract fun bindFavoriteDappsViewModel(favoriteDappsViewModel: FavoriteDappsViewModel): ViewModel
}
