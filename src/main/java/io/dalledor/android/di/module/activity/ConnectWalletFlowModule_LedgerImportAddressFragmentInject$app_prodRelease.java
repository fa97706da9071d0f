/*
 * Adds ImportLedgerAccountFragment to class-keyed injection, mapping its class to the factory of a
 * moduleless @PerFragment subcomponent.
 */
package io.dalledor.android.di.module.activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalledor.android.core.di.PerFragment;
import io.dalledor.android.ui.feature.ledger.importing.importingAccount.ImportLedgerAccountFragment;

@Module(
    subcomponents = ConnectWalletFlowModule_LedgerImportAddressFragmentInject$app_prodRelease.ImportLedgerAccountFragmentSubcomponent.class
)
public abstract class ConnectWalletFlowModule_LedgerImportAddressFragmentInject$app_prodRelease {
  private ConnectWalletFlowModule_LedgerImportAddressFragmentInject$app_prodRelease() {}

  /**
   * Keyed by ImportLedgerAccountFragment.class; without this entry, injecting that fragment
   * through the dispatching injector fails because no factory is found.
   */
  @Binds
  @IntoMap
  @ClassKey(ImportLedgerAccountFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ImportLedgerAccountFragmentSubcomponent.Factory builder);

  @Subcomponent
  @PerFragment
  public interface ImportLedgerAccountFragmentSubcomponent extends AndroidInjector<ImportLedgerAccountFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ImportLedgerAccountFragment> {
    }
  }
}
