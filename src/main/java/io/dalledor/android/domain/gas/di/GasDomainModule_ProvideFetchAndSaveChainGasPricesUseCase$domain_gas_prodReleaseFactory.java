/*
 * Produces a FetchAndSaveChainGasPricesUseCase from a ChainGasPricesRepository and an ErrorHandler
 * through GasDomainModule. Each get() resolves both providers and forwards to the static provide
 * method, which throws if the module returns null. The repository type it needs is the one built
 * by the ChainGasPricesRepository factory in this package.
 */
package io.dalledor.android.domain.gas.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dalledor.android.core.domain.useCase.FetchAndSaveChainGasPricesUseCase;
import io.dalledor.android.domain.gas.repository.ChainGasPricesRepository;
import io.dalledor.utils.ErrorHandler;

import javax.inject.Provider;

public final class GasDomainModule_ProvideFetchAndSaveChainGasPricesUseCase$domain_gas_prodReleaseFactory implements Factory<FetchAndSaveChainGasPricesUseCase> {
  private final GasDomainModule module;

  /**
   * Supplies the repository the use case will fetch and save through. It is read on each get(),
   * not held as an instance.
   */
  private final Provider<ChainGasPricesRepository> repositoryProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public GasDomainModule_ProvideFetchAndSaveChainGasPricesUseCase$domain_gas_prodReleaseFactory(
      GasDomainModule module, Provider<ChainGasPricesRepository> repositoryProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public FetchAndSaveChainGasPricesUseCase get() {
    // The repository is resolved before the error handler, and both values are handed straight to
    // the module.
    return provideFetchAndSaveChainGasPricesUseCase$domain_gas_prodRelease(module, repositoryProvider.get(), errorHandlerProvider.get());
  }

  public static GasDomainModule_ProvideFetchAndSaveChainGasPricesUseCase$domain_gas_prodReleaseFactory create(
      GasDomainModule module, Provider<ChainGasPricesRepository> repositoryProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new GasDomainModule_ProvideFetchAndSaveChainGasPricesUseCase$domain_gas_prodReleaseFactory(module, repositoryProvider, errorHandlerProvider);
  }

  public static FetchAndSaveChainGasPricesUseCase provideFetchAndSaveChainGasPricesUseCase$domain_gas_prodRelease(
      GasDomainModule instance, ChainGasPricesRepository repository, ErrorHandler errorHandler) {
    // Throws a NullPointerException when the module yields null, so the result is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideFetchAndSaveChainGasPricesUseCase$domain_gas_prodRelease(repository, errorHandler));
  }
}
