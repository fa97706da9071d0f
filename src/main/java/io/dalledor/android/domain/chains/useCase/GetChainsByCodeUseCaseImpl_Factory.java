/*
 * Builds GetChainsByCodeUseCaseImpl objects for Dagger. It pulls a ChainsRepository from the
 * stored provider on every get and passes it to a new use case, keeping no state of its own beyond
 * that provider.
 */
package io.dalledor.android.domain.chains.useCase;

import dagger.internal.Factory;

import io.dalledor.android.domain.chains.repository.ChainsRepository;

import javax.inject.Provider;

public final class GetChainsByCodeUseCaseImpl_Factory implements Factory<GetChainsByCodeUseCaseImpl> {
  private final Provider<ChainsRepository> chainsRepositoryProvider;

  public GetChainsByCodeUseCaseImpl_Factory(Provider<ChainsRepository> chainsRepositoryProvider) {
    this.chainsRepositoryProvider = chainsRepositoryProvider;
  }

  @Override
  public GetChainsByCodeUseCaseImpl get() {
    // Each call yields a distinct use case object, though it may share a repository if the
    // provider returns the same one each time.
    return newInstance(chainsRepositoryProvider.get());
  }

  public static GetChainsByCodeUseCaseImpl_Factory create(
      Provider<ChainsRepository> chainsRepositoryProvider) {
    return new GetChainsByCodeUseCaseImpl_Factory(chainsRepositoryProvider);
  }

  /**
   * Skips the provider for callers that already have a repository.
   */
  public static GetChainsByCodeUseCaseImpl newInstance(ChainsRepository chainsRepository) {
    return new GetChainsByCodeUseCaseImpl(chainsRepository);
  }
}
