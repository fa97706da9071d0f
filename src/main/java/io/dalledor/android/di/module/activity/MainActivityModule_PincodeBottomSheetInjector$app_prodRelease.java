/*
 * Sets up injection for PincodeBottomSheet: its class key maps to a subcomponent factory, and that
 * subcomponent adds PincodeModule to the parent's bindings.
 */
package io.dalledor.android.di.module.activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalledor.android.core.di.PerFragment;
import io.dalledor.android.di.module.fragment.PincodeModule;
import io.dalledor.android.ui.pincode.passcode.PincodeBottomSheet;

@dagger.Module(subcomponents = MainActivityModule_PincodeBottomSheetInjector$app_prodRelease.PincodeBottomSheetSubcomponent.class)
public abstract class MainActivityModule_PincodeBottomSheetInjector$app_prodRelease {
  private MainActivityModule_PincodeBottomSheetInjector$app_prodRelease() {}

  /**
   * Dagger implements the nested Factory and binds it here as the untyped factory under the
   * PincodeBottomSheet key. Lookup uses the instance's exact class, so a subclass finds no entry.
   */
  @Binds
  @IntoMap
  @ClassKey(PincodeBottomSheet.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PincodeBottomSheetSubcomponent.Factory builder);

  @Subcomponent(modules = PincodeModule.class)
  @PerFragment
  public interface PincodeBottomSheetSubcomponent extends AndroidInjector<PincodeBottomSheet> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PincodeBottomSheet> {}
  }
}
