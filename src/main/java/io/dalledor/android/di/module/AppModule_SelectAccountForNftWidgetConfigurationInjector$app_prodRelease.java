/*
 * Wires NftWidgetConfigurationActivity into class-keyed Android injection, using a @PerActivity
 * subcomponent that reuses MainActivityModule's bindings.
 */
package io.dalledor.android.di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalledor.android.core.di.PerActivity;
import io.dalledor.android.di.module.activity.MainActivityModule;
import io.dalledor.android.feature.android.widgets.nftwidget.NftWidgetConfigurationActivity;

@dagger.Module(subcomponents = AppModule_SelectAccountForNftWidgetConfigurationInjector$app_prodRelease.NftWidgetConfigurationActivitySubcomponent.class)
public abstract class AppModule_SelectAccountForNftWidgetConfigurationInjector$app_prodRelease {
  /**
   * The private constructor stops instances from being made; only the declarations are used.
   */
  private AppModule_SelectAccountForNftWidgetConfigurationInjector$app_prodRelease() {
  }

  /**
   * The map key is NftWidgetConfigurationActivity, not the name in this module's title. A second
   * module keyed by the same class would make the map fail at build time.
   */
  @Binds
  @IntoMap
  @ClassKey(NftWidgetConfigurationActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NftWidgetConfigurationActivitySubcomponent.Factory builder);

  @Subcomponent(
      modules = MainActivityModule.class
  )
  @PerActivity
  public interface NftWidgetConfigurationActivitySubcomponent extends AndroidInjector<NftWidgetConfigurationActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NftWidgetConfigurationActivity> {
    }
  }
}
