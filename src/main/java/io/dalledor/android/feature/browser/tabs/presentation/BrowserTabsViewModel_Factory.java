/*
 * Builds BrowserTabsViewModel instances for Dagger. One Provider is held for each constructor
 * dependency, and every get() pulls a value from each provider and hands them to newInstance in a
 * fixed order. create is a static route to the constructor for wiring code, and newInstance lets
 * callers that already hold the dependencies build the view model without any providers. The only
 * state is the seven providers, which are assigned once in the constructor and never changed.
 */
package io.dalledor.android.feature.browser.tabs.presentation;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import io.dalledor.android.analytics.manager.AnalyticsManager;
import io.dalledor.android.core.res.ResourceManager;
import io.dalledor.android.domain.browser.multitab.usecase.BrowserTabsUseCases;
import io.dalledor.android.feature.browser.tabs.mapper.BrowserTabsUIStateMapper;
import io.dalledor.android.navigation.AppScreens;
import io.dalledor.utils.ErrorHandler;

import javax.inject.Provider;

public final class BrowserTabsViewModel_Factory implements Factory<BrowserTabsViewModel> {
  /**
   * The provider fields are final and set only by the constructor; whether a provider's get()
   * returns a shared or a new object depends on how that dependency is bound, not on this class.
   */
  private final Provider<BrowserTabsUIStateMapper> mapperProvider;

  private final Provider<BrowserTabsUseCases> browserTabsUseCasesProvider;

  private final Provider<Router> routerProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<AppScreens> screensProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public BrowserTabsViewModel_Factory(Provider<BrowserTabsUIStateMapper> mapperProvider,
      Provider<BrowserTabsUseCases> browserTabsUseCasesProvider, Provider<Router> routerProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<ResourceManager> resourceManagerProvider,
      Provider<AppScreens> screensProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
    this.mapperProvider = mapperProvider;
    this.browserTabsUseCasesProvider = browserTabsUseCasesProvider;
    this.routerProvider = routerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.screensProvider = screensProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public BrowserTabsViewModel get() {
    // Every call asks each provider again and builds a new view model. The argument order must
    // stay in step with newInstance's parameters, which in turn follow the BrowserTabsViewModel
    // constructor.
    return newInstance(mapperProvider.get(), browserTabsUseCasesProvider.get(), routerProvider.get(), errorHandlerProvider.get(), resourceManagerProvider.get(), screensProvider.get(), analyticsManagerProvider.get());
  }

  /**
   * Only calls the constructor and caches nothing, so two calls give two separate factory objects
   * over the same providers.
   */
  public static BrowserTabsViewModel_Factory create(
      Provider<BrowserTabsUIStateMapper> mapperProvider,
      Provider<BrowserTabsUseCases> browserTabsUseCasesProvider, Provider<Router> routerProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<ResourceManager> resourceManagerProvider,
      Provider<AppScreens> screensProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
    return new BrowserTabsViewModel_Factory(mapperProvider, browserTabsUseCasesProvider, routerProvider, errorHandlerProvider, resourceManagerProvider, screensProvider, analyticsManagerProvider);
  }

  /**
   * Construction path that uses no providers. A change to the view model's constructor means
   * changing this signature, get() and create together.
   */
  public static BrowserTabsViewModel newInstance(BrowserTabsUIStateMapper mapper,
      BrowserTabsUseCases browserTabsUseCases, Router router, ErrorHandler errorHandler,
      ResourceManager resourceManager, AppScreens screens, AnalyticsManager analyticsManager) {
    return new BrowserTabsViewModel(mapper, browserTabsUseCases, router, errorHandler, resourceManager, screens, analyticsManager);
  }
}
