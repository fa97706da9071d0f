/*
 * Supplies SearchChainUseCaseImpl: get() fetches a ChainsRepository from the stored provider and
 * constructs a new use case around it via newInstance.
 */
package io.dalledor.android.domain.chains.useCase;

import dagger.internal.Factory;

import io.dalledor.android.domain.chains.repository.ChainsRepository;

import javax.inject.Provider;

public final class SearchChainUseCaseImpl_Factory implements Factory<SearchChainUseCaseImpl> {
  private final Provider<ChainsRepository> chainsRepositoryProvider;

  public SearchChainUseCaseImpl_Factory(Provider<ChainsRepository> chainsRepositoryProvider) {
    this.chainsRepositoryProvider = chainsRepositoryProvider;
  }

  @Override
  public SearchChainUseCaseImpl get() {
    return newInstance(chainsRepositoryProvider.get());
  }

  /**
   * Only wraps the given provider; create does not call it, so a failing binding surfaces on the
   * first get().
   */
  public static SearchChainUseCaseImpl_Factory create(
      Provider<ChainsRepository> chainsRepositoryProvider) {
    return new SearchChainUseCaseImpl_Factory(chainsRepositoryProvider);
  }

  public static SearchChainUseCaseImpl newInstance(ChainsRepository chainsRepository) {
    return new SearchChainUseCaseImpl(chainsRepository);
  }
}
