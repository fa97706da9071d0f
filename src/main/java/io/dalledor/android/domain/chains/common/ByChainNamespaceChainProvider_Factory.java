/*
 * Dagger factory that builds ByChainNamespaceChainProvider from a GetAllAvailableChainsUseCase
 * supplied by a provider held since construction.
 */
package io.dalledor.android.domain.chains.common;

import dagger.internal.Factory;

import io.dalledor.android.domain.chains.useCase.GetAllAvailableChainsUseCase;

import javax.inject.Provider;

public final class ByChainNamespaceChainProvider_Factory implements Factory<ByChainNamespaceChainProvider> {
  private final Provider<GetAllAvailableChainsUseCase> getAllAvailableChainsUseCaseProvider;

  public ByChainNamespaceChainProvider_Factory(
      Provider<GetAllAvailableChainsUseCase> getAllAvailableChainsUseCaseProvider) {
    this.getAllAvailableChainsUseCaseProvider = getAllAvailableChainsUseCaseProvider;
  }

  public static ByChainNamespaceChainProvider_Factory create(
      Provider<GetAllAvailableChainsUseCase> getAllAvailableChainsUseCaseProvider) {
    return new ByChainNamespaceChainProvider_Factory(getAllAvailableChainsUseCaseProvider);
  }

  /**
   * Static path for callers that already hold the use case; it constructs directly, without
   * touching the provider.
   */
  public static ByChainNamespaceChainProvider newInstance(
      GetAllAvailableChainsUseCase getAllAvailableChainsUseCase) {
    return new ByChainNamespaceChainProvider(getAllAvailableChainsUseCase);
  }

  @Override
  public ByChainNamespaceChainProvider get() {
    // Asks the provider for the use case on every get, so whether instances are shared depends on
    // how that provider is scoped.
    return newInstance(getAllAvailableChainsUseCaseProvider.get());
  }
}
