/*
 * Dagger module that generates a per-fragment-scoped injector subcomponent for
 * DappConnectionFragment, so dagger-android can inject it.
 */
package io.dalledor.android.feature.dapp.requests.connection.di

import dagger.Module
import dagger.android.ContributesAndroidInjector
import io.dalledor.android.core.di.PerFragment
import io.dalledor.android.feature.dapp.requests.connection.presentation.DappConnectionFragment

@Module
abstract class DappConnectionBindingModule {
    @ContributesAndroidInjector
    @PerFragment
    internal abstract fun DappConnectionInjector(): DappConnectionFragment
}
