/*
 * Registers TopPricesWidgetReceiver for dagger.android injection: its class keys a subcomponent
 * factory in the injector map, and each injection creates a subcomponent from it to fill the
 * receiver.
 */
package io.dalledor.android.feature.android.widgets.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalledor.android.feature.android.widgets.topPrices.TopPricesWidgetReceiver;

@Module(
    subcomponents = WidgetsModule_TopPricesWidgetInjector$feature_android_widgets_prodRelease.TopPricesWidgetReceiverSubcomponent.class
)
public abstract class WidgetsModule_TopPricesWidgetInjector$feature_android_widgets_prodRelease {
  /**
   * Never instantiated; only the binding declarations are read.
   */
  private WidgetsModule_TopPricesWidgetInjector$feature_android_widgets_prodRelease() {
  }

  /**
   * Binds the subcomponent factory under TopPricesWidgetReceiver.class, which must match the
   * injected receiver's exact class.
   */
  @Binds
  @IntoMap
  @ClassKey(TopPricesWidgetReceiver.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TopPricesWidgetReceiverSubcomponent.Factory factory);

  /**
   * Has no scope annotation, so objects inside are not shared between injections.
   */
  @Subcomponent
  public interface TopPricesWidgetReceiverSubcomponent extends AndroidInjector<TopPricesWidgetReceiver> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TopPricesWidgetReceiver> {
    }
  }
}
