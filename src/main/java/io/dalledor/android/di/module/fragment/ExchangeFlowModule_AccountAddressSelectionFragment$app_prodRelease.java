/*
 * Registers an injector for AccountAddressSelectionFragment: the Binds method puts the nested
 * subcomponent's factory into the component's class-keyed injector map, and that factory creates
 * one subcomponent per injected fragment.
 */
package io.dalledor.android.di.module.fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalledor.android.core.di.PerChildFragment;
import io.dalledor.android.ui.feature.accountAddressSelection.presentation.AccountAddressSelectionFragment;

@dagger.Module(
    subcomponents = ExchangeFlowModule_AccountAddressSelectionFragment$app_prodRelease.AccountAddressSelectionFragmentSubcomponent.class
)
public abstract class ExchangeFlowModule_AccountAddressSelectionFragment$app_prodRelease {
  private ExchangeFlowModule_AccountAddressSelectionFragment$app_prodRelease() {
  }

  /**
   * The map is looked up by the instance's exact runtime class, so a subclass of the fragment
   * would need its own entry.
   */
  @Binds
  @IntoMap
  @ClassKey(AccountAddressSelectionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AccountAddressSelectionFragmentSubcomponent.Factory builder);

  /**
   * No modules are listed, so this subcomponent adds no bindings of its own. PerChildFragment
   * scopes matching bindings to one subcomponent instance.
   */
  @Subcomponent
  @PerChildFragment
  public interface AccountAddressSelectionFragmentSubcomponent extends AndroidInjector<AccountAddressSelectionFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AccountAddressSelectionFragment> {
    }
  }
}
