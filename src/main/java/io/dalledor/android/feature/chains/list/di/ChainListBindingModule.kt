/*
 * Registers ChainListFragment with Dagger Android, so a per-fragment-scoped injector subcomponent
 * is generated for it.
 */
package io.dalledor.android.feature.chains.list.di

import dagger.Module
import dagger.android.ContributesAndroidInjector

import io.dalledor.android.core.di.PerFragment
import io.dalledor.android.feature.chains.list.presentation.ChainListFragment

@Module
abstract class ChainListBindingModule {
    @PerFragment
    @ContributesAndroidInjector
    internal abstract fun ChainListInjector(): ChainListFragment
}
