/*
 * Builds GetDefaultChainIdForDappUseCaseImpl for Dagger, handing it a lazy handle to the
 * biggest-balance chain-info use case rather than the use case itself. create wraps a provider in
 * this factory, get wraps that provider in a fresh Lazy and passes it to newInstance, and
 * newInstance only calls the constructor.
 */
package io.dalledor.android.domain.browser.multitab.usecase.sessions;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import io.dalledor.android.domain.chains.useCase.ChainUseCaseProvider;

import javax.inject.Provider;

public final class GetDefaultChainIdForDappUseCaseImpl_Factory implements Factory<GetDefaultChainIdForDappUseCaseImpl> {
  private final Provider<ChainUseCaseProvider.GetChainInfoWithBiggestBalanceUseCase> getChainInfoWithBiggestBalanceUseCaseProvider;

  public GetDefaultChainIdForDappUseCaseImpl_Factory(
      Provider<ChainUseCaseProvider.GetChainInfoWithBiggestBalanceUseCase> getChainInfoWithBiggestBalanceUseCaseProvider) {
    this.getChainInfoWithBiggestBalanceUseCaseProvider = getChainInfoWithBiggestBalanceUseCaseProvider;
  }

  @Override
  public GetDefaultChainIdForDappUseCaseImpl get() {
    // DoubleCheck.lazy resolves the provider on the first Lazy.get and reuses that result
    // afterwards; each call here makes a new Lazy, so the caching applies per built instance.
    return newInstance(DoubleCheck.lazy(getChainInfoWithBiggestBalanceUseCaseProvider));
  }

  public static GetDefaultChainIdForDappUseCaseImpl_Factory create(
      Provider<ChainUseCaseProvider.GetChainInfoWithBiggestBalanceUseCase> getChainInfoWithBiggestBalanceUseCaseProvider) {
    return new GetDefaultChainIdForDappUseCaseImpl_Factory(getChainInfoWithBiggestBalanceUseCaseProvider);
  }

  public static GetDefaultChainIdForDappUseCaseImpl newInstance(
      Lazy<ChainUseCaseProvider.GetChainInfoWithBiggestBalanceUseCase> getChainInfoWithBiggestBalanceUseCase) {
    return new GetDefaultChainIdForDappUseCaseImpl(getChainInfoWithBiggestBalanceUseCase);
  }
}
