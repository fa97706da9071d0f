/*
 * Assembles PaymasterTrxRepositoryImpl from three injected dependencies: the API service, an
 * ErrorHandler and a PaymasterResponseMapper. The factory keeps only providers. get() resolves all
 * three at call time and passes them to the constructor through newInstance, which code already
 * holding the instances can call directly. Each get() builds a new repository, so any sharing
 * depends on how the providers themselves are scoped.
 */
package io.dalledor.android.domain.paymaster.trx.repository;

import dagger.internal.Factory;

import io.dalledor.android.domain.paymaster.trx.net.PaymasterApiService;
import io.dalledor.android.domain.paymaster.trx.net.PaymasterResponseMapper;
import io.dalledor.utils.ErrorHandler;

import javax.inject.Provider;

public final class PaymasterTrxRepositoryImpl_Factory implements Factory<PaymasterTrxRepositoryImpl> {
  private final Provider<PaymasterApiService> paymasterApiServiceProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<PaymasterResponseMapper> paymasterResponseMapperProvider;

  public PaymasterTrxRepositoryImpl_Factory(
      Provider<PaymasterApiService> paymasterApiServiceProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<PaymasterResponseMapper> paymasterResponseMapperProvider) {
    this.paymasterApiServiceProvider = paymasterApiServiceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.paymasterResponseMapperProvider = paymasterResponseMapperProvider;
  }

  @Override
  public PaymasterTrxRepositoryImpl get() {
    // Java evaluates these arguments left to right, service first, so an exception from the
    // service provider stops the call before the other two providers run.
    return newInstance(paymasterApiServiceProvider.get(), errorHandlerProvider.get(), paymasterResponseMapperProvider.get());
  }

  public static PaymasterTrxRepositoryImpl_Factory create(
      Provider<PaymasterApiService> paymasterApiServiceProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<PaymasterResponseMapper> paymasterResponseMapperProvider) {
    return new PaymasterTrxRepositoryImpl_Factory(paymasterApiServiceProvider, errorHandlerProvider, paymasterResponseMapperProvider);
  }

  /**
   * Bypasses the providers entirely; the argument order must match the repository constructor.
   */
  public static PaymasterTrxRepositoryImpl newInstance(PaymasterApiService paymasterApiService,
      ErrorHandler errorHandler, PaymasterResponseMapper paymasterResponseMapper) {
    return new PaymasterTrxRepositoryImpl(paymasterApiService, errorHandler, paymasterResponseMapper);
  }
}
