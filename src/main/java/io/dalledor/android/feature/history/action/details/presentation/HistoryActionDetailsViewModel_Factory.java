/*
 * Builds HistoryActionDetailsViewModel from three values given per call (actionId, walletAddress,
 * isPendingHistoryAction) plus thirteen dependencies taken from providers. The constructor stores
 * the providers, and get() merges the runtime values with a fresh read of every provider.
 * newInstance then passes all sixteen values to the view model constructor. This class implements
 * no interface itself; HistoryActionDetailsViewModel_Factory_Impl wraps it to serve
 * HistoryActionDetailsViewModel.Factory.
 */
package io.dalledor.android.feature.history.action.details.presentation;

import com.github.terrakok.cicerone.Router;

import io.dalledor.android.analytics.manager.AnalyticsManager;
import io.dalledor.android.core.domain.interactor.GetTransactionsInteractor;
import io.dalledor.android.core.domain.useCase.IsAccountExistsUseCase;
import io.dalledor.android.data.feature.flags.ExperimentsRepository;
import io.dalledor.android.domain.accounts.usecases.AccountsUseCases;
import io.dalledor.android.domain.chains.useCase.GetChainInfoUseCase;
import io.dalledor.android.feature.history.action.details.mapper.HistoryActionDetailsUIStateMapper;
import io.dalledor.android.navigation.AppScreens;
import io.dalledor.android.navigation.DAppBrowserScreens;
import io.dalledor.android.navigation.ExploreScreens;
import io.dalledor.android.navigation.PortfolioScreens;
import io.dalledor.utils.ErrorHandler;

import javax.inject.Provider;

public final class HistoryActionDetailsViewModel_Factory {
  /**
   * The mapper is read from its provider on each get(), so unless its binding is scoped every view
   * model receives its own mapper.
   */
  private final Provider<HistoryActionDetailsUIStateMapper> mapperProvider;

  private final Provider<GetTransactionsInteractor> getTransactionsInteractorProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<Router> routerProvider;

  private final Provider<DAppBrowserScreens> dAppBrowserScreensProvider;

  private final Provider<PortfolioScreens> portfolioScreensProvider;

  private final Provider<ExploreScreens> exploreScreensProvider;

  private final Provider<GetChainInfoUseCase> getChainInfoUseCaseProvider;

  private final Provider<IsAccountExistsUseCase> isAccountExistsUseCaseProvider;

  private final Provider<AccountsUseCases> accountsUseCasesProvider;

  private final Provider<AppScreens> appScreensProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ExperimentsRepository> experimentsRepositoryProvider;

  /**
   * Providers are only stored here; none is read until get() runs, so building this factory
   * creates no dependency.
   */
  public HistoryActionDetailsViewModel_Factory(
      Provider<HistoryActionDetailsUIStateMapper> mapperProvider,
      Provider<GetTransactionsInteractor> getTransactionsInteractorProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<Router> routerProvider,
      Provider<DAppBrowserScreens> dAppBrowserScreensProvider,
      Provider<PortfolioScreens> portfolioScreensProvider,
      Provider<ExploreScreens> exploreScreensProvider,
      Provider<GetChainInfoUseCase> getChainInfoUseCaseProvider,
      Provider<IsAccountExistsUseCase> isAccountExistsUseCaseProvider,
      Provider<AccountsUseCases> accountsUseCasesProvider, Provider<AppScreens> appScreensProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ExperimentsRepository> experimentsRepositoryProvider) {
    this.mapperProvider = mapperProvider;
    this.getTransactionsInteractorProvider = getTransactionsInteractorProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.routerProvider = routerProvider;
    this.dAppBrowserScreensProvider = dAppBrowserScreensProvider;
    this.portfolioScreensProvider = portfolioScreensProvider;
    this.exploreScreensProvider = exploreScreensProvider;
    this.getChainInfoUseCaseProvider = getChainInfoUseCaseProvider;
    this.isAccountExistsUseCaseProvider = isAccountExistsUseCaseProvider;
    this.accountsUseCasesProvider = accountsUseCasesProvider;
    this.appScreensProvider = appScreensProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.experimentsRepositoryProvider = experimentsRepositoryProvider;
  }

  /**
   * Runtime arguments pass through unchanged and come first. For example, get(id, address, false)
   * yields a view model built with isPendingHistoryAction false and the current values of all
   * thirteen providers; calling get twice yields two separate view models.
   */
  public HistoryActionDetailsViewModel get(String actionId, String walletAddress,
      boolean isPendingHistoryAction) {
    // Each provider is read exactly once per call, in field order; the values go straight into
    // newInstance, so this factory keeps none of them.
    return newInstance(actionId, walletAddress, isPendingHistoryAction, mapperProvider.get(), getTransactionsInteractorProvider.get(), errorHandlerProvider.get(), routerProvider.get(), dAppBrowserScreensProvider.get(), portfolioScreensProvider.get(), exploreScreensProvider.get(), getChainInfoUseCaseProvider.get(), isAccountExistsUseCaseProvider.get(), accountsUseCasesProvider.get(), appScreensProvider.get(), analyticsManagerProvider.get(), experimentsRepositoryProvider.get());
  }

  /**
   * Static entry used to assemble the factory from providers; it only forwards them to the
   * constructor in the same order.
   */
  public static HistoryActionDetailsViewModel_Factory create(
      Provider<HistoryActionDetailsUIStateMapper> mapperProvider,
      Provider<GetTransactionsInteractor> getTransactionsInteractorProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<Router> routerProvider,
      Provider<DAppBrowserScreens> dAppBrowserScreensProvider,
      Provider<PortfolioScreens> portfolioScreensProvider,
      Provider<ExploreScreens> exploreScreensProvider,
      Provider<GetChainInfoUseCase> getChainInfoUseCaseProvider,
      Provider<IsAccountExistsUseCase> isAccountExistsUseCaseProvider,
      Provider<AccountsUseCases> accountsUseCasesProvider, Provider<AppScreens> appScreensProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ExperimentsRepository> experimentsRepositoryProvider) {
    // Each provider has a distinct type, so a swapped argument here fails to compile, unlike the
    // two String parameters of newInstance.
    return new HistoryActionDetailsViewModel_Factory(mapperProvider, getTransactionsInteractorProvider, errorHandlerProvider, routerProvider, dAppBrowserScreensProvider, portfolioScreensProvider, exploreScreensProvider, getChainInfoUseCaseProvider, isAccountExistsUseCaseProvider, accountsUseCasesProvider, appScreensProvider, analyticsManagerProvider, experimentsRepositoryProvider);
  }

  /**
   * All sixteen parameters are positional. actionId and walletAddress are both String, so swapping
   * them would still compile yet build a view model for the wrong action and wallet; keep the
   * order in step with the view model constructor.
   */
  public static HistoryActionDetailsViewModel newInstance(String actionId, String walletAddress,
      boolean isPendingHistoryAction, HistoryActionDetailsUIStateMapper mapper,
      GetTransactionsInteractor getTransactionsInteractor, ErrorHandler errorHandler,
      Router router, DAppBrowserScreens dAppBrowserScreens, PortfolioScreens portfolioScreens,
      ExploreScreens exploreScreens, GetChainInfoUseCase getChainInfoUseCase,
      IsAccountExistsUseCase isAccountExistsUseCase, AccountsUseCases accountsUseCases,
      AppScreens appScreens, AnalyticsManager analyticsManager,
      ExperimentsRepository experimentsRepository) {
    // Creates a new view model on every call; nothing here reuses an earlier instance.
    return new HistoryActionDetailsViewModel(actionId, walletAddress, isPendingHistoryAction, mapper, getTransactionsInteractor, errorHandler, router, dAppBrowserScreens, portfolioScreens, exploreScreens, getChainInfoUseCase, isAccountExistsUseCase, accountsUseCases, appScreens, analyticsManager, experimentsRepository);
  }
}
