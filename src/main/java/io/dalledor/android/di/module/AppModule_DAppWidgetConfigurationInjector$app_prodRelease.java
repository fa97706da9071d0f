/*
 * Registers the injector for DappWidgetConfigurationActivity with Dagger's Android injection. The
 * abstract binding adds the nested subcomponent's Factory to a map keyed by the activity class. A
 * lookup by that class creates a @PerActivity subcomponent built from MainActivityModule, and that
 * subcomponent then injects the activity's members.
 */
package io.dalledor.android.di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalledor.android.core.di.PerActivity;
import io.dalledor.android.di.module.activity.MainActivityModule;
import io.dalledor.android.feature.android.widgets.dapp.configuration.presentation.DappWidgetConfigurationActivity;

@dagger.Module(subcomponents = AppModule_DAppWidgetConfigurationInjector$app_prodRelease.DappWidgetConfigurationActivitySubcomponent.class)
public abstract class AppModule_DAppWidgetConfigurationInjector$app_prodRelease {
  /**
   * The private constructor stops instances from being made; the module is used only for its
   * annotated declarations.
   */
  private AppModule_DAppWidgetConfigurationInjector$app_prodRelease() {
  }

  @Binds
  @IntoMap
  @ClassKey(DappWidgetConfigurationActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DappWidgetConfigurationActivitySubcomponent.Factory builder);

  @Subcomponent(
      modules = MainActivityModule.class
  )
  @PerActivity
  public interface DappWidgetConfigurationActivitySubcomponent extends AndroidInjector<DappWidgetConfigurationActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DappWidgetConfigurationActivity> {
    }
  }
}
