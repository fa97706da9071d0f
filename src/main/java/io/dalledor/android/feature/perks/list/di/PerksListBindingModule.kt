/*
 * Dagger module that uses ContributesAndroidInjector to generate an injector subcomponent for
 * PerkListFragment, scoped with PerChildFragment.
 */
package io.dalledor.android.feature.perks.list.di

import dagger.Module
import dagger.android.ContributesAndroidInjector
import io.dalledor.android.core.di.PerChildFragment
import io.dalledor.android.feature.perks.list.presentation.PerkListFragment

@Module
abstract class PerksListBindingModule {
    @PerChildFragment
    @ContributesAndroidInjector
    internal abstract fun PerksListFragmentInjector(): PerkListFragment
}
