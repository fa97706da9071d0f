/*
 * Puts NFTWidgetReceiver's subcomponent factory into the dagger.android injector map under the
 * receiver class, so injecting that receiver creates a new subcomponent that supplies its fields.
 */
package io.dalledor.android.feature.android.widgets.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalledor.android.feature.android.widgets.nftwidget.NFTWidgetReceiver;

@Module(
    subcomponents = WidgetsModule_NftWidgetInjector$feature_android_widgets_prodRelease.NFTWidgetReceiverSubcomponent.class
)
public abstract class WidgetsModule_NftWidgetInjector$feature_android_widgets_prodRelease {
  /**
   * Private constructor; the abstract class is a holder for bindings.
   */
  private WidgetsModule_NftWidgetInjector$feature_android_widgets_prodRelease() {
  }

  /**
   * The key is NFTWidgetReceiver.class, matching the receiver injected through this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(NFTWidgetReceiver.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NFTWidgetReceiverSubcomponent.Factory factory);

  /**
   * Unscoped, so no bindings are cached across receiver injections.
   */
  @Subcomponent
  public interface NFTWidgetReceiverSubcomponent extends AndroidInjector<NFTWidgetReceiver> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NFTWidgetReceiver> {
    }
  }
}
