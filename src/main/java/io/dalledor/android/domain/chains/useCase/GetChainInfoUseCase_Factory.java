/*
 * Builds GetChainInfoUseCase objects for Dagger. Each time one is needed, it resolves a
 * ChainsRepository from the provider passed in at construction and hands it to the use case
 * constructor.
 */
package io.dalledor.android.domain.chains.useCase;

import dagger.internal.Factory;

import io.dalledor.android.domain.chains.repository.ChainsRepository;

import javax.inject.Provider;

public final class GetChainInfoUseCase_Factory implements Factory<GetChainInfoUseCase> {
  private final Provider<ChainsRepository> chainsRepositoryProvider;

  public GetChainInfoUseCase_Factory(Provider<ChainsRepository> chainsRepositoryProvider) {
    this.chainsRepositoryProvider = chainsRepositoryProvider;
  }

  @Override
  public GetChainInfoUseCase get() {
    // The provider is consulted on each call, so building the factory alone creates no repository.
    return newInstance(chainsRepositoryProvider.get());
  }

  public static GetChainInfoUseCase_Factory create(
      Provider<ChainsRepository> chainsRepositoryProvider) {
    return new GetChainInfoUseCase_Factory(chainsRepositoryProvider);
  }

  /**
   * Builds the use case from an existing repository without going through a provider.
   */
  public static GetChainInfoUseCase newInstance(ChainsRepository chainsRepository) {
    return new GetChainInfoUseCase(chainsRepository);
  }
}
