/*
 * Maps RateInfoBottomSheet to a factory for its own subcomponent so dagger.android can inject it;
 * the subcomponent adds no extra modules.
 */
package io.dalledor.android.di.module.activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalledor.android.core.di.PerFragment;
import io.dalledor.android.feature.trade.common.RateInfoBottomSheet;

@dagger.Module(subcomponents = MainActivityModule_RateInfoBottomSheet$app_prodRelease.RateInfoBottomSheetSubcomponent.class)
public abstract class MainActivityModule_RateInfoBottomSheet$app_prodRelease {
  private MainActivityModule_RateInfoBottomSheet$app_prodRelease() {}

  @Binds
  @IntoMap
  @ClassKey(RateInfoBottomSheet.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RateInfoBottomSheetSubcomponent.Factory builder);

  @Subcomponent
  @PerFragment
  public interface RateInfoBottomSheetSubcomponent extends AndroidInjector<RateInfoBottomSheet> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RateInfoBottomSheet> {}
  }
}
