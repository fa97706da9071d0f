/*
 * Builds GetCustomChainsUseCaseImpl objects for Dagger from a ChainsRepository provider supplied
 * at construction. Each get asks that provider for a repository and wraps it in a new use case, so
 * the factory caches neither value.
 */
package io.dalledor.android.domain.chains.useCase;

import dagger.internal.Factory;

import io.dalledor.android.domain.chains.repository.ChainsRepository;

import javax.inject.Provider;

public final class GetCustomChainsUseCaseImpl_Factory implements Factory<GetCustomChainsUseCaseImpl> {
  private final Provider<ChainsRepository> chainsRepositoryProvider;

  public GetCustomChainsUseCaseImpl_Factory(
      Provider<ChainsRepository> chainsRepositoryProvider) {
    this.chainsRepositoryProvider = chainsRepositoryProvider;
  }

  @Override
  public GetCustomChainsUseCaseImpl get() {
    // A new use case is made on each call. Whether its repository is shared across calls is
    // decided by the provider, not here.
    return newInstance(chainsRepositoryProvider.get());
  }

  public static GetCustomChainsUseCaseImpl_Factory create(
      Provider<ChainsRepository> chainsRepositoryProvider) {
    return new GetCustomChainsUseCaseImpl_Factory(chainsRepositoryProvider);
  }

  /**
   * Builds directly from a repository the caller already holds.
   */
  public static GetCustomChainsUseCaseImpl newInstance(ChainsRepository chainsRepository) {
    return new GetCustomChainsUseCaseImpl(chainsRepository);
  }
}
