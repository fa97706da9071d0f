/*
 * Supplies the Cicerone NavigatorHolder by calling NavigationModule's provide method on each
 * get(), using the module fixed at construction.
 */
package io.dalledor.android.navigation.di;

import com.github.terrakok.cicerone.NavigatorHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NavigationModule_ProvideNavigatorHolder$navigation_releaseFactory implements Factory<NavigatorHolder> {
  private final NavigationModule module;

  public NavigationModule_ProvideNavigatorHolder$navigation_releaseFactory(NavigationModule module) {
    this.module = module;
  }

  @Override
  public NavigatorHolder get() {
    return provideNavigatorHolder$navigation_release(module);
  }

  public static NavigationModule_ProvideNavigatorHolder$navigation_releaseFactory create(
      NavigationModule module) {
    return new NavigationModule_ProvideNavigatorHolder$navigation_releaseFactory(module);
  }

  public static NavigatorHolder provideNavigatorHolder$navigation_release(NavigationModule instance) {
    // checkNotNullFromProvides throws if the module method returns null, so a null holder never
    // reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideNavigatorHolder$navigation_release());
  }
}
