/*
 * Registers how AddWalletToBottomSheet instances get their dependencies: a per-instance
 * subcomponent built from AddWalletBottomSheetModule, whose factory is published in the
 * class-keyed injector map that dispatching injection reads.
 */
package io.dalledor.android.di.module.activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalledor.android.core.di.PerFragment;
import io.dalledor.android.di.module.fragment.AddWalletBottomSheetModule;
import io.dalledor.android.ui.portfolio.bottomsheet.AddWalletToBottomSheet;

@Module(
    subcomponents = ConnectWalletFlowModule_AddWalletBottomSheetModuleInjector$app_prodRelease.AddWalletToBottomSheetSubcomponent.class
)
public abstract class ConnectWalletFlowModule_AddWalletBottomSheetModuleInjector$app_prodRelease {
  private ConnectWalletFlowModule_AddWalletBottomSheetModuleInjector$app_prodRelease() {}

  /**
   * The map key is the exact runtime class, so a subclass of AddWalletToBottomSheet finds no
   * factory here; Dagger rejects a second binding of the same key into this map.
   */
  @Binds
  @IntoMap
  @ClassKey(AddWalletToBottomSheet.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AddWalletToBottomSheetSubcomponent.Factory builder);

  @Subcomponent(modules = {
      AddWalletBottomSheetModule.class
  })
  @PerFragment
  public interface AddWalletToBottomSheetSubcomponent extends AndroidInjector<AddWalletToBottomSheet> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddWalletToBottomSheet> {
    }
  }
}
