/*
 * Registers the dApp widget configuration ViewModel in Dagger's multibound ViewModel map, keyed by
 * its class, so it can be resolved through that map rather than constructed directly.
 */
package io.dalledor.android.feature.android.widgets.di

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import io.dalledor.android.core.di.ViewModelKey
import io.dalledor.android.feature.android.widgets.dapp.configuration.presentation.DappWidgetConfigurationViewModel

@Module
internal abstract class WidgetsBindingModule {

    @Binds
    @IntoMap
    @ViewModelKey(DappWidgetConfigurationViewModel::class)
    internal abstract fun bind(viewModel: DappWidgetConfigurationViewModel): ViewModel
}
