/*
 * Declares a Dagger module that registers GasPriceSettingsFragmentSubcomponent.Factory in the
 * AndroidInjector factory map under the GasPriceSettingsFragment class key. Injection of that
 * fragment thus goes through a subcomponent built from AdvancedModule.
 */
package io.dalledor.android.di.module.fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalledor.android.core.di.PerExchangeFlow;
import io.dalledor.android.ui.exchange.settings.GasPriceSettingsFragment;

@Module(
    subcomponents = TrxSettingsModule_AdvancedSettingspView$app_prodRelease.GasPriceSettingsFragmentSubcomponent.class
)
public abstract class TrxSettingsModule_AdvancedSettingspView$app_prodRelease {
  private TrxSettingsModule_AdvancedSettingspView$app_prodRelease() {
  }

  @Binds
  @IntoMap
  @ClassKey(GasPriceSettingsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GasPriceSettingsFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = AdvancedModule.class)
  @PerExchangeFlow
  public interface GasPriceSettingsFragmentSubcomponent extends AndroidInjector<GasPriceSettingsFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<GasPriceSettingsFragment> {
    }
  }
}
