/*
 * Dagger factory that creates FetchTokenFullInfoUseCaseImpl from a TokensRepository supplied
 * through a Provider, resolved lazily on each get() to build a new use case.
 */
package io.dalledor.android.domain.tokens.useCases;

import dagger.internal.Factory;

import io.dalledor.android.data.tokens.TokensRepository;

import javax.inject.Provider;

public final class FetchTokenFullInfoUseCaseImpl_Factory implements Factory<FetchTokenFullInfoUseCaseImpl> {
  private final Provider<TokensRepository> tokensRepositoryProvider;

  public FetchTokenFullInfoUseCaseImpl_Factory(
      Provider<TokensRepository> tokensRepositoryProvider) {
    this.tokensRepositoryProvider = tokensRepositoryProvider;
  }

  @Override
  public FetchTokenFullInfoUseCaseImpl get() {
    // Each call resolves the provider again; sharing depends on how TokensRepository is bound.
    return newInstance(tokensRepositoryProvider.get());
  }

  public static FetchTokenFullInfoUseCaseImpl_Factory create(
      Provider<TokensRepository> tokensRepositoryProvider) {
    // New factory for each call, bound to the given provider.
    return new FetchTokenFullInfoUseCaseImpl_Factory(tokensRepositoryProvider);
  }

  public static FetchTokenFullInfoUseCaseImpl newInstance(TokensRepository tokensRepository) {
    return new FetchTokenFullInfoUseCaseImpl(tokensRepository);
  }
}
