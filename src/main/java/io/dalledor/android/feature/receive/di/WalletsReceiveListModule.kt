/*
 * Dagger module for the receive wallet list. It has dagger-android generate the injector
 * subcomponent for WalletsReceiveListFragment, and that subcomponent is scoped with
 * PerChildFragment.
 */
package io.dalledor.android.feature.receive.di

import dagger.Module
import dagger.android.ContributesAndroidInjector
import io.dalledor.android.core.di.PerChildFragment
import io.dalledor.android.feature.receive.presentation.WalletsReceiveListFragment

@Module
abstract class WalletsReceiveListModule {

    @ContributesAndroidInjector
    @PerChildFragment
    internal abstract fun fragmentInjector(): WalletsReceiveListFragment
}
