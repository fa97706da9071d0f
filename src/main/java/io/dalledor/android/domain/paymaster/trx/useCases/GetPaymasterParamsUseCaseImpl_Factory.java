/*
 * Creates GetPaymasterParamsUseCaseImpl with the PaymasterTrxRepository it needs. The factory
 * holds only the repository provider and resolves it inside get(), so the repository is looked up
 * each time a use case is built rather than when the factory is constructed. newInstance takes a
 * ready repository for direct use.
 */
package io.dalledor.android.domain.paymaster.trx.useCases;

import dagger.internal.Factory;

import io.dalledor.android.domain.paymaster.trx.repository.PaymasterTrxRepository;

import javax.inject.Provider;

public final class GetPaymasterParamsUseCaseImpl_Factory implements Factory<GetPaymasterParamsUseCaseImpl> {
  private final Provider<PaymasterTrxRepository> paymasterTrxRepositoryProvider;

  public GetPaymasterParamsUseCaseImpl_Factory(
      Provider<PaymasterTrxRepository> paymasterTrxRepositoryProvider) {
    this.paymasterTrxRepositoryProvider = paymasterTrxRepositoryProvider;
  }

  @Override
  public GetPaymasterParamsUseCaseImpl get() {
    return newInstance(paymasterTrxRepositoryProvider.get());
  }

  public static GetPaymasterParamsUseCaseImpl_Factory create(
      Provider<PaymasterTrxRepository> paymasterTrxRepositoryProvider) {
    return new GetPaymasterParamsUseCaseImpl_Factory(paymasterTrxRepositoryProvider);
  }

  public static GetPaymasterParamsUseCaseImpl newInstance(
      PaymasterTrxRepository paymasterTrxRepository) {
    return new GetPaymasterParamsUseCaseImpl(paymasterTrxRepository);
  }
}
