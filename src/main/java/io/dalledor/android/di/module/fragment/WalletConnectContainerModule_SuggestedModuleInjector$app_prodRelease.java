/*
 * Adds the suggested address bottom sheet to the class-keyed map of injector factories. Its
 * subcomponent installs SuggestedAddressModule for that sheet's bindings.
 */
package io.dalledor.android.di.module.fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalledor.android.ui.wc.scanner.address.SuggestedAddressBottomSheet;

@dagger.Module(
  subcomponents = WalletConnectContainerModule_SuggestedModuleInjector$app_prodRelease.SuggestedAddressBottomSheetSubcomponent.class
)
public abstract class WalletConnectContainerModule_SuggestedModuleInjector$app_prodRelease {
  private WalletConnectContainerModule_SuggestedModuleInjector$app_prodRelease() {}

  @Binds
  @IntoMap
  @ClassKey(SuggestedAddressBottomSheet.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SuggestedAddressBottomSheetSubcomponent.Factory builder);

  /**
   * Unlike the sibling WalletConnect injectors, this subcomponent carries no PerChildFragment
   * scope but lists a module, so its bindings come from SuggestedAddressModule.
   */
  @Subcomponent(
    modules = SuggestedAddressModule.class
  )
  public interface SuggestedAddressBottomSheetSubcomponent extends AndroidInjector<SuggestedAddressBottomSheet> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SuggestedAddressBottomSheet> {
    }
  }
}
