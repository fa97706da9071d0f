/*
 * Builds PerkListViewModel instances that need two runtime arguments, an address string and an
 * isEvmAddress flag, along with seven injected dependencies. get joins the caller's two values
 * with one get() from each provider and passes them to newInstance, which only calls the
 * constructor. The class has no no-argument get, so it cannot act as a plain Provider.
 * PerkListViewModel_Factory_Impl adapts it to PerkListViewModel.Factory, and create builds it from
 * the seven providers without calling any of them.
 */
package io.dalledor.android.feature.perks.list.presentation;

import com.github.terrakok.cicerone.Router;

import io.dalledor.android.analytics.manager.AnalyticsManager;
import io.dalledor.android.core.res.ResourceManager;
import io.dalledor.android.data.prefs.UserPreferences;
import io.dalledor.android.domain.perks.useCase.PerksInteractor;
import io.dalledor.android.navigation.AppScreens;
import io.dalledor.utils.ErrorHandler;

import javax.inject.Provider;

public final class PerkListViewModel_Factory {
  private final Provider<UserPreferences> passcodePreferencesStorageProvider;

  private final Provider<PerksInteractor> interactorProvider;

  private final Provider<Router> routerProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<AppScreens> screensProvider;

  public PerkListViewModel_Factory(Provider<UserPreferences> passcodePreferencesStorageProvider,
      Provider<PerksInteractor> interactorProvider, Provider<Router> routerProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider, Provider<AppScreens> screensProvider) {
    this.passcodePreferencesStorageProvider = passcodePreferencesStorageProvider;
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.screensProvider = screensProvider;
  }

  /**
   * The argument order must match the constructor: the two runtime values come first, then the
   * dependencies in field order. For example, get("a", true) returns a new view model with address
   * "a" and isEvmAddress true, plus whatever each provider returns at that moment. The address is
   * passed through without any null or empty check.
   */
  public PerkListViewModel get(String address, boolean isEvmAddress) {
    return newInstance(address, isEvmAddress, passcodePreferencesStorageProvider.get(), interactorProvider.get(), routerProvider.get(), resourceManagerProvider.get(), errorHandlerProvider.get(), analyticsManagerProvider.get(), screensProvider.get());
  }

  public static PerkListViewModel_Factory create(
      Provider<UserPreferences> passcodePreferencesStorageProvider,
      Provider<PerksInteractor> interactorProvider, Provider<Router> routerProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider, Provider<AppScreens> screensProvider) {
    // This only stores the providers. No dependency is built until get runs.
    return new PerkListViewModel_Factory(passcodePreferencesStorageProvider, interactorProvider, routerProvider, resourceManagerProvider, errorHandlerProvider, analyticsManagerProvider, screensProvider);
  }

  /**
   * Static, so a caller that already holds every dependency can build a view model without any
   * providers.
   */
  public static PerkListViewModel newInstance(String address, boolean isEvmAddress,
      UserPreferences passcodePreferencesStorage, PerksInteractor interactor, Router router,
      ResourceManager resourceManager, ErrorHandler errorHandler,
      AnalyticsManager analyticsManager, AppScreens screens) {
    return new PerkListViewModel(address, isEvmAddress, passcodePreferencesStorage, interactor, router, resourceManager, errorHandler, analyticsManager, screens);
  }
}
