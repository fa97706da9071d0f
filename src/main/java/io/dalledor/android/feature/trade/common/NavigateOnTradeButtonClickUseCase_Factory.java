/*
 * Builds NavigateOnTradeButtonClickUseCase from a Router, AppScreens and AnalyticsManager. get()
 * reads each of the three providers and constructs a new use case on every call. create only
 * stores the providers, and newInstance constructs directly from already-resolved values.
 */
package io.dalledor.android.feature.trade.common;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import io.dalledor.android.analytics.manager.AnalyticsManager;
import io.dalledor.android.navigation.AppScreens;

import javax.inject.Provider;

public final class NavigateOnTradeButtonClickUseCase_Factory implements Factory<NavigateOnTradeButtonClickUseCase> {
  private final Provider<Router> routerProvider;

  private final Provider<AppScreens> appScreensProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public NavigateOnTradeButtonClickUseCase_Factory(Provider<Router> routerProvider,
      Provider<AppScreens> appScreensProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.routerProvider = routerProvider;
    this.appScreensProvider = appScreensProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public NavigateOnTradeButtonClickUseCase get() {
    // Argument order is router, screens, analytics, matching newInstance; because the three types
    // differ, a mismatch here would not compile.
    return newInstance(routerProvider.get(), appScreensProvider.get(), analyticsManagerProvider.get());
  }

  public static NavigateOnTradeButtonClickUseCase_Factory create(
      Provider<Router> routerProvider, Provider<AppScreens> appScreensProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new NavigateOnTradeButtonClickUseCase_Factory(routerProvider, appScreensProvider, analyticsManagerProvider);
  }

  /**
   * Lets callers that already hold the three dependencies build the use case without going through
   * providers.
   */
  public static NavigateOnTradeButtonClickUseCase newInstance(Router router,
      AppScreens appScreens, AnalyticsManager analyticsManager) {
    return new NavigateOnTradeButtonClickUseCase(router, appScreens, analyticsManager);
  }
}
