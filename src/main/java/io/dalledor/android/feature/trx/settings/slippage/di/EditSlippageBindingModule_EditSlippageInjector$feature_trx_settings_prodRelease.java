/*
 * Registers a per-fragment Dagger subcomponent that injects EditSlippageBottomSheet through
 * dagger.android. A map entry keyed by the sheet's class points at the subcomponent's factory.
 * Looking up that fragment class therefore creates a new subcomponent, whose @PerFragment bindings
 * are shared only within it.
 */
package io.dalledor.android.feature.trx.settings.slippage.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalledor.android.core.di.PerFragment;
import io.dalledor.android.feature.trx.settings.slippage.presentation.EditSlippageBottomSheet;

@dagger.Module(
  subcomponents = EditSlippageBindingModule_EditSlippageInjector$feature_trx_settings_prodRelease.EditSlippageBottomSheetSubcomponent.class
)
public abstract class EditSlippageBindingModule_EditSlippageInjector$feature_trx_settings_prodRelease {
  private EditSlippageBindingModule_EditSlippageInjector$feature_trx_settings_prodRelease() {}

  /**
   * Keying the factory by class lets a single injector dispatch on the fragment's runtime class. A
   * second binding with the same key would make Dagger report a duplicate map key.
   */
  @Binds
  @IntoMap
  @ClassKey(EditSlippageBottomSheet.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EditSlippageBottomSheetSubcomponent.Factory builder);

  @Subcomponent
  @PerFragment
  public interface EditSlippageBottomSheetSubcomponent extends AndroidInjector<EditSlippageBottomSheet> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EditSlippageBottomSheet> {}
  }
}
