/*
 * Builds AccountTokenListViewModel instances that need a runtime accountId together with fifteen
 * injected dependencies. The class stores one Provider per dependency and does not implement a
 * factory interface itself; AccountTokenListViewModel_Factory_Impl wraps it to serve
 * AccountTokenListViewModel.Factory. get(accountId) resolves the providers at call time and passes
 * the id first. Two dependencies, the EVM chain balance use case and the tokens use cases, reach
 * the view model as Lazy wrappers, so they are created only when the view model first asks for
 * them.
 */
package io.dalledor.android.feature.account.token.list.presentation;

import com.github.terrakok.cicerone.Router;

import dagger.Lazy;
import dagger.internal.DoubleCheck;

import io.dalledor.android.analytics.manager.AnalyticsManager;
import io.dalledor.android.core.domain.interactor.GetAddressAssetsInteractor;
import io.dalledor.android.core.domain.interactor.TokensInteractor;
import io.dalledor.android.core.domain.network.base.NetworkConnectivityProvider;
import io.dalledor.android.core.res.ResourceManager;
import io.dalledor.android.domain.accounts.usecases.AccountsUseCases;
import io.dalledor.android.domain.chains.repository.ConnectingChainRelay;
import io.dalledor.android.domain.chains.useCase.ObserveNodeEvmChainBalanceUseCase;
import io.dalledor.android.domain.rewards.usecase.RewardsUseCases;
import io.dalledor.android.domain.tokens.useCases.TokensUseCases;
import io.dalledor.android.feature.account.token.list.mapper.AccountTokenListSettingsMapper;
import io.dalledor.android.navigation.AppScreens;
import io.dalledor.utils.AppDispatchers;
import io.dalledor.utils.ErrorHandler;

import javax.inject.Provider;

public final class AccountTokenListViewModel_Factory {
  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<TokensInteractor> interactorProvider;

  private final Provider<Router> routerProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<NetworkConnectivityProvider> networkProvider;

  private final Provider<AppDispatchers> appDispatchersProvider;

  private final Provider<AppScreens> screensProvider;

  private final Provider<AccountTokenListSettingsMapper> settingsMapperProvider;

  private final Provider<RewardsUseCases> rewardsUseCasesProvider;

  private final Provider<GetAddressAssetsInteractor> getAddressAssetsInteractorProvider;

  private final Provider<AccountsUseCases> accountsUseCasesProvider;

  /**
   * Kept as a raw Provider so get can wrap it in a Lazy rather than resolve it right away.
   */
  private final Provider<ObserveNodeEvmChainBalanceUseCase> observeNodeEvmChainBalanceUseCaseProvider;

  private final Provider<TokensUseCases> tokensUseCasesProvider;

  private final Provider<ConnectingChainRelay> chainRelayProvider;

  /**
   * Only stores the providers, so building this factory creates none of the dependencies.
   */
  public AccountTokenListViewModel_Factory(
      Provider<ResourceManager> resourceManagerProvider,
      Provider<TokensInteractor> interactorProvider, Provider<Router> routerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<NetworkConnectivityProvider> networkProvider,
      Provider<AppDispatchers> appDispatchersProvider, Provider<AppScreens> screensProvider,
      Provider<AccountTokenListSettingsMapper> settingsMapperProvider,
      Provider<RewardsUseCases> rewardsUseCasesProvider,
      Provider<GetAddressAssetsInteractor> getAddressAssetsInteractorProvider,
      Provider<AccountsUseCases> accountsUseCasesProvider,
      Provider<ObserveNodeEvmChainBalanceUseCase> observeNodeEvmChainBalanceUseCaseProvider,
      Provider<TokensUseCases> tokensUseCasesProvider,
      Provider<ConnectingChainRelay> chainRelayProvider) {
    this.resourceManagerProvider = resourceManagerProvider;
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.networkProvider = networkProvider;
    this.appDispatchersProvider = appDispatchersProvider;
    this.screensProvider = screensProvider;
    this.settingsMapperProvider = settingsMapperProvider;
    this.rewardsUseCasesProvider = rewardsUseCasesProvider;
    this.getAddressAssetsInteractorProvider = getAddressAssetsInteractorProvider;
    this.accountsUseCasesProvider = accountsUseCasesProvider;
    this.observeNodeEvmChainBalanceUseCaseProvider = observeNodeEvmChainBalanceUseCaseProvider;
    this.tokensUseCasesProvider = tokensUseCasesProvider;
    this.chainRelayProvider = chainRelayProvider;
  }

  /**
   * For example, get("acc-1") resolves thirteen providers at once, from ResourceManager through
   * AccountsUseCases plus ConnectingChainRelay. It wraps the remaining two in DoubleCheck.lazy and
   * calls newInstance with "acc-1" as the first argument. Each call returns a new view model.
   * Whether two view models share a dependency depends on how each provider is scoped.
   */
  public AccountTokenListViewModel get(String accountId) {
    // DoubleCheck.lazy makes a new Lazy on every call, and that Lazy keeps its first value under
    // locking. Repeated Lazy.get calls inside one view model therefore return the same object, but
    // each view model gets its own Lazy.
    return newInstance(accountId, resourceManagerProvider.get(), interactorProvider.get(), routerProvider.get(), errorHandlerProvider.get(), analyticsManagerProvider.get(), networkProvider.get(), appDispatchersProvider.get(), screensProvider.get(), settingsMapperProvider.get(), rewardsUseCasesProvider.get(), getAddressAssetsInteractorProvider.get(), accountsUseCasesProvider.get(), DoubleCheck.lazy(observeNodeEvmChainBalanceUseCaseProvider), DoubleCheck.lazy(tokensUseCasesProvider), chainRelayProvider.get());
  }

  /**
   * The parameter order matches the constructor's exactly. The types all differ, so a mismatch
   * would fail to compile rather than silently swap dependencies.
   */
  public static AccountTokenListViewModel_Factory create(
      Provider<ResourceManager> resourceManagerProvider,
      Provider<TokensInteractor> interactorProvider, Provider<Router> routerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<NetworkConnectivityProvider> networkProvider,
      Provider<AppDispatchers> appDispatchersProvider, Provider<AppScreens> screensProvider,
      Provider<AccountTokenListSettingsMapper> settingsMapperProvider,
      Provider<RewardsUseCases> rewardsUseCasesProvider,
      Provider<GetAddressAssetsInteractor> getAddressAssetsInteractorProvider,
      Provider<AccountsUseCases> accountsUseCasesProvider,
      Provider<ObserveNodeEvmChainBalanceUseCase> observeNodeEvmChainBalanceUseCaseProvider,
      Provider<TokensUseCases> tokensUseCasesProvider,
      Provider<ConnectingChainRelay> chainRelayProvider) {
    return new AccountTokenListViewModel_Factory(resourceManagerProvider, interactorProvider, routerProvider, errorHandlerProvider, analyticsManagerProvider, networkProvider, appDispatchersProvider, screensProvider, settingsMapperProvider, rewardsUseCasesProvider, getAddressAssetsInteractorProvider, accountsUseCasesProvider, observeNodeEvmChainBalanceUseCaseProvider, tokensUseCasesProvider, chainRelayProvider);
  }

  /**
   * Builds the view model from values that are already resolved. The arguments follow the view
   * model constructor's order: accountId first, then the two Lazy parameters just before
   * chainRelay.
   */
  public static AccountTokenListViewModel newInstance(String accountId,
      ResourceManager resourceManager, TokensInteractor interactor, Router router,
      ErrorHandler errorHandler, AnalyticsManager analyticsManager,
      NetworkConnectivityProvider networkProvider, AppDispatchers appDispatchers,
      AppScreens screens, AccountTokenListSettingsMapper settingsMapper,
      RewardsUseCases rewardsUseCases, GetAddressAssetsInteractor getAddressAssetsInteractor,
      AccountsUseCases accountsUseCases,
      Lazy<ObserveNodeEvmChainBalanceUseCase> observeNodeEvmChainBalanceUseCase,
      Lazy<TokensUseCases> tokensUseCases, ConnectingChainRelay chainRelay) {
    return new AccountTokenListViewModel(accountId, resourceManager, interactor, router, errorHandler, analyticsManager, networkProvider, appDispatchers, screens, settingsMapper, rewardsUseCases, getAddressAssetsInteractor, accountsUseCases, observeNodeEvmChainBalanceUseCase, tokensUseCases, chainRelay);
  }
}
