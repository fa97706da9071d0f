/*
 * Wires AccountTokenListFragment into dagger.android injection. It declares a subcomponent that
 * injects the fragment and adds that subcomponent's factory to a map keyed by the fragment class,
 * so a dispatching injector can look it up by class. Bindings in the PerChildFragment scope are
 * held once per subcomponent instance.
 */
package io.dalledor.android.feature.account.token.list.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalledor.android.core.di.PerChildFragment;
import io.dalledor.android.feature.account.token.list.presentation.AccountTokenListFragment;

@Module(
    subcomponents = {
        AccountTokenListBindingModule_AccountTokenListFragmentInjector$feature_account_token_list_prodRelease.AccountTokenListFragmentSubcomponent.class
    }
)
public abstract class AccountTokenListBindingModule_AccountTokenListFragmentInjector$feature_account_token_list_prodRelease {
  // The private constructor keeps the module from being instantiated, because Dagger only reads
  // its abstract binding.
  private AccountTokenListBindingModule_AccountTokenListFragmentInjector$feature_account_token_list_prodRelease() {
  }

  // Dagger rejects two map entries under the same class key, so only one factory may claim
  // AccountTokenListFragment.
  @Binds
  @ClassKey(AccountTokenListFragment.class)
  @IntoMap
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AccountTokenListFragmentSubcomponent.Factory builder);

  @Subcomponent
  @PerChildFragment
  public interface AccountTokenListFragmentSubcomponent extends AndroidInjector<AccountTokenListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AccountTokenListFragment> {
    }
  }
}
