/*
 * Builds BrowserHistoryViewModel instances for Dagger. The factory holds one provider per
 * constructor dependency. On each get() it pulls a value from every provider and passes them in a
 * fixed order to the view model constructor. create() wraps the five providers into a factory, and
 * get() delegates to newInstance(), the plain constructor call.
 */
package io.dalledor.android.feature.browser.history.presentation;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import io.dalledor.android.core.domain.interactor.browser.BrowserHistoryInteractor;
import io.dalledor.android.core.res.ResourceManager;
import io.dalledor.android.navigation.AppScreens;
import io.dalledor.utils.ErrorHandler;

import javax.inject.Provider;

public final class BrowserHistoryViewModel_Factory implements Factory<BrowserHistoryViewModel> {
  /**
   * Providers are kept rather than resolved values, so every dependency is resolved at get() time
   * under whatever scoping its binding applies.
   */
  private final Provider<BrowserHistoryInteractor> historyInteractorProvider;

  private final Provider<Router> routerProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<AppScreens> appScreensProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  public BrowserHistoryViewModel_Factory(
      Provider<BrowserHistoryInteractor> historyInteractorProvider,
      Provider<Router> routerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<AppScreens> appScreensProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    this.historyInteractorProvider = historyInteractorProvider;
    this.routerProvider = routerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appScreensProvider = appScreensProvider;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public BrowserHistoryViewModel get() {
    // Argument order must match the view model constructor: interactor, router, error handler,
    // screens, resource manager. Each call builds a new view model rather than returning a cached
    // one.
    return newInstance(historyInteractorProvider.get(), routerProvider.get(), errorHandlerProvider.get(), appScreensProvider.get(), resourceManagerProvider.get());
  }

  public static BrowserHistoryViewModel_Factory create(
      Provider<BrowserHistoryInteractor> historyInteractorProvider,
      Provider<Router> routerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<AppScreens> appScreensProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    return new BrowserHistoryViewModel_Factory(historyInteractorProvider, routerProvider, errorHandlerProvider, appScreensProvider, resourceManagerProvider);
  }

  /**
   * Static entry point that bypasses providers, for callers that already hold all five
   * dependencies.
   */
  public static BrowserHistoryViewModel newInstance(
      BrowserHistoryInteractor historyInteractor, Router router, ErrorHandler errorHandler,
      AppScreens appScreens, ResourceManager resourceManager) {
    return new BrowserHistoryViewModel(historyInteractor, router, errorHandler, appScreens, resourceManager);
  }
}
