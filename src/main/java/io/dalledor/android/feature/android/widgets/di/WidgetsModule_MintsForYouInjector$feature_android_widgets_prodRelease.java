/*
 * Wires MintsForYouWidgetReceiver into dagger.android: a map entry keyed by its class points to a
 * subcomponent factory, which the injector uses to make a subcomponent and inject the receiver.
 */
package io.dalledor.android.feature.android.widgets.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalledor.android.feature.android.widgets.mintsForYou.MintsForYouWidgetReceiver;

@Module(
    subcomponents = WidgetsModule_MintsForYouInjector$feature_android_widgets_prodRelease.MintsForYouWidgetReceiverSubcomponent.class
)
public abstract class WidgetsModule_MintsForYouInjector$feature_android_widgets_prodRelease {
  /**
   * Not meant to be constructed; only declarations live here.
   */
  private WidgetsModule_MintsForYouInjector$feature_android_widgets_prodRelease() {
  }

  /**
   * One entry per receiver class; a duplicate ClassKey in the same component is rejected at build
   * time.
   */
  @Binds
  @IntoMap
  @ClassKey(MintsForYouWidgetReceiver.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MintsForYouWidgetReceiverSubcomponent.Factory factory);

  /**
   * No scope, so each dependency request inside it gets a fresh object unless bound elsewhere with
   * a scope.
   */
  @Subcomponent
  public interface MintsForYouWidgetReceiverSubcomponent extends AndroidInjector<MintsForYouWidgetReceiver> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MintsForYouWidgetReceiver> {
    }
  }
}
