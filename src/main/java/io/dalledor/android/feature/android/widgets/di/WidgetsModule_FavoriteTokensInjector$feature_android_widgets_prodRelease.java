/*
 * Hooks FavoriteTokensWidgetReceiver into dagger.android injection by mapping its class to a
 * subcomponent factory; an injection request for that receiver class resolves here and gets a new
 * subcomponent.
 */
package io.dalledor.android.feature.android.widgets.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalledor.android.feature.android.widgets.favoriteTokens.FavoriteTokensWidgetReceiver;

@Module(
    subcomponents = WidgetsModule_FavoriteTokensInjector$feature_android_widgets_prodRelease.FavoriteTokensWidgetReceiverSubcomponent.class
)
public abstract class WidgetsModule_FavoriteTokensInjector$feature_android_widgets_prodRelease {
  /**
   * No instances are made; Dagger reads only the annotations.
   */
  private WidgetsModule_FavoriteTokensInjector$feature_android_widgets_prodRelease() {
  }

  /**
   * Keyed by the receiver class so the injector map lookup by runtime class finds this factory.
   */
  @Binds
  @IntoMap
  @ClassKey(FavoriteTokensWidgetReceiver.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FavoriteTokensWidgetReceiverSubcomponent.Factory factory);

  /**
   * Carries no scope annotation, so dependencies it supplies are created per request.
   */
  @Subcomponent
  public interface FavoriteTokensWidgetReceiverSubcomponent extends AndroidInjector<FavoriteTokensWidgetReceiver> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FavoriteTokensWidgetReceiver> {
    }
  }
}
