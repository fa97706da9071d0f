/*
 * Tells dagger.android how to inject AccountExpandedTokenListFragment. It declares a subcomponent
 * scoped with PerChildFragment and binds that subcomponent's factory into a map keyed by the
 * fragment class. A DispatchingAndroidInjector can then look up the right factory when it is
 * handed that fragment.
 */
package io.dalledor.android.feature.account.expanded.token.list.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalledor.android.core.di.PerChildFragment;
import io.dalledor.android.feature.account.expanded.token.list.presentation.AccountExpandedTokenListFragment;

@dagger.Module(
    subcomponents = AccountExpandedTokenListBindingModule_AccountExpandedTokenListBindingModuleInjector$feature_account_expanded_token_list_prodRelease.AccountExpandedTokenListFragmentSubcomponent.class
)
public abstract class AccountExpandedTokenListBindingModule_AccountExpandedTokenListBindingModuleInjector$feature_account_expanded_token_list_prodRelease {
  private AccountExpandedTokenListBindingModule_AccountExpandedTokenListBindingModuleInjector$feature_account_expanded_token_list_prodRelease() {
  }

  /**
   * The map key is the fragment class, so only one injector factory can be bound for it; a second
   * binding with the same key fails the Dagger build.
   */
  @Binds
  @IntoMap
  @ClassKey(AccountExpandedTokenListFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AccountExpandedTokenListFragmentSubcomponent.Factory builder);

  @PerChildFragment
  @Subcomponent
  public interface AccountExpandedTokenListFragmentSubcomponent extends AndroidInjector<AccountExpandedTokenListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AccountExpandedTokenListFragment> {
    }
  }
}
