/*
 * Dagger factory for ObserveTokenChartUseCaseImpl, whose sole dependency, a TokensRepository, is
 * resolved from its Provider on each get() to build a new use case.
 */
package io.dalledor.android.domain.tokens.useCases;

import dagger.internal.Factory;

import io.dalledor.android.data.tokens.TokensRepository;

import javax.inject.Provider;

public final class ObserveTokenChartUseCaseImpl_Factory implements Factory<ObserveTokenChartUseCaseImpl> {
  private final Provider<TokensRepository> tokensRepositoryProvider;

  public ObserveTokenChartUseCaseImpl_Factory(
      Provider<TokensRepository> tokensRepositoryProvider) {
    this.tokensRepositoryProvider = tokensRepositoryProvider;
  }

  @Override
  public ObserveTokenChartUseCaseImpl get() {
    // Each call asks the provider again; whether the repository is shared depends on its binding.
    return newInstance(tokensRepositoryProvider.get());
  }

  public static ObserveTokenChartUseCaseImpl_Factory create(
      Provider<TokensRepository> tokensRepositoryProvider) {
    // Returns a new factory bound to the given provider for each call.
    return new ObserveTokenChartUseCaseImpl_Factory(tokensRepositoryProvider);
  }

  public static ObserveTokenChartUseCaseImpl newInstance(TokensRepository tokensRepository) {
    return new ObserveTokenChartUseCaseImpl(tokensRepository);
  }
}
