/*
 * Builds HistoryViewModel objects that need four values known only at the call site alongside
 * eleven injected dependencies. The four values are the account address, account name, HistoryMode
 * and notification action details. The eleven Providers are stored at construction. get combines
 * the caller's values with one get() from each provider and hands all fifteen to newInstance,
 * which calls the HistoryViewModel constructor. Unlike a plain Provider, get takes arguments, and
 * HistoryViewModelFactory_Impl reaches this class through that four-argument get.
 */
package io.dalledor.android.feature.history;

import com.github.terrakok.cicerone.Router;

import io.dalledor.android.analytics.manager.AnalyticsManager;
import io.dalledor.android.core.domain.actions.GetAccountInteractor;
import io.dalledor.android.core.domain.interactor.GetTransactionsInteractor;
import io.dalledor.android.core.domain.network.base.NetworkConnectivityProvider;
import io.dalledor.android.core.res.ResourceManager;
import io.dalledor.android.domain.chains.useCase.GetAllAvailableChainsUseCase;
import io.dalledor.android.domain.history.useCase.HistoryUseCases;
import io.dalledor.android.feature.history.mapper.HistoryUIStateMapper;
import io.dalledor.android.navigation.AppScreens;
import io.dalledor.android.navigation.models.HistoryMode;
import io.dalledor.android.navigation.models.NotificationExtras;
import io.dalledor.utils.ErrorHandler;

import javax.inject.Provider;

public final class HistoryViewModel_Factory {
  private final Provider<HistoryUseCases> historyUseCasesProvider;

  private final Provider<GetAllAvailableChainsUseCase> getChainsUseCaseProvider;

  private final Provider<GetTransactionsInteractor> getTransactionsInteractorProvider;

  private final Provider<GetAccountInteractor> getAccountInteractorProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<AppScreens> appScreensProvider;

  private final Provider<Router> routerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<NetworkConnectivityProvider> networkProvider;

  private final Provider<HistoryUIStateMapper> historyUIStateMapperProvider;

  /**
   * Only stores the eleven providers and resolves none of them here, so a failing dependency
   * surfaces only when get is called.
   */
  public HistoryViewModel_Factory(Provider<HistoryUseCases> historyUseCasesProvider,
      Provider<GetAllAvailableChainsUseCase> getChainsUseCaseProvider,
      Provider<GetTransactionsInteractor> getTransactionsInteractorProvider,
      Provider<GetAccountInteractor> getAccountInteractorProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<AppScreens> appScreensProvider,
      Provider<Router> routerProvider, Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<NetworkConnectivityProvider> networkProvider,
      Provider<HistoryUIStateMapper> historyUIStateMapperProvider) {
    this.historyUseCasesProvider = historyUseCasesProvider;
    this.getChainsUseCaseProvider = getChainsUseCaseProvider;
    this.getTransactionsInteractorProvider = getTransactionsInteractorProvider;
    this.getAccountInteractorProvider = getAccountInteractorProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appScreensProvider = appScreensProvider;
    this.routerProvider = routerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.networkProvider = networkProvider;
    this.historyUIStateMapperProvider = historyUIStateMapperProvider;
  }

  /**
   * Static counterpart of the constructor, taking the eleven providers in the same order.
   */
  public static HistoryViewModel_Factory create(
      Provider<HistoryUseCases> historyUseCasesProvider,
      Provider<GetAllAvailableChainsUseCase> getChainsUseCaseProvider,
      Provider<GetTransactionsInteractor> getTransactionsInteractorProvider,
      Provider<GetAccountInteractor> getAccountInteractorProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<AppScreens> appScreensProvider,
      Provider<Router> routerProvider, Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<NetworkConnectivityProvider> networkProvider,
      Provider<HistoryUIStateMapper> historyUIStateMapperProvider) {
    return new HistoryViewModel_Factory(historyUseCasesProvider, getChainsUseCaseProvider, getTransactionsInteractorProvider, getAccountInteractorProvider, errorHandlerProvider, appScreensProvider, routerProvider, analyticsManagerProvider, resourceManagerProvider, networkProvider, historyUIStateMapperProvider);
  }

  /**
   * Plain constructor call usable without any providers, for example to build a HistoryViewModel
   * with hand-made dependencies. Arguments are matched by position, so the two leading Strings
   * must stay in address-then-name order. Swapping them still compiles but gives the view model
   * the name as its address.
   */
  public static HistoryViewModel newInstance(String accountAddress, String accountName,
      HistoryMode mode, NotificationExtras.ActionDetails actionDetails,
      HistoryUseCases historyUseCases, GetAllAvailableChainsUseCase getChainsUseCase,
      GetTransactionsInteractor getTransactionsInteractor,
      GetAccountInteractor getAccountInteractor, ErrorHandler errorHandler, AppScreens appScreens,
      Router router, AnalyticsManager analyticsManager, ResourceManager resourceManager,
      NetworkConnectivityProvider network, HistoryUIStateMapper historyUIStateMapper) {
    return new HistoryViewModel(accountAddress, accountName, mode, actionDetails, historyUseCases, getChainsUseCase, getTransactionsInteractor, getAccountInteractor, errorHandler, appScreens, router, analyticsManager, resourceManager, network, historyUIStateMapper);
  }

  /**
   * Each call creates a new HistoryViewModel and asks every provider once. For example, two calls
   * for two accounts make eleven provider lookups each, twenty-two in total, and whether the two
   * view models share any dependency depends only on each provider's scope.
   */
  public HistoryViewModel get(String accountAddress, String accountName, HistoryMode mode,
      NotificationExtras.ActionDetails actionDetails) {
    // Caller values go first, then the provider results in field order, matching newInstance's
    // parameter list. actionDetails is passed through unchecked, so whatever the caller gives,
    // including null, reaches the view model.
    return newInstance(accountAddress, accountName, mode, actionDetails, historyUseCasesProvider.get(), getChainsUseCaseProvider.get(), getTransactionsInteractorProvider.get(), getAccountInteractorProvider.get(), errorHandlerProvider.get(), appScreensProvider.get(), routerProvider.get(), analyticsManagerProvider.get(), resourceManagerProvider.get(), networkProvider.get(), historyUIStateMapperProvider.get());
  }
}
