/*
 * Builds TokenMoreDetailsViewModel instances whose fungibleId and symbol are chosen by the caller
 * at creation time, while the other nine dependencies come from the graph. It does not implement a
 * provider interface because get() needs those two arguments;
 * TokenMoreDetailsViewModel_Factory_Impl exposes it through TokenMoreDetailsViewModel.Factory.
 * Each get() call asks every provider once and returns a new view model.
 */
package io.dalledor.android.feature.token.more.details.presentation;

import com.github.terrakok.cicerone.Router;

import io.dalledor.android.analytics.manager.AnalyticsManager;
import io.dalledor.android.core.res.ResourceManager;
import io.dalledor.android.domain.accounts.usecases.AccountsUseCases;
import io.dalledor.android.domain.tokens.TokenDataMemoryCachedStorage;
import io.dalledor.android.domain.tokens.useCases.TokensUseCases;
import io.dalledor.android.feature.token.more.details.mapper.TokenMoreDetailsUIStateMapper;
import io.dalledor.android.navigation.AppScreens;
import io.dalledor.utils.ErrorHandler;

import javax.inject.Provider;

public final class TokenMoreDetailsViewModel_Factory {
  private final Provider<TokenMoreDetailsUIStateMapper> mapperProvider;

  private final Provider<TokenDataMemoryCachedStorage> memoryCachedStorageProvider;

  private final Provider<AccountsUseCases> accountsUseCasesProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<Router> routerProvider;

  private final Provider<AppScreens> screensProvider;

  private final Provider<TokensUseCases> tokensUseCasesProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public TokenMoreDetailsViewModel_Factory(
      Provider<TokenMoreDetailsUIStateMapper> mapperProvider,
      Provider<TokenDataMemoryCachedStorage> memoryCachedStorageProvider,
      Provider<AccountsUseCases> accountsUseCasesProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<Router> routerProvider,
      Provider<AppScreens> screensProvider, Provider<TokensUseCases> tokensUseCasesProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.mapperProvider = mapperProvider;
    this.memoryCachedStorageProvider = memoryCachedStorageProvider;
    this.accountsUseCasesProvider = accountsUseCasesProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.routerProvider = routerProvider;
    this.screensProvider = screensProvider;
    this.tokensUseCasesProvider = tokensUseCasesProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  /**
   * Passes the caller's two strings straight through and resolves the rest in constructor order.
   * For example, get("id-1", "ABC") builds a view model with fungibleId "id-1" and symbol "ABC",
   * plus one fresh read of each of the nine providers.
   */
  public TokenMoreDetailsViewModel get(String fungibleId, String symbol) {
    return newInstance(fungibleId, symbol, mapperProvider.get(), memoryCachedStorageProvider.get(), accountsUseCasesProvider.get(), errorHandlerProvider.get(), routerProvider.get(), screensProvider.get(), tokensUseCasesProvider.get(), resourceManagerProvider.get(), analyticsManagerProvider.get());
  }

  /**
   * Only stores the nine providers; nothing is resolved until get() runs.
   */
  public static TokenMoreDetailsViewModel_Factory create(
      Provider<TokenMoreDetailsUIStateMapper> mapperProvider,
      Provider<TokenDataMemoryCachedStorage> memoryCachedStorageProvider,
      Provider<AccountsUseCases> accountsUseCasesProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<Router> routerProvider,
      Provider<AppScreens> screensProvider, Provider<TokensUseCases> tokensUseCasesProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new TokenMoreDetailsViewModel_Factory(mapperProvider, memoryCachedStorageProvider, accountsUseCasesProvider, errorHandlerProvider, routerProvider, screensProvider, tokensUseCasesProvider, resourceManagerProvider, analyticsManagerProvider);
  }

  /**
   * Argument order must match the TokenMoreDetailsViewModel constructor. fungibleId and symbol are
   * both String, so swapping them would still compile and would hand the view model each other's
   * values.
   */
  public static TokenMoreDetailsViewModel newInstance(String fungibleId, String symbol,
      TokenMoreDetailsUIStateMapper mapper, TokenDataMemoryCachedStorage memoryCachedStorage,
      AccountsUseCases accountsUseCases, ErrorHandler errorHandler, Router router,
      AppScreens screens, TokensUseCases tokensUseCases, ResourceManager resourceManager,
      AnalyticsManager analyticsManager) {
    return new TokenMoreDetailsViewModel(fungibleId, symbol, mapper, memoryCachedStorage, accountsUseCases, errorHandler, router, screens, tokensUseCases, resourceManager, analyticsManager);
  }
}
