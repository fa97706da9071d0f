/*
 * Builds AddOrEditChainInteractor objects for Dagger from a stored ChainsRepository provider. The
 * factory holds only that provider. It asks the provider for a repository each time it makes an
 * interactor, so how long the repository lives depends on the provider, not on this class.
 */
package io.dalledor.android.domain.chains.useCase;

import dagger.internal.Factory;

import io.dalledor.android.domain.chains.repository.ChainsRepository;

import javax.inject.Provider;

public final class AddOrEditChainInteractor_Factory implements Factory<AddOrEditChainInteractor> {
  private final Provider<ChainsRepository> chainsRepositoryProvider;

  public AddOrEditChainInteractor_Factory(Provider<ChainsRepository> chainsRepositoryProvider) {
    this.chainsRepositoryProvider = chainsRepositoryProvider;
  }

  @Override
  public AddOrEditChainInteractor get() {
    // The repository is looked up here, per call, rather than in the constructor, so building the
    // factory creates no repository.
    return newInstance(chainsRepositoryProvider.get());
  }

  public static AddOrEditChainInteractor_Factory create(
      Provider<ChainsRepository> chainsRepositoryProvider) {
    return new AddOrEditChainInteractor_Factory(chainsRepositoryProvider);
  }

  /**
   * Takes an already resolved repository, so callers that hold one can build an interactor without
   * going through a provider.
   */
  public static AddOrEditChainInteractor newInstance(ChainsRepository chainsRepository) {
    return new AddOrEditChainInteractor(chainsRepository);
  }
}
