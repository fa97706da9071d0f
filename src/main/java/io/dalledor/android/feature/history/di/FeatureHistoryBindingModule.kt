/*
 * Lets Dagger create an injector for each of the two history screens, so they receive dependencies
 * through a subcomponent.
 */
package io.dalledor.android.feature.history.di

import dagger.Module
import dagger.android.ContributesAndroidInjector
import io.dalledor.android.core.di.PerChildFragment
import io.dalledor.android.feature.history.HistoryFragment
import io.dalledor.android.feature.history.HistorySearchFragment

@Module
abstract class FeatureHistoryBindingModule {

    /**
     * Scoped with PerChildFragment, so scoped bindings last as long as one injected fragment.
     */
    @PerChildFragment
    @ContributesAndroidInjector
    internal abstract fun HistoryFragmentInjector(): HistoryFragment

    @PerChildFragment
    @ContributesAndroidInjector
    internal abstract fun HistorySearchFragmentInjector(): HistorySearchFragment
}
