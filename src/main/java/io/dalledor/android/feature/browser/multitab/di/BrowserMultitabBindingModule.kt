/*
 * Dagger module that makes Dagger generate a per-fragment-scoped Android injector for the multitab
 * fragment, so its @Inject fields get filled.
 */
package io.dalledor.android.feature.browser.multitab.di

import dagger.Module
import dagger.android.ContributesAndroidInjector

import io.dalledor.android.core.di.PerFragment
import io.dalledor.android.feature.browser.multitab.presentation.BrowserMultiTabFragment

@Module
abstract class BrowserMultitabBindingModule {

    @PerFragment
    @ContributesAndroidInjector
    internal abstract fun bindBrowserMultitabFragment(): BrowserMultiTabFragment
}
