/*
 * Declares a Dagger module that maps the CustomGasPriceBottomSheet class to
 * CustomGasPriceBottomSheetSubcomponent.Factory in the AndroidInjector factory map. Each injection
 * of that bottom sheet then goes through a subcomponent built from CustomGasPriceModule.
 */
package io.dalledor.android.di.module.fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalledor.android.core.di.PerExchangeFlow;
import io.dalledor.android.ui.exchange.settings.CustomGasPriceBottomSheet;

@Module(
    subcomponents = TrxSettingsModule_CustomGasPriceView$app_prodRelease.CustomGasPriceBottomSheetSubcomponent.class
)
public abstract class TrxSettingsModule_CustomGasPriceView$app_prodRelease {
  private TrxSettingsModule_CustomGasPriceView$app_prodRelease() {
  }

  /**
   * The class key must be CustomGasPriceBottomSheet itself, because the map lookup is made by the
   * class of the object being injected. A different key would leave the bottom sheet without an
   * injector.
   */
  @Binds
  @IntoMap
  @ClassKey(CustomGasPriceBottomSheet.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CustomGasPriceBottomSheetSubcomponent.Factory builder);

  @Subcomponent(modules = CustomGasPriceModule.class)
  @PerExchangeFlow
  public interface CustomGasPriceBottomSheetSubcomponent extends AndroidInjector<CustomGasPriceBottomSheet> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CustomGasPriceBottomSheet> {
    }
  }
}
