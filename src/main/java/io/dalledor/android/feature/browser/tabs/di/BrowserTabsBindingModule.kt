/*
 * Dagger module that generates an injector for BrowserTabsFragment, with the injected dependencies
 * scoped per fragment through PerFragment.
 */
package io.dalledor.android.feature.browser.tabs.di

import dagger.Module
import dagger.android.ContributesAndroidInjector
import io.dalledor.android.core.di.PerFragment
import io.dalledor.android.feature.browser.tabs.presentation.BrowserTabsFragment

@Module
internal abstract class BrowserTabsBindingModule {
    @PerFragment
    @ContributesAndroidInjector
    internal abstract fun browserTabsInjector(): BrowserTabsFragment
}
