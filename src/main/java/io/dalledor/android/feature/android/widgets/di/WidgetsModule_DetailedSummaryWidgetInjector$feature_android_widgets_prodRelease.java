/*
 * Lets DetailedSummaryWidgetProvider be field-injected through dagger.android: its subcomponent
 * factory is placed in the injector map under the provider's class, and injection looks that key
 * up, creates the subcomponent and injects the instance.
 */
package io.dalledor.android.feature.android.widgets.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalledor.android.core.di.PerFragment;
import io.dalledor.android.feature.android.widgets.summary.detailed.DetailedSummaryWidgetProvider;

@Module(
    subcomponents = WidgetsModule_DetailedSummaryWidgetInjector$feature_android_widgets_prodRelease.DetailedSummaryWidgetProviderSubcomponent.class
)
public abstract class WidgetsModule_DetailedSummaryWidgetInjector$feature_android_widgets_prodRelease {
  /**
   * Private so the declaration holder cannot be constructed.
   */
  private WidgetsModule_DetailedSummaryWidgetInjector$feature_android_widgets_prodRelease() {
  }

  /**
   * Map entry keyed by DetailedSummaryWidgetProvider.class; renaming or moving the class must keep
   * this key in step with the injected type.
   */
  @Binds
  @IntoMap
  @ClassKey(DetailedSummaryWidgetProvider.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DetailedSummaryWidgetProviderSubcomponent.Factory factory);

  /**
   * Scoped with PerFragment, so objects in that scope are reused only within one subcomponent,
   * created anew per injection.
   */
  @PerFragment
  @Subcomponent
  public interface DetailedSummaryWidgetProviderSubcomponent extends AndroidInjector<DetailedSummaryWidgetProvider> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DetailedSummaryWidgetProvider> {
    }
  }
}
