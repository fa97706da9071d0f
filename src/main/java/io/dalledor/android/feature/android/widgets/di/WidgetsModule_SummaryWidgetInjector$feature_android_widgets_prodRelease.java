/*
 * Maps SimplifiedSummaryWidgetProvider to its subcomponent factory in the dagger.android injector
 * map, so injecting the provider finds this entry by class and builds a new subcomponent per
 * injection.
 */
package io.dalledor.android.feature.android.widgets.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalledor.android.core.di.PerFragment;
import io.dalledor.android.feature.android.widgets.summary.simplified.SimplifiedSummaryWidgetProvider;

@Module(
    subcomponents = WidgetsModule_SummaryWidgetInjector$feature_android_widgets_prodRelease.SimplifiedSummaryWidgetProviderSubcomponent.class
)
public abstract class WidgetsModule_SummaryWidgetInjector$feature_android_widgets_prodRelease {
  /**
   * Private so no instance of this declaration holder is created.
   */
  private WidgetsModule_SummaryWidgetInjector$feature_android_widgets_prodRelease() {
  }

  /**
   * The ClassKey names SimplifiedSummaryWidgetProvider, while the module and subcomponent names
   * differ; the key, not the name, decides which class this entry serves.
   */
  @Binds
  @IntoMap
  @ClassKey(SimplifiedSummaryWidgetProvider.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SimplifiedSummaryWidgetProviderSubcomponent.Factory factory);

  /**
   * PerFragment scope caches scoped bindings for one subcomponent instance, which lasts only for
   * one injection of the provider.
   */
  @PerFragment
  @Subcomponent
  public interface SimplifiedSummaryWidgetProviderSubcomponent extends AndroidInjector<SimplifiedSummaryWidgetProvider> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SimplifiedSummaryWidgetProvider> {
    }
  }
}
