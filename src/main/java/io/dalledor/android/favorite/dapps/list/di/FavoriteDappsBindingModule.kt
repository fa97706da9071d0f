/*
 * Dagger module that has dagger.android generate a subcomponent for injecting
 * FavoriteDappsFragment.
 */
package io.dalledor.android.favorite.dapps.list.di

import dagger.Module
import dagger.android.ContributesAndroidInjector
import io.dalledor.android.core.di.PerChildFragment
import io.dalledor.android.favorite.dapps.list.presentation.FavoriteDappsFragment

@Module
abstract class FavoriteDappsBindingModule {

    /**
     * Scoped with PerChildFragment, one instance per child fragment injection.
     */
    @PerChildFragment
    @ContributesAndroidInjector
    internal abstract fun FavoriteDappsFragmentInjector(): FavoriteDappsFragment
}
