/*
 * Supplies WalletsReceiveListViewModel instances by holding seven providers and, on each get(),
 * resolving all of them and passing the results to the view model's constructor. The providers are
 * stored unchanged and nothing is resolved until get() runs, so a dependency that cannot be built
 * fails at that call rather than when the factory is made. create and the public constructor both
 * only store the providers, and newInstance builds a view model from dependencies a caller already
 * holds.
 */
package io.dalledor.android.feature.receive.presentation;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import io.dalledor.android.core.res.ResourceManager;
import io.dalledor.android.domain.accounts.interactor.SummaryInteractor;
import io.dalledor.android.domain.accounts.usecases.AccountsUseCases;
import io.dalledor.android.feature.receive.mapper.WalletsReceiveListUIStateMapper;
import io.dalledor.android.navigation.AppScreens;
import io.dalledor.utils.ErrorHandler;

import javax.inject.Provider;

public final class WalletsReceiveListViewModel_Factory implements Factory<WalletsReceiveListViewModel> {
  private final Provider<WalletsReceiveListUIStateMapper> mapperProvider;

  private final Provider<Router> routerProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<AppScreens> appScreensProvider;

  private final Provider<SummaryInteractor> summaryInteractorProvider;

  private final Provider<AccountsUseCases> accountsUseCasesProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  /**
   * Keeps the providers as given without checking them; a null provider only shows up as a
   * NullPointerException when get() calls it.
   */
  public WalletsReceiveListViewModel_Factory(
      Provider<WalletsReceiveListUIStateMapper> mapperProvider,
      Provider<Router> routerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<AppScreens> appScreensProvider,
      Provider<SummaryInteractor> summaryInteractorProvider,
      Provider<AccountsUseCases> accountsUseCasesProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    this.mapperProvider = mapperProvider;
    this.routerProvider = routerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appScreensProvider = appScreensProvider;
    this.summaryInteractorProvider = summaryInteractorProvider;
    this.accountsUseCasesProvider = accountsUseCasesProvider;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public WalletsReceiveListViewModel get() {
    // Each get() resolves the providers left to right, from mapper to resource manager, and always
    // constructs a new view model, even if a provider returns a shared instance.
    return newInstance(mapperProvider.get(), routerProvider.get(), errorHandlerProvider.get(), appScreensProvider.get(), summaryInteractorProvider.get(), accountsUseCasesProvider.get(), resourceManagerProvider.get());
  }

  public static WalletsReceiveListViewModel_Factory create(
      Provider<WalletsReceiveListUIStateMapper> mapperProvider,
      Provider<Router> routerProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<AppScreens> appScreensProvider,
      Provider<SummaryInteractor> summaryInteractorProvider,
      Provider<AccountsUseCases> accountsUseCasesProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    return new WalletsReceiveListViewModel_Factory(mapperProvider, routerProvider, errorHandlerProvider, appScreensProvider, summaryInteractorProvider, accountsUseCasesProvider, resourceManagerProvider);
  }

  /**
   * Needs no providers at all, so a caller that already has all seven dependencies can build the
   * view model directly.
   */
  public static WalletsReceiveListViewModel newInstance(
      WalletsReceiveListUIStateMapper mapper, Router router,
      ErrorHandler errorHandler, AppScreens appScreens, SummaryInteractor summaryInteractor,
      AccountsUseCases accountsUseCases, ResourceManager resourceManager) {
    return new WalletsReceiveListViewModel(mapper, router, errorHandler, appScreens, summaryInteractor, accountsUseCases, resourceManager);
  }
}
