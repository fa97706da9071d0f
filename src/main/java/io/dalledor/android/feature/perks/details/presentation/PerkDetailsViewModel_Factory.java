/*
 * Builds PerkDetailsViewModel instances by combining two values given at call time, the perk and a
 * wallet address string, with six services taken from providers. get resolves every provider at
 * the moment of the call and passes everything to newInstance. newInstance calls the constructor
 * in a fixed order: perk, walletAddress, then the six services. This class does not implement
 * PerkDetailsViewModel.Factory itself; PerkDetailsViewModel_Factory_Impl wraps it to expose that
 * interface.
 */
package io.dalledor.android.feature.perks.details.presentation;

import com.github.terrakok.cicerone.Router;

import io.dalledor.android.analytics.manager.AnalyticsManager;
import io.dalledor.android.core.res.ResourceManager;
import io.dalledor.android.domain.perks.model.PerkEntity;
import io.dalledor.android.domain.perks.useCase.PerksInteractor;
import io.dalledor.android.navigation.AppScreens;
import io.dalledor.utils.ErrorHandler;

import javax.inject.Provider;

public final class PerkDetailsViewModel_Factory {
  private final Provider<PerksInteractor> interactorProvider;

  private final Provider<Router> routerProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<AppScreens> appScreensProvider;

  public PerkDetailsViewModel_Factory(Provider<PerksInteractor> interactorProvider,
      Provider<Router> routerProvider, Provider<ResourceManager> resourceManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<AppScreens> appScreensProvider) {
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appScreensProvider = appScreensProvider;
  }

  /**
   * Only wraps the constructor; the providers are stored, not called.
   */
  public static PerkDetailsViewModel_Factory create(
      Provider<PerksInteractor> interactorProvider, Provider<Router> routerProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<AppScreens> appScreensProvider) {
    return new PerkDetailsViewModel_Factory(interactorProvider, routerProvider, resourceManagerProvider, analyticsManagerProvider, errorHandlerProvider, appScreensProvider);
  }

  /**
   * Lets a caller that already holds every value build the view model without providers. The
   * argument order here must match the PerkDetailsViewModel constructor.
   */
  public static PerkDetailsViewModel newInstance(PerkEntity perk, String walletAddress,
      PerksInteractor interactor, Router router, ResourceManager resourceManager,
      AnalyticsManager analyticsManager, ErrorHandler errorHandler, AppScreens appScreens) {
    return new PerkDetailsViewModel(perk, walletAddress, interactor, router, resourceManager, analyticsManager, errorHandler, appScreens);
  }

  /**
   * Calls get on all six providers for every view model built, so each instance receives whatever
   * the providers return at that moment. perk and walletAddress are passed through as given.
   */
  public PerkDetailsViewModel get(PerkEntity perk, String walletAddress) {
    return newInstance(perk, walletAddress, interactorProvider.get(), routerProvider.get(), resourceManagerProvider.get(), analyticsManagerProvider.get(), errorHandlerProvider.get(), appScreensProvider.get());
  }
}
