/*
 * Creates MyWalletsListViewModel from six providers: the UI state mapper, the Cicerone router, the
 * app screens, the summary interactor, the error handler and the wallets-meta use case. The
 * constructor only stores the providers, and nothing is resolved until get. Each get call asks
 * every provider once and hands the results to newInstance in the constructor's parameter order,
 * so each call yields a new view model.
 */
package io.dalledor.android.feature.wallets.list.presentation;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import io.dalledor.android.core.domain.useCase.GetWalletsMetaWithAbilityToSaveToDbUseCase;
import io.dalledor.android.domain.accounts.interactor.SummaryInteractor;
import io.dalledor.android.feature.wallets.list.mapper.MyWalletsListUIStateMapper;
import io.dalledor.android.navigation.AppScreens;
import io.dalledor.utils.ErrorHandler;

import javax.inject.Provider;

public final class MyWalletsListViewModel_Factory implements Factory<MyWalletsListViewModel> {
  /**
   * Providers rather than instances, so building this factory looks nothing up and each get sees
   * what the graph supplies at that moment.
   */
  private final Provider<MyWalletsListUIStateMapper> mapperProvider;

  private final Provider<Router> routerProvider;

  private final Provider<AppScreens> appScreensProvider;

  private final Provider<SummaryInteractor> summaryInteractorProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<GetWalletsMetaWithAbilityToSaveToDbUseCase> getWalletsMetaWithAbilityToSaveToDbUseCaseProvider;

  public MyWalletsListViewModel_Factory(Provider<MyWalletsListUIStateMapper> mapperProvider,
      Provider<Router> routerProvider, Provider<AppScreens> appScreensProvider,
      Provider<SummaryInteractor> summaryInteractorProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<GetWalletsMetaWithAbilityToSaveToDbUseCase> getWalletsMetaWithAbilityToSaveToDbUseCaseProvider) {
    this.mapperProvider = mapperProvider;
    this.routerProvider = routerProvider;
    this.appScreensProvider = appScreensProvider;
    this.summaryInteractorProvider = summaryInteractorProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.getWalletsMetaWithAbilityToSaveToDbUseCaseProvider = getWalletsMetaWithAbilityToSaveToDbUseCaseProvider;
  }

  @Override
  public MyWalletsListViewModel get() {
    // Resolves the six dependencies left to right and passes them in the order newInstance
    // declares; if a provider throws, creation stops before any view model exists.
    return newInstance(mapperProvider.get(), routerProvider.get(), appScreensProvider.get(), summaryInteractorProvider.get(), errorHandlerProvider.get(), getWalletsMetaWithAbilityToSaveToDbUseCaseProvider.get());
  }

  /**
   * Static entry point for wiring code, equivalent to the constructor; it stores the providers and
   * resolves none of them.
   */
  public static MyWalletsListViewModel_Factory create(
      Provider<MyWalletsListUIStateMapper> mapperProvider, Provider<Router> routerProvider,
      Provider<AppScreens> appScreensProvider,
      Provider<SummaryInteractor> summaryInteractorProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<GetWalletsMetaWithAbilityToSaveToDbUseCase> getWalletsMetaWithAbilityToSaveToDbUseCaseProvider) {
    return new MyWalletsListViewModel_Factory(mapperProvider, routerProvider, appScreensProvider, summaryInteractorProvider, errorHandlerProvider, getWalletsMetaWithAbilityToSaveToDbUseCaseProvider);
  }

  /**
   * The one place the view model constructor is called, shared by get and by any caller that
   * already holds all six dependencies.
   */
  public static MyWalletsListViewModel newInstance(MyWalletsListUIStateMapper mapper,
      Router router, AppScreens appScreens, SummaryInteractor summaryInteractor,
      ErrorHandler errorHandler,
      GetWalletsMetaWithAbilityToSaveToDbUseCase getWalletsMetaWithAbilityToSaveToDbUseCase) {
    return new MyWalletsListViewModel(mapper, router, appScreens, summaryInteractor, errorHandler, getWalletsMetaWithAbilityToSaveToDbUseCase);
  }
}
