/*
 * Builds FetchChainSlugByChainIdUseCase objects for Dagger. It asks a stored ChainsRepository
 * provider for a repository each time a use case is made, so the use case gets whatever repository
 * instance that provider returns.
 */
package io.dalledor.android.domain.chains.useCase;

import dagger.internal.Factory;

import io.dalledor.android.domain.chains.repository.ChainsRepository;

import javax.inject.Provider;

public final class FetchChainSlugByChainIdUseCase_Factory implements Factory<FetchChainSlugByChainIdUseCase> {
  private final Provider<ChainsRepository> chainsRepositoryProvider;

  public FetchChainSlugByChainIdUseCase_Factory(
      Provider<ChainsRepository> chainsRepositoryProvider) {
    this.chainsRepositoryProvider = chainsRepositoryProvider;
  }

  @Override
  public FetchChainSlugByChainIdUseCase get() {
    // The repository is obtained per call, not held by the factory, so a scoped provider can
    // return a shared repository while an unscoped one returns a new one.
    return newInstance(chainsRepositoryProvider.get());
  }

  public static FetchChainSlugByChainIdUseCase_Factory create(
      Provider<ChainsRepository> chainsRepositoryProvider) {
    return new FetchChainSlugByChainIdUseCase_Factory(chainsRepositoryProvider);
  }

  /**
   * Direct constructor path for callers that already hold a repository and do not need a provider.
   */
  public static FetchChainSlugByChainIdUseCase newInstance(ChainsRepository chainsRepository) {
    return new FetchChainSlugByChainIdUseCase(chainsRepository);
  }
}
