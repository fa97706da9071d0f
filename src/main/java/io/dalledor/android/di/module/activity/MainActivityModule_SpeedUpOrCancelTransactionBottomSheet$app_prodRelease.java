/*
 * Makes SpeedUpOrCancelTransactionBottomSheet injectable through dagger.android by keying a
 * subcomponent factory on its class; the subcomponent adds no modules and has PerFragment scope.
 */
package io.dalledor.android.di.module.activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalledor.android.core.di.PerFragment;
import io.dalledor.android.ui.portfolio.history.speedUpOrCancel.SpeedUpOrCancelTransactionBottomSheet;

@dagger.Module(subcomponents = MainActivityModule_SpeedUpOrCancelTransactionBottomSheet$app_prodRelease.SpeedUpOrCancelTransactionBottomSheetSubcomponent.class)
public abstract class MainActivityModule_SpeedUpOrCancelTransactionBottomSheet$app_prodRelease {
  private MainActivityModule_SpeedUpOrCancelTransactionBottomSheet$app_prodRelease() {}

  /**
   * Through this binding, the Factory that Dagger implements becomes a value in the map. It is
   * held behind a Provider and only invoked when a sheet of this class is injected.
   */
  @Binds
  @IntoMap
  @ClassKey(SpeedUpOrCancelTransactionBottomSheet.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SpeedUpOrCancelTransactionBottomSheetSubcomponent.Factory builder);

  @Subcomponent
  @PerFragment
  public interface SpeedUpOrCancelTransactionBottomSheetSubcomponent
      extends AndroidInjector<SpeedUpOrCancelTransactionBottomSheet> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SpeedUpOrCancelTransactionBottomSheet> {}
  }
}
