/*
 * Dagger module that asks Dagger's Android support to generate an injector for the token list
 * fragment, under the per-child-fragment scope.
 */
package io.dalledor.android.feature.account.token.list.di

import dagger.Module
import dagger.android.ContributesAndroidInjector
import io.dalledor.android.core.di.PerChildFragment
import io.dalledor.android.feature.account.token.list.presentation.AccountTokenListFragment

@Module
internal abstract class AccountTokenListBindingModule {
    @ContributesAndroidInjector
    @PerChildFragment
    internal abstract fun accountTokenListFragmentInjector(): AccountTokenListFragment
}
