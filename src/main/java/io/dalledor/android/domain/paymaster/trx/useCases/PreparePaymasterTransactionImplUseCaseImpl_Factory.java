/*
 * Creates PreparePaymasterTransactionImplUseCaseImpl from the params-fetching use case and the
 * EIP-712 typed-data mapper. Unlike the bundle factory, this factory resolves both dependencies
 * eagerly in get(), so building this use case also calls the GetPaymasterParamsUseCase provider.
 */
package io.dalledor.android.domain.paymaster.trx.useCases;

import dagger.internal.Factory;

import io.dalledor.android.domain.paymaster.trx.mappers.PaymasterToEIP712TypedDataMapper;

import javax.inject.Provider;

public final class PreparePaymasterTransactionImplUseCaseImpl_Factory implements Factory<PreparePaymasterTransactionImplUseCaseImpl> {
  /**
   * Typed against the interface nested in PaymasterTrxUseCasesProvider, so whatever implementation
   * the graph binds to that interface is used here, not necessarily GetPaymasterParamsUseCaseImpl.
   */
  private final Provider<PaymasterTrxUseCasesProvider.GetPaymasterParamsUseCase> getPaymasterParamsUseCaseProvider;

  private final Provider<PaymasterToEIP712TypedDataMapper> paymasterToEIP712TypedDataMapperProvider;

  public PreparePaymasterTransactionImplUseCaseImpl_Factory(
      Provider<PaymasterTrxUseCasesProvider.GetPaymasterParamsUseCase> getPaymasterParamsUseCaseProvider,
      Provider<PaymasterToEIP712TypedDataMapper> paymasterToEIP712TypedDataMapperProvider) {
    this.getPaymasterParamsUseCaseProvider = getPaymasterParamsUseCaseProvider;
    this.paymasterToEIP712TypedDataMapperProvider = paymasterToEIP712TypedDataMapperProvider;
  }

  @Override
  public PreparePaymasterTransactionImplUseCaseImpl get() {
    // Both providers are called on every get(), the params use case first and then the mapper, so
    // each new use case receives whatever instances they return at that moment.
    return newInstance(getPaymasterParamsUseCaseProvider.get(), paymasterToEIP712TypedDataMapperProvider.get());
  }

  public static PreparePaymasterTransactionImplUseCaseImpl_Factory create(
      Provider<PaymasterTrxUseCasesProvider.GetPaymasterParamsUseCase> getPaymasterParamsUseCaseProvider,
      Provider<PaymasterToEIP712TypedDataMapper> paymasterToEIP712TypedDataMapperProvider) {
    return new PreparePaymasterTransactionImplUseCaseImpl_Factory(getPaymasterParamsUseCaseProvider, paymasterToEIP712TypedDataMapperProvider);
  }

  public static PreparePaymasterTransactionImplUseCaseImpl newInstance(
      PaymasterTrxUseCasesProvider.GetPaymasterParamsUseCase getPaymasterParamsUseCase,
      PaymasterToEIP712TypedDataMapper paymasterToEIP712TypedDataMapper) {
    return new PreparePaymasterTransactionImplUseCaseImpl(getPaymasterParamsUseCase, paymasterToEIP712TypedDataMapper);
  }
}
