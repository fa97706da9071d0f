/*
 * Dagger factory that builds StoreAppPositionsInMemoryUseCaseImpl around a TokensRepository
 * resolved from its Provider on each get(). Each get() returns a separate use case.
 */
package io.dalledor.android.domain.tokens.useCases;

import dagger.internal.Factory;

import io.dalledor.android.data.tokens.TokensRepository;

import javax.inject.Provider;

public final class StoreAppPositionsInMemoryUseCaseImpl_Factory implements Factory<StoreAppPositionsInMemoryUseCaseImpl> {
  /**
   * Stored unresolved so the repository is fetched only when a use case is built.
   */
  private final Provider<TokensRepository> tokensRepositoryProvider;

  public StoreAppPositionsInMemoryUseCaseImpl_Factory(
      Provider<TokensRepository> tokensRepositoryProvider) {
    this.tokensRepositoryProvider = tokensRepositoryProvider;
  }

  @Override
  public StoreAppPositionsInMemoryUseCaseImpl get() {
    // Delegates to newInstance, keeping injected and direct creation on one constructor call.
    return newInstance(tokensRepositoryProvider.get());
  }

  public static StoreAppPositionsInMemoryUseCaseImpl_Factory create(
      Provider<TokensRepository> tokensRepositoryProvider) {
    return new StoreAppPositionsInMemoryUseCaseImpl_Factory(tokensRepositoryProvider);
  }

  public static StoreAppPositionsInMemoryUseCaseImpl newInstance(
      TokensRepository tokensRepository) {
    // Callers with a repository already in hand can build the use case without a provider.
    return new StoreAppPositionsInMemoryUseCaseImpl(tokensRepository);
  }
}
