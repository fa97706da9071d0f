/*
 * A Dagger module that has dagger.android generate an injector subcomponent for ExploreFragment.
 */
package io.dalledor.android.feature.explore.di

import dagger.Module
import dagger.android.ContributesAndroidInjector

import io.dalledor.android.core.di.PerChildFragment
import io.dalledor.android.feature.explore.presentation.ExploreFragment

@Module
abstract class ExploreBindingModule {
    /**
     * The scope annotation here is applied to the generated subcomponent, so PerChildFragment
     * bindings live as long as that fragment's injector.
     */
    @ContributesAndroidInjector
    @PerChildFragment
    internal abstract fun ExploreInjector(): ExploreFragment
}
