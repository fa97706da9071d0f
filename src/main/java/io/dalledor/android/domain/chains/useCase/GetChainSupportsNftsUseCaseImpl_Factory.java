/*
 * Builds GetChainSupportsNftsUseCaseImpl objects for Dagger from a stored ChainsRepository
 * provider. The factory only holds the provider. It fetches a repository and creates a new use
 * case every time get is called, so sharing depends entirely on that provider.
 */
package io.dalledor.android.domain.chains.useCase;

import dagger.internal.Factory;

import io.dalledor.android.domain.chains.repository.ChainsRepository;

import javax.inject.Provider;

public final class GetChainSupportsNftsUseCaseImpl_Factory implements Factory<GetChainSupportsNftsUseCaseImpl> {
  private final Provider<ChainsRepository> chainsRepositoryProvider;

  public GetChainSupportsNftsUseCaseImpl_Factory(
      Provider<ChainsRepository> chainsRepositoryProvider) {
    this.chainsRepositoryProvider = chainsRepositoryProvider;
  }

  @Override
  public GetChainSupportsNftsUseCaseImpl get() {
    // Resolution happens here rather than in the constructor, so a repository that cannot be
    // provided fails only when a use case is actually requested.
    return newInstance(chainsRepositoryProvider.get());
  }

  public static GetChainSupportsNftsUseCaseImpl_Factory create(
      Provider<ChainsRepository> chainsRepositoryProvider) {
    return new GetChainSupportsNftsUseCaseImpl_Factory(chainsRepositoryProvider);
  }

  /**
   * Plain constructor call for callers that already have a repository in hand.
   */
  public static GetChainSupportsNftsUseCaseImpl newInstance(
      ChainsRepository chainsRepository) {
    return new GetChainSupportsNftsUseCaseImpl(chainsRepository);
  }
}
