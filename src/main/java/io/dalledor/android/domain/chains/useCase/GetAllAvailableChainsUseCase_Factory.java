/*
 * Builds GetAllAvailableChainsUseCase objects for Dagger, resolving the ChainsRepository from a
 * stored provider each time one is made. The factory itself keeps no repository and no use case
 * between calls.
 */
package io.dalledor.android.domain.chains.useCase;

import dagger.internal.Factory;

import io.dalledor.android.domain.chains.repository.ChainsRepository;

import javax.inject.Provider;

public final class GetAllAvailableChainsUseCase_Factory implements Factory<GetAllAvailableChainsUseCase> {
  private final Provider<ChainsRepository> chainsRepositoryProvider;

  public GetAllAvailableChainsUseCase_Factory(
      Provider<ChainsRepository> chainsRepositoryProvider) {
    this.chainsRepositoryProvider = chainsRepositoryProvider;
  }

  @Override
  public GetAllAvailableChainsUseCase get() {
    // Each call asks the provider again and returns a fresh use case, so two get calls never
    // return the same use case object from here.
    return newInstance(chainsRepositoryProvider.get());
  }

  public static GetAllAvailableChainsUseCase_Factory create(
      Provider<ChainsRepository> chainsRepositoryProvider) {
    return new GetAllAvailableChainsUseCase_Factory(chainsRepositoryProvider);
  }

  /**
   * Lets callers that already have a repository build the use case without a provider.
   */
  public static GetAllAvailableChainsUseCase newInstance(ChainsRepository chainsRepository) {
    return new GetAllAvailableChainsUseCase(chainsRepository);
  }
}
