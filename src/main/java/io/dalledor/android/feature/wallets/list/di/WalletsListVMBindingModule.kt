/*
 * Adds MyWalletsListViewModel to Dagger's multibound map of ViewModel classes to providers, keyed
 * by its class, so that a map-based factory can create it.
 */
package io.dalledor.android.feature.wallets.list.di

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import io.dalledor.android.core.di.ViewModelKey
import io.dalledor.android.feature.wallets.list.presentation.MyWalletsListViewModel

@Module
internal abstract class WalletsListVMBindingModule {

    @Binds
    @IntoMap
    @ViewModelKey(MyWalletsListViewModel::class)
    internal abstract fun bindMyWalletsListViewModel(viewModel: MyWalletsListViewModel): ViewModel

}
