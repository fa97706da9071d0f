/*
 * Registers a Dagger Android subcomponent for CustomAllowanceBottomSheet. Its factory is bound
 * into the class-keyed injector map, so dagger.android can find it when that sheet is injected.
 */
package io.dalledor.android.di.module.activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalledor.android.core.di.PerFragment;
import io.dalledor.android.ui.feature.exchange.custom_allowance.presentation.CustomAllowanceBottomSheet;

@dagger.Module(
  subcomponents = MainActivityModule_CustomAllowanceBottomSheet$app_prodRelease.CustomAllowanceBottomSheetSubcomponent.class
)
public abstract class MainActivityModule_CustomAllowanceBottomSheet$app_prodRelease {
  private MainActivityModule_CustomAllowanceBottomSheet$app_prodRelease() {}

  @Binds
  @IntoMap
  @ClassKey(CustomAllowanceBottomSheet.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CustomAllowanceBottomSheetSubcomponent.Factory builder);

  /**
   * No modules are listed, so the sheet can only receive bindings the parent component already
   * offers, plus the sheet instance itself.
   */
  @Subcomponent
  @PerFragment
  public interface CustomAllowanceBottomSheetSubcomponent extends AndroidInjector<CustomAllowanceBottomSheet> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CustomAllowanceBottomSheet> {
    }
  }
}
