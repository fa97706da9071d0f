/*
 * Builds WalletsWatchlistViewModel from ten dependencies for
 * WalletsWatchlistViewModel_Factory_Impl, whose create calls get here each time. The constructor
 * only stores the providers. get resolves nine of them immediately and passes the last one,
 * AccountsUseCases, as a dagger Lazy, so that dependency is built only when the view model first
 * asks for it. Unlike the mapper factories, this class implements no Dagger Factory interface, and
 * its get carries no Override.
 */
package io.dalledor.android.feature.watchlist.presentation;

import com.github.terrakok.cicerone.Router;

import dagger.Lazy;
import dagger.internal.DoubleCheck;

import io.dalledor.android.analytics.manager.AnalyticsManager;
import io.dalledor.android.core.domain.network.base.NetworkConnectivityProvider;
import io.dalledor.android.core.res.ResourceManager;
import io.dalledor.android.domain.accounts.interactor.FetchPortfolioForAccountsWithoutItInteractor;
import io.dalledor.android.domain.accounts.interactor.SummaryInteractor;
import io.dalledor.android.domain.accounts.usecases.AccountsUseCases;
import io.dalledor.android.feature.watchlist.mapper.WalletsWatchlistUIStateMapper;
import io.dalledor.android.navigation.AppScreens;
import io.dalledor.utils.ErrorHandler;

import javax.inject.Provider;

public final class WalletsWatchlistViewModel_Factory {
  private final Provider<WalletsWatchlistUIStateMapper> mapperProvider;

  private final Provider<Router> routerProvider;

  /**
   * Although named networkProvider, this is a Provider of NetworkConnectivityProvider; get calls
   * get on it, so the view model receives the connectivity object, not this provider.
   */
  private final Provider<NetworkConnectivityProvider> networkProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<SummaryInteractor> interactorProvider;

  private final Provider<AppScreens> screensProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<FetchPortfolioForAccountsWithoutItInteractor> fetchPortfolioForAccountsWithoutItInteractorProvider;

  /**
   * Kept as a provider but handed over as a Lazy in get; calling get on it directly there would
   * build the use cases eagerly and lose the deferral.
   */
  private final Provider<AccountsUseCases> accountsUseCasesProvider;

  public WalletsWatchlistViewModel_Factory(Provider<WalletsWatchlistUIStateMapper> mapperProvider,
      Provider<Router> routerProvider, Provider<NetworkConnectivityProvider> networkProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<SummaryInteractor> interactorProvider,
      Provider<AppScreens> screensProvider, Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<FetchPortfolioForAccountsWithoutItInteractor> fetchPortfolioForAccountsWithoutItInteractorProvider,
      Provider<AccountsUseCases> accountsUseCasesProvider) {
    this.mapperProvider = mapperProvider;
    this.routerProvider = routerProvider;
    this.networkProvider = networkProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.interactorProvider = interactorProvider;
    this.screensProvider = screensProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.fetchPortfolioForAccountsWithoutItInteractorProvider = fetchPortfolioForAccountsWithoutItInteractorProvider;
    this.accountsUseCasesProvider = accountsUseCasesProvider;
  }

  /**
   * Everything except AccountsUseCases is resolved here, left to right, on each call.
   * DoubleCheck.lazy wraps that provider so the first Lazy.get creates the use cases and later
   * calls on the same Lazy return that instance, even across threads. Each call builds its own
   * Lazy, so view models from two get calls share no cached instance unless the binding itself is
   * scoped.
   */
  public WalletsWatchlistViewModel get() {
    return newInstance(mapperProvider.get(), routerProvider.get(), networkProvider.get(), resourceManagerProvider.get(), errorHandlerProvider.get(), interactorProvider.get(), screensProvider.get(), analyticsManagerProvider.get(), fetchPortfolioForAccountsWithoutItInteractorProvider.get(), DoubleCheck.lazy(accountsUseCasesProvider));
  }

  /**
   * Static creation point for wiring code; it stores the ten providers and resolves none of them.
   */
  public static WalletsWatchlistViewModel_Factory create(
      Provider<WalletsWatchlistUIStateMapper> mapperProvider, Provider<Router> routerProvider,
      Provider<NetworkConnectivityProvider> networkProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<SummaryInteractor> interactorProvider,
      Provider<AppScreens> screensProvider, Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<FetchPortfolioForAccountsWithoutItInteractor> fetchPortfolioForAccountsWithoutItInteractorProvider,
      Provider<AccountsUseCases> accountsUseCasesProvider) {
    return new WalletsWatchlistViewModel_Factory(mapperProvider, routerProvider, networkProvider, resourceManagerProvider, errorHandlerProvider, interactorProvider, screensProvider, analyticsManagerProvider, fetchPortfolioForAccountsWithoutItInteractorProvider, accountsUseCasesProvider);
  }

  /**
   * Takes AccountsUseCases as a Lazy, so a caller outside get must supply one itself, for example
   * DoubleCheck.lazy over a provider.
   */
  public static WalletsWatchlistViewModel newInstance(WalletsWatchlistUIStateMapper mapper,
      Router router, NetworkConnectivityProvider networkProvider,
      ResourceManager resourceManager, ErrorHandler errorHandler, SummaryInteractor interactor,
      AppScreens screens, AnalyticsManager analyticsManager,
      FetchPortfolioForAccountsWithoutItInteractor fetchPortfolioForAccountsWithoutItInteractor,
      Lazy<AccountsUseCases> accountsUseCases) {
    return new WalletsWatchlistViewModel(mapper, router, networkProvider, resourceManager, errorHandler, interactor, screens, analyticsManager, fetchPortfolioForAccountsWithoutItInteractor, accountsUseCases);
  }
}
