/*
 * Builds FetchChainBalanceUseCaseImpl for Dagger from two balance-observing use cases: one for
 * chain balances in general and one for node EVM chain balances. The factory stores both providers
 * and resolves them each time get runs. newInstance lets callers that already hold both use cases
 * skip the providers.
 */
package io.dalledor.android.domain.chains.useCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchChainBalanceUseCaseImpl_Factory implements Factory<FetchChainBalanceUseCaseImpl> {
  private final Provider<ObserveChainBalancesUseCase> observeChainBalancesUseCaseProvider;

  private final Provider<ObserveNodeEvmChainBalanceUseCase> observeNodeEvmChainBalanceUseCaseProvider;

  public FetchChainBalanceUseCaseImpl_Factory(
      Provider<ObserveChainBalancesUseCase> observeChainBalancesUseCaseProvider,
      Provider<ObserveNodeEvmChainBalanceUseCase> observeNodeEvmChainBalanceUseCaseProvider) {
    this.observeChainBalancesUseCaseProvider = observeChainBalancesUseCaseProvider;
    this.observeNodeEvmChainBalanceUseCaseProvider = observeNodeEvmChainBalanceUseCaseProvider;
  }

  @Override
  public FetchChainBalanceUseCaseImpl get() {
    // Java evaluates arguments left to right, so the general balance use case is requested before
    // the node EVM one. If the first provider throws, the second is never called and no instance
    // is built.
    return newInstance(observeChainBalancesUseCaseProvider.get(), observeNodeEvmChainBalanceUseCaseProvider.get());
  }

  public static FetchChainBalanceUseCaseImpl_Factory create(
      Provider<ObserveChainBalancesUseCase> observeChainBalancesUseCaseProvider,
      Provider<ObserveNodeEvmChainBalanceUseCase> observeNodeEvmChainBalanceUseCaseProvider) {
    return new FetchChainBalanceUseCaseImpl_Factory(observeChainBalancesUseCaseProvider, observeNodeEvmChainBalanceUseCaseProvider);
  }

  /**
   * Parameter order follows the FetchChainBalanceUseCaseImpl constructor. The two parameters have
   * different types, so a swap is a compile error.
   */
  public static FetchChainBalanceUseCaseImpl newInstance(
      ObserveChainBalancesUseCase observeChainBalancesUseCase,
      ObserveNodeEvmChainBalanceUseCase observeNodeEvmChainBalanceUseCase) {
    return new FetchChainBalanceUseCaseImpl(observeChainBalancesUseCase, observeNodeEvmChainBalanceUseCase);
  }
}
