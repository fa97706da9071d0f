/*
 * Builds ObserveNodeEvmChainBalanceUseCaseImpl from a ChainsRepository and a deferred handle to
 * ObserveEvmSummaryChainBalanceUseCase. get() resolves the repository right away but wraps the
 * summary provider in a Lazy, so the summary use case is created only when the built object first
 * asks for it.
 */
package io.dalledor.android.domain.chains.useCase;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import io.dalledor.android.domain.chains.repository.ChainsRepository;

import javax.inject.Provider;

public final class ObserveNodeEvmChainBalanceUseCaseImpl_Factory implements Factory<ObserveNodeEvmChainBalanceUseCaseImpl> {
  private final Provider<ChainsRepository> chainsRepositoryProvider;

  private final Provider<ObserveEvmSummaryChainBalanceUseCase> observeEvmSummaryChainBalanceUseCaseProvider;

  public ObserveNodeEvmChainBalanceUseCaseImpl_Factory(
      Provider<ChainsRepository> chainsRepositoryProvider,
      Provider<ObserveEvmSummaryChainBalanceUseCase> observeEvmSummaryChainBalanceUseCaseProvider) {
    this.chainsRepositoryProvider = chainsRepositoryProvider;
    this.observeEvmSummaryChainBalanceUseCaseProvider = observeEvmSummaryChainBalanceUseCaseProvider;
  }

  @Override
  public ObserveNodeEvmChainBalanceUseCaseImpl get() {
    // DoubleCheck.lazy calls the provider at most once, on the first Lazy.get(), and caches the
    // result, so repeated reads inside one use case object see the same summary instance; each
    // get() here makes a new Lazy with its own cache.
    return newInstance(chainsRepositoryProvider.get(), DoubleCheck.lazy(observeEvmSummaryChainBalanceUseCaseProvider));
  }

  public static ObserveNodeEvmChainBalanceUseCaseImpl_Factory create(
      Provider<ChainsRepository> chainsRepositoryProvider,
      Provider<ObserveEvmSummaryChainBalanceUseCase> observeEvmSummaryChainBalanceUseCaseProvider) {
    return new ObserveNodeEvmChainBalanceUseCaseImpl_Factory(chainsRepositoryProvider, observeEvmSummaryChainBalanceUseCaseProvider);
  }

  public static ObserveNodeEvmChainBalanceUseCaseImpl newInstance(ChainsRepository chainsRepository,
      Lazy<ObserveEvmSummaryChainBalanceUseCase> observeEvmSummaryChainBalanceUseCaseProvider) {
    return new ObserveNodeEvmChainBalanceUseCaseImpl(chainsRepository, observeEvmSummaryChainBalanceUseCaseProvider);
  }
}
