/*
 * Adds the DalledorMessagingService injector to the class-keyed map of AndroidInjector factories.
 * The factory creates a subcomponent with ServiceModule's bindings, and that subcomponent injects
 * the service.
 */
package io.dalledor.android.di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalledor.android.ui.notifications.DalledorMessagingService;

/**
 * Declares the subcomponent for DalledorMessagingService. The module name says MessageService, but
 * the keyed class is DalledorMessagingService.
 */
@dagger.Module(subcomponents = AppModule_DalledorMessageServiceInjector$app_prodRelease.DalledorMessagingServiceSubcomponent.class)
public abstract class AppModule_DalledorMessageServiceInjector$app_prodRelease {
  private AppModule_DalledorMessageServiceInjector$app_prodRelease() {
  }

  /**
   * The key must be this exact service class, because a lookup by any other class will not reach
   * this factory.
   */
  @Binds
  @IntoMap
  @ClassKey(DalledorMessagingService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DalledorMessagingServiceSubcomponent.Factory builder);

  @Subcomponent(
      modules = ServiceModule.class
  )
  public interface DalledorMessagingServiceSubcomponent extends AndroidInjector<DalledorMessagingService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DalledorMessagingService> {
    }
  }
}
