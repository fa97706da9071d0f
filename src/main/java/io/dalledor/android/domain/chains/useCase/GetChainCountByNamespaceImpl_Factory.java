/*
 * Builds GetChainCountByNamespaceImpl objects for Dagger from a stored ChainsRepository provider.
 * The repository is fetched from the provider on every get, not captured once, so repository
 * lifetime is set by that provider.
 */
package io.dalledor.android.domain.chains.useCase;

import dagger.internal.Factory;

import io.dalledor.android.domain.chains.repository.ChainsRepository;

import javax.inject.Provider;

public final class GetChainCountByNamespaceImpl_Factory implements Factory<GetChainCountByNamespaceImpl> {
  private final Provider<ChainsRepository> chainsRepositoryProvider;

  public GetChainCountByNamespaceImpl_Factory(
      Provider<ChainsRepository> chainsRepositoryProvider) {
    this.chainsRepositoryProvider = chainsRepositoryProvider;
  }

  @Override
  public GetChainCountByNamespaceImpl get() {
    // A new GetChainCountByNamespaceImpl is created on every call. Nothing here caches it, so any
    // reuse must come from the provider that wraps this factory.
    return newInstance(chainsRepositoryProvider.get());
  }

  public static GetChainCountByNamespaceImpl_Factory create(
      Provider<ChainsRepository> chainsRepositoryProvider) {
    return new GetChainCountByNamespaceImpl_Factory(chainsRepositoryProvider);
  }

  /**
   * Shortcut for callers that already hold a repository.
   */
  public static GetChainCountByNamespaceImpl newInstance(ChainsRepository chainsRepository) {
    return new GetChainCountByNamespaceImpl(chainsRepository);
  }
}
