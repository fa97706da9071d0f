/*
 * Holds providers for the three injected dependencies of CreationPasswordViewModel, while the
 * other three constructor values, a string and two ints, come from whoever calls get. get merges
 * both groups in constructor order and passes them to newInstance. The class implements no
 * provider interface because its get method needs arguments;
 * CreationPasswordViewModel_Factory_Impl exposes it through CreationPasswordViewModel.Factory.
 */
package io.dalledor.android.feature.password.creation.presentation;

import com.github.terrakok.cicerone.Router;

import io.dalledor.android.core.res.ResourceManager;
import io.dalledor.android.navigation.AppScreens;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CreationPasswordViewModel_Factory {
  private final Provider<Router> routerProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<AppScreens> appScreensProvider;

  public CreationPasswordViewModel_Factory(Provider<Router> routerProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<AppScreens> appScreensProvider) {
    this.routerProvider = routerProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.appScreensProvider = appScreensProvider;
  }

  // Caller values come first, then fresh reads of the router, resource manager and app screens.
  // For example, get(s, 1, 0) builds a view model with s, 1 and 0 plus the three current provider
  // outputs.
  public CreationPasswordViewModel get(String creatingAddress, int creationPasswordType,
      int creationPasswordMode) {
    return newInstance(creatingAddress, creationPasswordType, creationPasswordMode, routerProvider.get(), resourceManagerProvider.get(), appScreensProvider.get());
  }

  public static CreationPasswordViewModel_Factory create(Provider<Router> routerProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<AppScreens> appScreensProvider) {
    return new CreationPasswordViewModel_Factory(routerProvider, resourceManagerProvider, appScreensProvider);
  }

  // Type and mode are both int, so swapping them still compiles, and callers must keep this order.
  public static CreationPasswordViewModel newInstance(String creatingAddress,
      int creationPasswordType, int creationPasswordMode, Router router,
      ResourceManager resourceManager, AppScreens appScreens) {
    return new CreationPasswordViewModel(creatingAddress, creationPasswordType, creationPasswordMode, router, resourceManager, appScreens);
  }
}
