/*
 * Lets Dagger Android inject the widget configuration fragment through a generated subcomponent.
 */
package io.dalledor.android.feature.android.widgets.dapp.di

import dagger.Module
import dagger.android.ContributesAndroidInjector
import io.dalledor.android.core.di.PerFragment
import io.dalledor.android.feature.android.widgets.dapp.configuration.presentation.DappWidgetConfigurationFragment

@Module
internal abstract class DappWidgetConfigurationModule {

    /**
     * The scope goes on that subcomponent, so scoped bindings get one instance per injected
     * fragment.
     */
    @PerFragment
    @ContributesAndroidInjector
    internal abstract fun dappWidgetConfigFragment(): DappWidgetConfigurationFragment
}
