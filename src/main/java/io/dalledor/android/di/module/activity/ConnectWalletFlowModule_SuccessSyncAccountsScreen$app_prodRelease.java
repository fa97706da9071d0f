/*
 * Makes SuccessSyncAccountsFragment injectable by mapping its class to the factory of a
 * @PerFragment subcomponent that declares no modules.
 */
package io.dalledor.android.di.module.activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalledor.android.core.di.PerFragment;
import io.dalledor.android.ui.importing.accounts.SuccessSyncAccountsFragment;

@Module(
    subcomponents = ConnectWalletFlowModule_SuccessSyncAccountsScreen$app_prodRelease.SuccessSyncAccountsFragmentSubcomponent.class
)
public abstract class ConnectWalletFlowModule_SuccessSyncAccountsScreen$app_prodRelease {
  private ConnectWalletFlowModule_SuccessSyncAccountsScreen$app_prodRelease() {}

  /**
   * Entry key is SuccessSyncAccountsFragment.class; a parent component must install this module,
   * otherwise the entry is absent and injecting the fragment fails.
   */
  @Binds
  @IntoMap
  @ClassKey(SuccessSyncAccountsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SuccessSyncAccountsFragmentSubcomponent.Factory builder);

  @Subcomponent
  @PerFragment
  public interface SuccessSyncAccountsFragmentSubcomponent extends AndroidInjector<SuccessSyncAccountsFragment> {
    /**
     * The factory comes from AndroidInjector.Factory, whose create receives the fragment and
     * returns the injector that fills its fields.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SuccessSyncAccountsFragment> {
    }
  }
}
