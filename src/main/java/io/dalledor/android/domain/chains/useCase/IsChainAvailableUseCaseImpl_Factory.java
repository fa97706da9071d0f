/*
 * Builds IsChainAvailableUseCaseImpl objects for Dagger from a held ChainsRepository provider.
 * Each get() asks the provider for a repository and passes it through newInstance, so every call
 * yields a new use case object.
 */
package io.dalledor.android.domain.chains.useCase;

import dagger.internal.Factory;

import io.dalledor.android.domain.chains.repository.ChainsRepository;

import javax.inject.Provider;

public final class IsChainAvailableUseCaseImpl_Factory implements Factory<IsChainAvailableUseCaseImpl> {
  /**
   * Queried on each get() call rather than once in the constructor.
   */
  private final Provider<ChainsRepository> chainsRepositoryProvider;

  public IsChainAvailableUseCaseImpl_Factory(Provider<ChainsRepository> chainsRepositoryProvider) {
    this.chainsRepositoryProvider = chainsRepositoryProvider;
  }

  @Override
  public IsChainAvailableUseCaseImpl get() {
    return newInstance(chainsRepositoryProvider.get());
  }

  public static IsChainAvailableUseCaseImpl_Factory create(
      Provider<ChainsRepository> chainsRepositoryProvider) {
    return new IsChainAvailableUseCaseImpl_Factory(chainsRepositoryProvider);
  }

  public static IsChainAvailableUseCaseImpl newInstance(ChainsRepository chainsRepository) {
    return new IsChainAvailableUseCaseImpl(chainsRepository);
  }
}
