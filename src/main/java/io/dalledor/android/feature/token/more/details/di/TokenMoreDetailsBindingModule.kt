/*
 * Lets Dagger generate a subcomponent that injects TokenMoreDetailsFragment, with bindings scoped
 * by PerChildFragment to that injected fragment.
 */
package io.dalledor.android.feature.token.more.details.di

import dagger.Module
import dagger.android.ContributesAndroidInjector

import io.dalledor.android.core.di.PerChildFragment
import io.dalledor.android.feature.token.more.details.presentation.TokenMoreDetailsFragment

@Module
abstract class TokenMoreDetailsBindingModule {

    @ContributesAndroidInjector
    @PerChildFragment
    internal abstract fun summaryWatchlistAccountsFragmentInjector(): TokenMoreDetailsFragment
}
