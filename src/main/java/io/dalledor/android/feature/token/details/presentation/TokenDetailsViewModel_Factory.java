/*
 * Builds TokenDetailsViewModel instances from three caller-supplied strings, a token id, a symbol
 * and a filter address, plus seventeen injected dependencies. The constructor only stores
 * providers. Every get call resolves them again and passes the results, in constructor order, to
 * newInstance. One dependency is handled differently: the chain-by-code use case is passed as a
 * Lazy built with DoubleCheck, so it is not created until the view model first asks for it.
 * TokenDetailsViewModel_Factory_Impl wraps this class so that callers see only the three-string
 * create method.
 */
package io.dalledor.android.feature.token.details.presentation;

import com.github.terrakok.cicerone.Router;

import dagger.Lazy;
import dagger.internal.DoubleCheck;

import io.dalledor.android.analytics.manager.AnalyticsManager;
import io.dalledor.android.core.domain.network.base.NetworkConnectivityProvider;
import io.dalledor.android.core.res.ResourceManager;
import io.dalledor.android.core.widgets.UpdateFavoriteTokensWidgetUseCase;
import io.dalledor.android.domain.accounts.usecases.AccountsUseCases;
import io.dalledor.android.domain.chains.useCase.GetChainInfoUseCase;
import io.dalledor.android.domain.chains.useCase.GetChainsByCodeUseCase;
import io.dalledor.android.domain.history.useCase.HistoryUseCases;
import io.dalledor.android.domain.tokens.TokenDataMemoryCachedStorage;
import io.dalledor.android.domain.tokens.useCases.TokensUseCases;
import io.dalledor.android.domain.trade.common.usecase.TradeUseCases;
import io.dalledor.android.feature.token.details.mapper.TokenDetailsUIStateMapper;
import io.dalledor.android.navigation.AppScreens;
import io.dalledor.utils.AppCoroutineScope;
import io.dalledor.utils.AppDispatchers;
import io.dalledor.utils.ErrorHandler;

import javax.inject.Provider;

/**
 * This is not a Dagger Factory itself, because building the view model needs arguments that exist
 * only at runtime.
 */
public final class TokenDetailsViewModel_Factory {
  private final Provider<TokenDetailsUIStateMapper> uiMapperProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<TokensUseCases> tokensUseCasesProvider;

  private final Provider<GetChainInfoUseCase> getChainInfoUseCaseProvider;

  private final Provider<HistoryUseCases> historyUseCasesProvider;

  private final Provider<AccountsUseCases> accountsUseCasesProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<AppScreens> screensProvider;

  private final Provider<Router> routerProvider;

  private final Provider<TokenDataMemoryCachedStorage> memoryCachedStorageProvider;

  private final Provider<UpdateFavoriteTokensWidgetUseCase> updateFavoriteTokensWidgetUseCaseProvider;

  /**
   * Unlike the other providers, this one is never queried in get. It is wrapped in a Lazy, so its
   * get runs only on first use and at most once per view model.
   */
  private final Provider<GetChainsByCodeUseCase> getChainsByCodeUseCaseProvider;

  /**
   * Despite the name, this field is a javax Provider holding a NetworkConnectivityProvider, and
   * calling get on it returns the connectivity object.
   */
  private final Provider<NetworkConnectivityProvider> networkProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<AppCoroutineScope> appCoroutineScopeProvider;

  private final Provider<AppDispatchers> appDispatchersProvider;

  private final Provider<TradeUseCases> tradeUseCasesProvider;

  /**
   * Stores the seventeen providers without calling any of them, so constructing the factory
   * creates no dependency.
   */
  public TokenDetailsViewModel_Factory(Provider<TokenDetailsUIStateMapper> uiMapperProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<TokensUseCases> tokensUseCasesProvider,
      Provider<GetChainInfoUseCase> getChainInfoUseCaseProvider,
      Provider<HistoryUseCases> historyUseCasesProvider,
      Provider<AccountsUseCases> accountsUseCasesProvider,
      Provider<AnalyticsManager> analyticsManagerProvider, Provider<AppScreens> screensProvider,
      Provider<Router> routerProvider,
      Provider<TokenDataMemoryCachedStorage> memoryCachedStorageProvider,
      Provider<UpdateFavoriteTokensWidgetUseCase> updateFavoriteTokensWidgetUseCaseProvider,
      Provider<GetChainsByCodeUseCase> getChainsByCodeUseCaseProvider,
      Provider<NetworkConnectivityProvider> networkProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<AppCoroutineScope> appCoroutineScopeProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<TradeUseCases> tradeUseCasesProvider) {
    this.uiMapperProvider = uiMapperProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.tokensUseCasesProvider = tokensUseCasesProvider;
    this.getChainInfoUseCaseProvider = getChainInfoUseCaseProvider;
    this.historyUseCasesProvider = historyUseCasesProvider;
    this.accountsUseCasesProvider = accountsUseCasesProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.screensProvider = screensProvider;
    this.routerProvider = routerProvider;
    this.memoryCachedStorageProvider = memoryCachedStorageProvider;
    this.updateFavoriteTokensWidgetUseCaseProvider = updateFavoriteTokensWidgetUseCaseProvider;
    this.getChainsByCodeUseCaseProvider = getChainsByCodeUseCaseProvider;
    this.networkProvider = networkProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appCoroutineScopeProvider = appCoroutineScopeProvider;
    this.appDispatchersProvider = appDispatchersProvider;
    this.tradeUseCasesProvider = tradeUseCasesProvider;
  }

  /**
   * Each call yields a new view model and a new DoubleCheck wrapper. For example, two calls give
   * two view models whose Lazy values resolve independently, each calling
   * getChainsByCodeUseCaseProvider at most once. The other sixteen providers are queried right
   * away, in the order listed, so if any one throws, no view model is built.
   */
  public TokenDetailsViewModel get(String tokenId, String tokenSymbol, String filterAddress) {
    return newInstance(tokenId, tokenSymbol, filterAddress, uiMapperProvider.get(), resourceManagerProvider.get(), tokensUseCasesProvider.get(), getChainInfoUseCaseProvider.get(), historyUseCasesProvider.get(), accountsUseCasesProvider.get(), analyticsManagerProvider.get(), screensProvider.get(), routerProvider.get(), memoryCachedStorageProvider.get(), updateFavoriteTokensWidgetUseCaseProvider.get(), DoubleCheck.lazy(getChainsByCodeUseCaseProvider), networkProvider.get(), errorHandlerProvider.get(), appCoroutineScopeProvider.get(), appDispatchersProvider.get(), tradeUseCasesProvider.get());
  }

  /**
   * Takes the same parameter list as the constructor, so the component can wire this factory
   * without calling new.
   */
  public static TokenDetailsViewModel_Factory create(
      Provider<TokenDetailsUIStateMapper> uiMapperProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<TokensUseCases> tokensUseCasesProvider,
      Provider<GetChainInfoUseCase> getChainInfoUseCaseProvider,
      Provider<HistoryUseCases> historyUseCasesProvider,
      Provider<AccountsUseCases> accountsUseCasesProvider,
      Provider<AnalyticsManager> analyticsManagerProvider, Provider<AppScreens> screensProvider,
      Provider<Router> routerProvider,
      Provider<TokenDataMemoryCachedStorage> memoryCachedStorageProvider,
      Provider<UpdateFavoriteTokensWidgetUseCase> updateFavoriteTokensWidgetUseCaseProvider,
      Provider<GetChainsByCodeUseCase> getChainsByCodeUseCaseProvider,
      Provider<NetworkConnectivityProvider> networkProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<AppCoroutineScope> appCoroutineScopeProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<TradeUseCases> tradeUseCasesProvider) {
    return new TokenDetailsViewModel_Factory(uiMapperProvider, resourceManagerProvider, tokensUseCasesProvider, getChainInfoUseCaseProvider, historyUseCasesProvider, accountsUseCasesProvider, analyticsManagerProvider, screensProvider, routerProvider, memoryCachedStorageProvider, updateFavoriteTokensWidgetUseCaseProvider, getChainsByCodeUseCaseProvider, networkProvider, errorHandlerProvider, appCoroutineScopeProvider, appDispatchersProvider, tradeUseCasesProvider);
  }

  /**
   * Takes resolved objects, except getChainsByCodeUseCase, which stays Lazy. The three strings
   * come first, and the rest follow the view model constructor's parameter order exactly, because
   * the constructor is called positionally.
   */
  public static TokenDetailsViewModel newInstance(String tokenId, String tokenSymbol,
      String filterAddress, TokenDetailsUIStateMapper uiMapper, ResourceManager resourceManager,
      TokensUseCases tokensUseCases, GetChainInfoUseCase getChainInfoUseCase,
      HistoryUseCases historyUseCases, AccountsUseCases accountsUseCases,
      AnalyticsManager analyticsManager, AppScreens screens, Router router,
      TokenDataMemoryCachedStorage memoryCachedStorage,
      UpdateFavoriteTokensWidgetUseCase updateFavoriteTokensWidgetUseCase,
      Lazy<GetChainsByCodeUseCase> getChainsByCodeUseCase,
      NetworkConnectivityProvider networkProvider, ErrorHandler errorHandler,
      AppCoroutineScope appCoroutineScope, AppDispatchers appDispatchers,
      TradeUseCases tradeUseCases) {
    return new TokenDetailsViewModel(tokenId, tokenSymbol, filterAddress, uiMapper, resourceManager, tokensUseCases, getChainInfoUseCase, historyUseCases, accountsUseCases, analyticsManager, screens, router, memoryCachedStorage, updateFavoriteTokensWidgetUseCase, getChainsByCodeUseCase, networkProvider, errorHandler, appCoroutineScope, appDispatchers, tradeUseCases);
  }
}
