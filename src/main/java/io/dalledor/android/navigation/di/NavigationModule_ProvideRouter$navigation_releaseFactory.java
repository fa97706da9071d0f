/*
 * Supplies the Cicerone Router from NavigationModule on each get(). The static method lets callers
 * that already hold a module skip the factory object.
 */
package io.dalledor.android.navigation.di;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NavigationModule_ProvideRouter$navigation_releaseFactory implements Factory<Router> {
  private final NavigationModule module;

  public NavigationModule_ProvideRouter$navigation_releaseFactory(NavigationModule module) {
    this.module = module;
  }

  @Override
  public Router get() {
    return provideRouter$navigation_release(module);
  }

  public static NavigationModule_ProvideRouter$navigation_releaseFactory create(
      NavigationModule module) {
    return new NavigationModule_ProvideRouter$navigation_releaseFactory(module);
  }

  public static Router provideRouter$navigation_release(NavigationModule instance) {
    // A null from the module method fails here with an exception rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideRouter$navigation_release());
  }
}
