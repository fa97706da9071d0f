/*
 * Makes GasPriceWidgetReceiver injectable: the class key ties the receiver to its subcomponent
 * factory in the injector map, and each injection builds a subcomponent from that factory.
 */
package io.dalledor.android.feature.android.widgets.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalledor.android.feature.android.widgets.gas.GasPriceWidgetReceiver;

@Module(
    subcomponents = WidgetsModule_GasPriceWidgetInjector$feature_android_widgets_prodRelease.GasPriceWidgetReceiverSubcomponent.class
)
public abstract class WidgetsModule_GasPriceWidgetInjector$feature_android_widgets_prodRelease {
  /**
   * Constructor is private; the class exists only for its bindings.
   */
  private WidgetsModule_GasPriceWidgetInjector$feature_android_widgets_prodRelease() {
  }

  /**
   * Exposes the typed factory as AndroidInjector.Factory<?> so it fits the shared map value type.
   */
  @Binds
  @IntoMap
  @ClassKey(GasPriceWidgetReceiver.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GasPriceWidgetReceiverSubcomponent.Factory factory);

  /**
   * Unscoped subcomponent; nothing inside is cached between injections.
   */
  @Subcomponent
  public interface GasPriceWidgetReceiverSubcomponent extends AndroidInjector<GasPriceWidgetReceiver> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GasPriceWidgetReceiver> {
    }
  }
}
