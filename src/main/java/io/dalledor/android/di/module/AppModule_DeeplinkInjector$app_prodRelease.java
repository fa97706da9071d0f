/*
 * Maps DeepLinkActivity's class to the factory of a @PerActivity subcomponent that injects that
 * activity's members.
 */
package io.dalledor.android.di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalledor.android.core.di.PerActivity;
import io.dalledor.android.ui.deeplink.DeepLinkActivity;

@dagger.Module(subcomponents = AppModule_DeeplinkInjector$app_prodRelease.DeepLinkActivitySubcomponent.class)
public abstract class AppModule_DeeplinkInjector$app_prodRelease {
  private AppModule_DeeplinkInjector$app_prodRelease() {
  }

  /**
   * Only lookups keyed by DeepLinkActivity's class reach this factory.
   */
  @Binds
  @IntoMap
  @ClassKey(DeepLinkActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DeepLinkActivitySubcomponent.Factory builder);

  @Subcomponent
  @PerActivity
  public interface DeepLinkActivitySubcomponent extends AndroidInjector<DeepLinkActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DeepLinkActivity> {
    }
  }
}
