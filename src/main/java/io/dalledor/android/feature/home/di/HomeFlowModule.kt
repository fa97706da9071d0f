/*
 * Supplies the bindings for the HomeFragment subcomponent by pulling in the explore, summary and
 * watch-list binding modules, and adds an injector for SummaryContainerFragment.
 */
package io.dalledor.android.feature.home.di

import dagger.Module
import dagger.android.ContributesAndroidInjector
import io.dalledor.android.core.di.PerChildFragment
import io.dalledor.android.feature.explore.di.ExploreBindingModule
import io.dalledor.android.feature.home.container.SummaryContainerFragment
import io.dalledor.android.feature.summary.di.SummaryBindingModule
import io.dalledor.android.feature.watchlist.di.SummaryWatchListBindingModule

@Module(
    includes = [
        ExploreBindingModule::class,
        SummaryBindingModule::class,
        SummaryWatchListBindingModule::class,
    ],
)
abstract class HomeFlowModule {

    /**
     * This module is installed in the HomeFragment subcomponent, so the generated subcomponent is
     * its child and SummaryContainerFragment can use the parent's bindings.
     */
    @PerChildFragment
    @ContributesAndroidInjector
    internal abstract fun summaryContainerFragmentInjector(): SummaryContainerFragment
}
