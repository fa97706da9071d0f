/*
 * Adds DappWidgetReceiver to the dagger.android injector map, keyed by its class, so each
 * injection of the receiver creates a subcomponent from the bound factory and fills its fields.
 */
package io.dalledor.android.feature.android.widgets.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalledor.android.core.di.PerFragment;
import io.dalledor.android.feature.android.widgets.dapp.DappWidgetReceiver;

@Module(
    subcomponents = WidgetsModule_DAppWidgetInjector$feature_android_widgets_prodRelease.DappWidgetReceiverSubcomponent.class
)
public abstract class WidgetsModule_DAppWidgetInjector$feature_android_widgets_prodRelease {
  /**
   * Never instantiated; only its annotated declarations matter.
   */
  private WidgetsModule_DAppWidgetInjector$feature_android_widgets_prodRelease() {
  }

  /**
   * Binds the concrete subcomponent factory as the wildcard AndroidInjector.Factory the map's
   * value type requires.
   */
  @Binds
  @IntoMap
  @ClassKey(DappWidgetReceiver.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DappWidgetReceiverSubcomponent.Factory factory);

  /**
   * PerFragment scope: bindings marked with it are shared within one subcomponent instance, which
   * lives for a single injection of the receiver.
   */
  @PerFragment
  @Subcomponent
  public interface DappWidgetReceiverSubcomponent extends AndroidInjector<DappWidgetReceiver> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DappWidgetReceiver> {
    }
  }
}
