/*
 * Builds ExplorersViewModel instances that need a token id and a chain id from the caller plus
 * five injected collaborators. The constructor keeps only providers, so nothing is resolved until
 * get is called. get then pulls one value from each provider and passes everything to newInstance,
 * which calls the view model's constructor with the two strings first. create is the static entry
 * point for wiring the providers.
 */
package io.dalledor.android.feature.token.details.explorers.presentation;

import com.github.terrakok.cicerone.Router;

import io.dalledor.android.domain.chains.useCase.GetChainInfoUseCase;
import io.dalledor.android.domain.tokens.useCases.TokensUseCases;
import io.dalledor.android.feature.token.details.explorers.mapper.ExplorersUIStateMapper;
import io.dalledor.android.navigation.AppScreens;

import javax.inject.Provider;

/**
 * This is not a plain Dagger Factory, because its get needs runtime arguments. Callers reach it
 * through ExplorersViewModel_Factory_Impl.
 */
public final class ExplorersViewModel_Factory {
  private final Provider<ExplorersUIStateMapper> mapperProvider;

  private final Provider<TokensUseCases.ObserveTokenUseCase> observeTokenUseCaseProvider;

  private final Provider<GetChainInfoUseCase> getChainInfoUseCaseProvider;

  private final Provider<Router> routerProvider;

  private final Provider<AppScreens> appScreensProvider;

  public ExplorersViewModel_Factory(Provider<ExplorersUIStateMapper> mapperProvider,
      Provider<TokensUseCases.ObserveTokenUseCase> observeTokenUseCaseProvider,
      Provider<GetChainInfoUseCase> getChainInfoUseCaseProvider, Provider<Router> routerProvider,
      Provider<AppScreens> appScreensProvider) {
    this.mapperProvider = mapperProvider;
    this.observeTokenUseCaseProvider = observeTokenUseCaseProvider;
    this.getChainInfoUseCaseProvider = getChainInfoUseCaseProvider;
    this.routerProvider = routerProvider;
    this.appScreensProvider = appScreensProvider;
  }

  /**
   * Example: create("a", "b") on the Impl arrives here as get("a", "b"). The two strings pass
   * through unchanged, followed by the five provider values in the order listed.
   */
  public ExplorersViewModel get(String tokenId, String chainId) {
    return newInstance(tokenId, chainId, mapperProvider.get(), observeTokenUseCaseProvider.get(), getChainInfoUseCaseProvider.get(), routerProvider.get(), appScreensProvider.get());
  }

  public static ExplorersViewModel_Factory create(Provider<ExplorersUIStateMapper> mapperProvider,
      Provider<TokensUseCases.ObserveTokenUseCase> observeTokenUseCaseProvider,
      Provider<GetChainInfoUseCase> getChainInfoUseCaseProvider, Provider<Router> routerProvider,
      Provider<AppScreens> appScreensProvider) {
    return new ExplorersViewModel_Factory(mapperProvider, observeTokenUseCaseProvider, getChainInfoUseCaseProvider, routerProvider, appScreensProvider);
  }

  /**
   * This method is static and uses no providers, so it can build a view model from objects the
   * caller already holds.
   */
  public static ExplorersViewModel newInstance(String tokenId, String chainId,
      ExplorersUIStateMapper mapper, TokensUseCases.ObserveTokenUseCase observeTokenUseCase,
      GetChainInfoUseCase getChainInfoUseCase, Router router, AppScreens appScreens) {
    return new ExplorersViewModel(tokenId, chainId, mapper, observeTokenUseCase, getChainInfoUseCase, router, appScreens);
  }
}
