/*
 * Dagger factory for FetchTokenChartUseCaseImpl, whose only input is a TokensRepository resolved
 * from its Provider on each get(), producing a new use case each time.
 */
package io.dalledor.android.domain.tokens.useCases;

import dagger.internal.Factory;

import io.dalledor.android.data.tokens.TokensRepository;

import javax.inject.Provider;

public final class FetchTokenChartUseCaseImpl_Factory implements Factory<FetchTokenChartUseCaseImpl> {
  private final Provider<TokensRepository> tokensRepositoryProvider;

  public FetchTokenChartUseCaseImpl_Factory(Provider<TokensRepository> tokensRepositoryProvider) {
    this.tokensRepositoryProvider = tokensRepositoryProvider;
  }

  @Override
  public FetchTokenChartUseCaseImpl get() {
    // Delegates to newInstance so both creation paths use the same constructor.
    return newInstance(tokensRepositoryProvider.get());
  }

  public static FetchTokenChartUseCaseImpl_Factory create(
      Provider<TokensRepository> tokensRepositoryProvider) {
    // Each call wraps the given provider in a new factory.
    return new FetchTokenChartUseCaseImpl_Factory(tokensRepositoryProvider);
  }

  public static FetchTokenChartUseCaseImpl newInstance(TokensRepository tokensRepository) {
    return new FetchTokenChartUseCaseImpl(tokensRepository);
  }
}
