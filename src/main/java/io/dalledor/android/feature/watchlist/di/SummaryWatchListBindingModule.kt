/*
 * Dagger module that has dagger-android generate an injector for the watchlist fragment.
 */
package io.dalledor.android.feature.watchlist.di

import dagger.Module
import dagger.android.ContributesAndroidInjector
import io.dalledor.android.core.di.PerChildFragment
import io.dalledor.android.feature.watchlist.presentation.WalletsWatchlistFragment

@Module
abstract class SummaryWatchListBindingModule {

    /**
     * Each injected fragment gets its own subcomponent under the PerChildFragment scope.
     */
    @PerChildFragment
    @ContributesAndroidInjector
    internal abstract fun summaryWatchlistAccountsFragmentInjector(): WalletsWatchlistFragment
}
