/*
 * Binds WalletsReceiveListViewModel into Dagger's multibound map of ViewModel providers under its
 * own class key. A factory that reads the map can then create it by type.
 */
package io.dalledor.android.feature.receive.di

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import io.dalledor.android.core.di.ViewModelKey
import io.dalledor.android.feature.receive.presentation.WalletsReceiveListViewModel

@Module
internal abstract class WalletsReceiveListVMBindingModule {

    @Binds
    @IntoMap
    @ViewModelKey(WalletsReceiveListViewModel::class)
    internal abstract fun bindWalletsReceiveListViewModel(viewModel: WalletsReceiveListViewModel): ViewModel
}
