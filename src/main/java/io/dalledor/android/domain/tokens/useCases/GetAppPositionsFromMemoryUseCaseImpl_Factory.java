/*
 * Dagger factory that builds GetAppPositionsFromMemoryUseCaseImpl around a TokensRepository drawn
 * from its Provider when get() runs. Each get() produces a separate use case.
 */
package io.dalledor.android.domain.tokens.useCases;

import dagger.internal.Factory;

import io.dalledor.android.data.tokens.TokensRepository;

import javax.inject.Provider;

public final class GetAppPositionsFromMemoryUseCaseImpl_Factory implements Factory<GetAppPositionsFromMemoryUseCaseImpl> {
  /**
   * Deferred so the repository is only requested when a use case is needed.
   */
  private final Provider<TokensRepository> tokensRepositoryProvider;

  public GetAppPositionsFromMemoryUseCaseImpl_Factory(
      Provider<TokensRepository> tokensRepositoryProvider) {
    this.tokensRepositoryProvider = tokensRepositoryProvider;
  }

  @Override
  public GetAppPositionsFromMemoryUseCaseImpl get() {
    // Goes through newInstance so injected and direct creation share one constructor call.
    return newInstance(tokensRepositoryProvider.get());
  }

  public static GetAppPositionsFromMemoryUseCaseImpl_Factory create(
      Provider<TokensRepository> tokensRepositoryProvider) {
    return new GetAppPositionsFromMemoryUseCaseImpl_Factory(tokensRepositoryProvider);
  }

  public static GetAppPositionsFromMemoryUseCaseImpl newInstance(
      TokensRepository tokensRepository) {
    // Callers that already hold a repository can build the use case without a provider.
    return new GetAppPositionsFromMemoryUseCaseImpl(tokensRepository);
  }
}
