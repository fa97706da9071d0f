/*
 * Builds AccountExpandedTokenListViewModel instances that need two values known only at call time,
 * an account address and a preselected ChainCode, alongside eleven injected dependencies. This
 * class does not implement a Dagger Factory itself. Instead,
 * AccountExpandedTokenListViewModel_Factory_Impl wraps it and forwards its create call to
 * get(accountAddress, preSelectedNetwork). get asks all eleven providers for values and passes
 * them, after the two runtime values, to newInstance, which calls the constructor.
 */
package io.dalledor.android.feature.account.expanded.token.list.presentation;

import com.github.terrakok.cicerone.Router;

import io.dalledor.android.analytics.manager.AnalyticsManager;
import io.dalledor.android.core.domain.interactor.GetAddressAssetsInteractor;
import io.dalledor.android.core.domain.interactor.TokensInteractor;
import io.dalledor.android.core.domain.network.base.NetworkConnectivityProvider;
import io.dalledor.android.core.res.ResourceManager;
import io.dalledor.android.data.feature.flags.ExperimentsRepository;
import io.dalledor.android.domain.accounts.usecases.AccountsUseCases;
import io.dalledor.android.domain.tokens.useCases.TokensUseCases;
import io.dalledor.android.navigation.AppScreens;
import io.dalledor.api.chain.ChainCode;
import io.dalledor.utils.ErrorHandler;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AccountExpandedTokenListViewModel_Factory {
  private final Provider<TokensInteractor> tokensInteractorProvider;

  private final Provider<Router> routerProvider;

  private final Provider<AppScreens> screensProvider;

  private final Provider<GetAddressAssetsInteractor> getAddressAssetsInteractorProvider;

  private final Provider<AccountsUseCases> accountsUseCasesProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<NetworkConnectivityProvider> networkProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<TokensUseCases> tokensUseCasesProvider;

  private final Provider<ExperimentsRepository> experimentsRepositoryProvider;

  // Nothing is resolved here; each provider is first asked for a value inside get.
  public AccountExpandedTokenListViewModel_Factory(Provider<TokensInteractor> tokensInteractorProvider,
      Provider<Router> routerProvider, Provider<AppScreens> screensProvider,
      Provider<GetAddressAssetsInteractor> getAddressAssetsInteractorProvider,
      Provider<AccountsUseCases> accountsUseCasesProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<NetworkConnectivityProvider> networkProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<TokensUseCases> tokensUseCasesProvider,
      Provider<ExperimentsRepository> experimentsRepositoryProvider) {
    this.tokensInteractorProvider = tokensInteractorProvider;
    this.routerProvider = routerProvider;
    this.screensProvider = screensProvider;
    this.getAddressAssetsInteractorProvider = getAddressAssetsInteractorProvider;
    this.accountsUseCasesProvider = accountsUseCasesProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.networkProvider = networkProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.tokensUseCasesProvider = tokensUseCasesProvider;
    this.experimentsRepositoryProvider = experimentsRepositoryProvider;
  }

  // Takes the two runtime values and asks the eleven providers for values on every call. For
  // example, calling get twice with the same address gives two separate view models, each holding
  // whatever the providers return at that moment. Null values for accountAddress or
  // preSelectedNetwork are not checked here and go straight to the constructor.
  public AccountExpandedTokenListViewModel get(String accountAddress, ChainCode preSelectedNetwork) {
    return newInstance(accountAddress, preSelectedNetwork, tokensInteractorProvider.get(), routerProvider.get(), screensProvider.get(), getAddressAssetsInteractorProvider.get(), accountsUseCasesProvider.get(), errorHandlerProvider.get(), analyticsManagerProvider.get(), networkProvider.get(), resourceManagerProvider.get(), tokensUseCasesProvider.get(), experimentsRepositoryProvider.get());
  }

  // This is the static entry point for wiring providers in. Its argument order mirrors the
  // constructor and must be kept in step with it when a dependency is added or removed.
  public static AccountExpandedTokenListViewModel_Factory create(
      Provider<TokensInteractor> tokensInteractorProvider, Provider<Router> routerProvider,
      Provider<AppScreens> screensProvider,
      Provider<GetAddressAssetsInteractor> getAddressAssetsInteractorProvider,
      Provider<AccountsUseCases> accountsUseCasesProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<NetworkConnectivityProvider> networkProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<TokensUseCases> tokensUseCasesProvider,
      Provider<ExperimentsRepository> experimentsRepositoryProvider) {
    return new AccountExpandedTokenListViewModel_Factory(tokensInteractorProvider, routerProvider, screensProvider, getAddressAssetsInteractorProvider, accountsUseCasesProvider, errorHandlerProvider, analyticsManagerProvider, networkProvider, resourceManagerProvider, tokensUseCasesProvider, experimentsRepositoryProvider);
  }

  // The parameter order is the constructor order of AccountExpandedTokenListViewModel: the two
  // runtime values first, then tokens interactor, router, screens, address-assets interactor,
  // accounts use cases, error handler, analytics manager, network provider, resource manager,
  // tokens use cases and experiments repository. Each of the thirteen parameters has a distinct
  // type, so a reordered call fails to compile rather than silently swapping dependencies.
  public static AccountExpandedTokenListViewModel newInstance(String accountAddress,
      ChainCode preSelectedNetwork, TokensInteractor tokensInteractor, Router router,
      AppScreens screens, GetAddressAssetsInteractor getAddressAssetsInteractor,
      AccountsUseCases accountsUseCases, ErrorHandler errorHandler,
      AnalyticsManager analyticsManager, NetworkConnectivityProvider network,
      ResourceManager resourceManager, TokensUseCases tokensUseCases,
      ExperimentsRepository experimentsRepository) {
    return new AccountExpandedTokenListViewModel(accountAddress, preSelectedNetwork, tokensInteractor, router, screens, getAddressAssetsInteractor, accountsUseCases, errorHandler, analyticsManager, network, resourceManager, tokensUseCases, experimentsRepository);
  }
}
