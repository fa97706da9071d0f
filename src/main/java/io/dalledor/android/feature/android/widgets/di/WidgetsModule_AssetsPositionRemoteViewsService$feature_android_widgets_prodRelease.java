/*
 * Registers AssetsRemoteViewsService with dagger.android injection: the binding puts its
 * subcomponent factory into the injector map under the service's class, so injecting that service
 * looks up this entry and builds a fresh subcomponent for it.
 */
package io.dalledor.android.feature.android.widgets.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalledor.android.feature.android.widgets.summary.detailed.AssetsRemoteViewsService;

@Module(
    subcomponents = WidgetsModule_AssetsPositionRemoteViewsService$feature_android_widgets_prodRelease.AssetsRemoteViewsServiceSubcomponent.class
)
public abstract class WidgetsModule_AssetsPositionRemoteViewsService$feature_android_widgets_prodRelease {
  /**
   * Private constructor, because the class only carries abstract binding declarations and is never
   * instantiated.
   */
  private WidgetsModule_AssetsPositionRemoteViewsService$feature_android_widgets_prodRelease() {
  }

  /**
   * The ClassKey must name exactly the injected class; two bindings with the same key in one
   * component fail as a duplicate map key.
   */
  @Binds
  @IntoMap
  @ClassKey(AssetsRemoteViewsService.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AssetsRemoteViewsServiceSubcomponent.Factory factory);

  /**
   * Unscoped, so no binding inside it is cached across injections.
   */
  @Subcomponent
  public interface AssetsRemoteViewsServiceSubcomponent extends AndroidInjector<AssetsRemoteViewsService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AssetsRemoteViewsService> {
    }
  }
}
