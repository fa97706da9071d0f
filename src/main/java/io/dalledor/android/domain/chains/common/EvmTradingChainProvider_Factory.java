/*
 * Dagger factory that builds EvmTradingChainProvider from a GetAllAvailableChainsUseCase, resolved
 * through a provider each time get is called.
 */
package io.dalledor.android.domain.chains.common;

import dagger.internal.Factory;

import io.dalledor.android.domain.chains.useCase.GetAllAvailableChainsUseCase;

import javax.inject.Provider;

public final class EvmTradingChainProvider_Factory implements Factory<EvmTradingChainProvider> {
  private final Provider<GetAllAvailableChainsUseCase> getAllAvailableChainsUseCaseProvider;

  public EvmTradingChainProvider_Factory(
      Provider<GetAllAvailableChainsUseCase> getAllAvailableChainsUseCaseProvider) {
    this.getAllAvailableChainsUseCaseProvider = getAllAvailableChainsUseCaseProvider;
  }

  public static EvmTradingChainProvider_Factory create(
      Provider<GetAllAvailableChainsUseCase> getAllAvailableChainsUseCaseProvider) {
    return new EvmTradingChainProvider_Factory(getAllAvailableChainsUseCaseProvider);
  }

  /**
   * Constructs directly from a use case already in hand, without touching the provider.
   */
  public static EvmTradingChainProvider newInstance(
      GetAllAvailableChainsUseCase getAllAvailableChainsUseCase) {
    return new EvmTradingChainProvider(getAllAvailableChainsUseCase);
  }

  @Override
  public EvmTradingChainProvider get() {
    // One provider lookup per get; a scoped provider yields the same use case across calls, an
    // unscoped one a new one each time.
    return newInstance(getAllAvailableChainsUseCaseProvider.get());
  }
}
