/*
 * Registers member injection for ImportLedgerAccountContainerFragment: a moduleless subcomponent
 * scoped @PerFragment, whose factory is added to the class-keyed map read during injection.
 */
package io.dalledor.android.di.module.activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalledor.android.core.di.PerFragment;
import io.dalledor.android.ui.feature.ledger.importing.presentation.ImportLedgerAccountContainerFragment;

/**
 * Declaring the subcomponent on the module attaches it to the installing component, which is what
 * lets its factory be requested by bindAndroidInjectorFactory.
 */
@Module(
    subcomponents = ConnectWalletFlowModule_LedgerImportContainerFragmentInjector$app_prodRelease.ImportLedgerAccountContainerFragmentSubcomponent.class
)
public abstract class ConnectWalletFlowModule_LedgerImportContainerFragmentInjector$app_prodRelease {
  private ConnectWalletFlowModule_LedgerImportContainerFragmentInjector$app_prodRelease() {}

  @Binds
  @IntoMap
  @ClassKey(ImportLedgerAccountContainerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ImportLedgerAccountContainerFragmentSubcomponent.Factory builder);

  /**
   * Each injection creates its own subcomponent, so scoped objects are not shared between two
   * separately injected container fragments.
   */
  @Subcomponent
  @PerFragment
  public interface ImportLedgerAccountContainerFragmentSubcomponent extends AndroidInjector<ImportLedgerAccountContainerFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ImportLedgerAccountContainerFragment> {
    }
  }
}
