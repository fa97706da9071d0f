/*
 * Builds GetEvmBestPublicRpcsUseCase objects for Dagger by resolving a ChainsRepository from the
 * stored provider each time one is requested. The factory holds only that provider and returns a
 * fresh use case per get.
 */
package io.dalledor.android.domain.chains.useCase;

import dagger.internal.Factory;

import io.dalledor.android.domain.chains.repository.ChainsRepository;

import javax.inject.Provider;

public final class GetEvmBestPublicRpcsUseCase_Factory implements Factory<GetEvmBestPublicRpcsUseCase> {
  private final Provider<ChainsRepository> chainsRepositoryProvider;

  public GetEvmBestPublicRpcsUseCase_Factory(
      Provider<ChainsRepository> chainsRepositoryProvider) {
    this.chainsRepositoryProvider = chainsRepositoryProvider;
  }

  @Override
  public GetEvmBestPublicRpcsUseCase get() {
    // The provider is called here on each request, so repository construction is deferred until a
    // use case is actually needed.
    return newInstance(chainsRepositoryProvider.get());
  }

  public static GetEvmBestPublicRpcsUseCase_Factory create(
      Provider<ChainsRepository> chainsRepositoryProvider) {
    return new GetEvmBestPublicRpcsUseCase_Factory(chainsRepositoryProvider);
  }

  /**
   * Lets callers with an existing repository create the use case without a provider.
   */
  public static GetEvmBestPublicRpcsUseCase newInstance(ChainsRepository chainsRepository) {
    return new GetEvmBestPublicRpcsUseCase(chainsRepository);
  }
}
