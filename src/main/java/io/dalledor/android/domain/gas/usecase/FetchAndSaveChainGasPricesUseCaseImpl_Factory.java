/*
 * Dagger factory for FetchAndSaveChainGasPricesUseCaseImpl, which needs a ChainGasPricesRepository
 * and an ErrorHandler. get() resolves both providers and passes the results to newInstance, which
 * invokes the constructor with the repository first and the error handler second.
 */
package io.dalledor.android.domain.gas.usecase;

import dagger.internal.Factory;

import io.dalledor.android.domain.gas.repository.ChainGasPricesRepository;
import io.dalledor.utils.ErrorHandler;

import javax.inject.Provider;

public final class FetchAndSaveChainGasPricesUseCaseImpl_Factory implements Factory<FetchAndSaveChainGasPricesUseCaseImpl> {
  private final Provider<ChainGasPricesRepository> chainGasPricesRepositoryProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public FetchAndSaveChainGasPricesUseCaseImpl_Factory(
      Provider<ChainGasPricesRepository> chainGasPricesRepositoryProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.chainGasPricesRepositoryProvider = chainGasPricesRepositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public FetchAndSaveChainGasPricesUseCaseImpl get() {
    // A new use case object is built on every call and both dependencies are fetched again. Any
    // sharing of the repository or handler comes from their provider bindings, not from this
    // class.
    return newInstance(chainGasPricesRepositoryProvider.get(), errorHandlerProvider.get());
  }

  public static FetchAndSaveChainGasPricesUseCaseImpl_Factory create(
      Provider<ChainGasPricesRepository> chainGasPricesRepositoryProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new FetchAndSaveChainGasPricesUseCaseImpl_Factory(chainGasPricesRepositoryProvider, errorHandlerProvider);
  }

  /**
   * Direct construction path for callers that already have both dependencies; no providers are
   * involved.
   */
  public static FetchAndSaveChainGasPricesUseCaseImpl newInstance(
      ChainGasPricesRepository chainGasPricesRepository, ErrorHandler errorHandler) {
    return new FetchAndSaveChainGasPricesUseCaseImpl(chainGasPricesRepository, errorHandler);
  }
}
