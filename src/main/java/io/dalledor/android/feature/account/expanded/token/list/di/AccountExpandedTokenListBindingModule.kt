/*
 * Registers the expanded token list fragment with Dagger Android so instances of it can receive
 * member injection.
 */
package io.dalledor.android.feature.account.expanded.token.list.di

import dagger.Module
import dagger.android.ContributesAndroidInjector
import io.dalledor.android.core.di.PerChildFragment
import io.dalledor.android.feature.account.expanded.token.list.presentation.AccountExpandedTokenListFragment

@Module
abstract class AccountExpandedTokenListBindingModule {

    /**
     * Dagger generates a subcomponent carrying this scope, so scoped bindings are shared within
     * one injected fragment.
     */
    @PerChildFragment
    @ContributesAndroidInjector()
    internal abstract fun accountExpandedTokenListBindingModuleInjector(): AccountExpandedTokenListFragment
}
