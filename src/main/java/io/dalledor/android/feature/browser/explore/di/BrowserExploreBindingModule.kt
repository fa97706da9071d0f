/*
 * Registers a Dagger Android subcomponent that injects BrowserExploreFragment, scoped per fragment
 * and built with the providers declared in DAppBrowserExploreModule.
 */
package io.dalledor.android.feature.browser.explore.di

import dagger.Module
import dagger.android.ContributesAndroidInjector
import io.dalledor.android.core.di.PerFragment
import io.dalledor.android.feature.browser.explore.presentation.BrowserExploreFragment

@Module
abstract class BrowserExploreBindingModule {

    @PerFragment
    @ContributesAndroidInjector(
        modules = [DAppBrowserExploreModule::class]
    )
    internal abstract fun dappBrowserExploreInjector(): BrowserExploreFragment

}
