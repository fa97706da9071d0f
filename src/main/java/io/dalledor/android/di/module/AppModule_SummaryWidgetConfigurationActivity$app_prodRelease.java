/*
 * Gives SummaryWidgetConfigurationActivity its own injector. The bound factory creates a
 * @PerActivity subcomponent from MainActivityModule, so scoped objects are cached inside that
 * subcomponent.
 */
package io.dalledor.android.di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalledor.android.core.di.PerActivity;
import io.dalledor.android.di.module.activity.MainActivityModule;
import io.dalledor.android.feature.android.widgets.summary.SummaryWidgetConfigurationActivity;

@dagger.Module(subcomponents = AppModule_SummaryWidgetConfigurationActivity$app_prodRelease.SummaryWidgetConfigurationActivitySubcomponent.class)
public abstract class AppModule_SummaryWidgetConfigurationActivity$app_prodRelease {
  private AppModule_SummaryWidgetConfigurationActivity$app_prodRelease() {
  }

  @Binds
  @IntoMap
  @ClassKey(SummaryWidgetConfigurationActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SummaryWidgetConfigurationActivitySubcomponent.Factory builder);

  @Subcomponent(
      modules = MainActivityModule.class
  )
  @PerActivity
  public interface SummaryWidgetConfigurationActivitySubcomponent extends AndroidInjector<SummaryWidgetConfigurationActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SummaryWidgetConfigurationActivity> {
    }
  }
}
