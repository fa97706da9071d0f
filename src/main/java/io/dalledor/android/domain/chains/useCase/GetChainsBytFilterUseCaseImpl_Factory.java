/*
 * Builds GetChainsBytFilterUseCaseImpl objects for Dagger, with the name kept exactly as the class
 * declares it. A ChainsRepository is taken from the stored provider each time get runs, and a new
 * use case is returned.
 */
package io.dalledor.android.domain.chains.useCase;

import dagger.internal.Factory;

import io.dalledor.android.domain.chains.repository.ChainsRepository;

import javax.inject.Provider;

public final class GetChainsBytFilterUseCaseImpl_Factory implements Factory<GetChainsBytFilterUseCaseImpl> {
  private final Provider<ChainsRepository> chainsRepositoryProvider;

  public GetChainsBytFilterUseCaseImpl_Factory(
      Provider<ChainsRepository> chainsRepositoryProvider) {
    this.chainsRepositoryProvider = chainsRepositoryProvider;
  }

  @Override
  public GetChainsBytFilterUseCaseImpl get() {
    // The repository is looked up lazily on this call, so creating the factory does not touch the
    // repository graph.
    return newInstance(chainsRepositoryProvider.get());
  }

  public static GetChainsBytFilterUseCaseImpl_Factory create(
      Provider<ChainsRepository> chainsRepositoryProvider) {
    return new GetChainsBytFilterUseCaseImpl_Factory(chainsRepositoryProvider);
  }

  /**
   * Constructs the use case from a given repository, bypassing the provider.
   */
  public static GetChainsBytFilterUseCaseImpl newInstance(ChainsRepository chainsRepository) {
    return new GetChainsBytFilterUseCaseImpl(chainsRepository);
  }
}
