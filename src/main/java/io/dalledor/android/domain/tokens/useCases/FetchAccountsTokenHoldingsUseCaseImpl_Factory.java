/*
 * Dagger factory that creates FetchAccountsTokenHoldingsUseCaseImpl with a TokensRepository taken
 * from its Provider at get() time. Every get() returns a new use case.
 */
package io.dalledor.android.domain.tokens.useCases;

import dagger.internal.Factory;

import io.dalledor.android.data.tokens.TokensRepository;

import javax.inject.Provider;

public final class FetchAccountsTokenHoldingsUseCaseImpl_Factory implements Factory<FetchAccountsTokenHoldingsUseCaseImpl> {
  private final Provider<TokensRepository> tokensRepositoryProvider;

  public FetchAccountsTokenHoldingsUseCaseImpl_Factory(
      Provider<TokensRepository> tokensRepositoryProvider) {
    this.tokensRepositoryProvider = tokensRepositoryProvider;
  }

  @Override
  public FetchAccountsTokenHoldingsUseCaseImpl get() {
    // The repository is looked up only here, so building the factory alone touches no repository.
    return newInstance(tokensRepositoryProvider.get());
  }

  public static FetchAccountsTokenHoldingsUseCaseImpl_Factory create(
      Provider<TokensRepository> tokensRepositoryProvider) {
    return new FetchAccountsTokenHoldingsUseCaseImpl_Factory(tokensRepositoryProvider);
  }

  /**
   * Static entry point for callers that already have a repository and need no provider.
   */
  public static FetchAccountsTokenHoldingsUseCaseImpl newInstance(
      TokensRepository tokensRepository) {
    return new FetchAccountsTokenHoldingsUseCaseImpl(tokensRepository);
  }
}
