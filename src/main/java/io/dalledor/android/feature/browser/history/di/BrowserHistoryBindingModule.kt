/*
 * Has Dagger generate an Android injector subcomponent for BrowserHistoryFragment, so the fragment
 * can be injected.
 */
package io.dalledor.android.feature.browser.history.di

import dagger.Module
import dagger.android.ContributesAndroidInjector
import io.dalledor.android.core.di.PerFragment
import io.dalledor.android.feature.browser.history.presentation.BrowserHistoryFragment

@Module
abstract class BrowserHistoryBindingModule {
    /**
     * The scope annotation applies to the generated subcomponent.
     */
    @PerFragment
    @ContributesAndroidInjector
    internal abstract fun bindBrowserHistoryFragment(): BrowserHistoryFragment
}
