/*
 * Wires AddAddressBottomSheet into class-keyed injection, pairing its class with the factory of a
 * subcomponent holding AddAddressModule and scoped @PerFragment.
 */
package io.dalledor.android.di.module.activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalledor.android.core.di.PerFragment;
import io.dalledor.android.di.module.fragment.AddAddressModule;
import io.dalledor.android.ui.importing.address.AddAddressBottomSheet;

@Module(
    subcomponents = MainActivityModule_AddAddressInjector$app_prodRelease.AddAddressBottomSheetSubcomponent.class
)
public abstract class MainActivityModule_AddAddressInjector$app_prodRelease {
  private MainActivityModule_AddAddressInjector$app_prodRelease() {}

  /**
   * The map key is the exact AddAddressBottomSheet class, so subclasses are not covered by this
   * entry.
   */
  @Binds
  @IntoMap
  @ClassKey(AddAddressBottomSheet.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AddAddressBottomSheetSubcomponent.Factory builder);

  @Subcomponent(modules = {
      AddAddressModule.class
  })
  @PerFragment
  public interface AddAddressBottomSheetSubcomponent extends AndroidInjector<AddAddressBottomSheet> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddAddressBottomSheet> {
    }
  }
}
