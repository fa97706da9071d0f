/*
 * Supplies a FetchAndSaveChainGasPricesForAvailableChainsUseCase by combining a
 * FetchAndSaveChainGasPricesUseCase with a ChainUseCaseProvider.GetChainsByFilterUseCase through
 * GasDomainModule. The constructor and create only store the module and the two providers. The
 * work happens in get(), which resolves both providers and passes their values to the static
 * provide method. That method rejects a null result.
 */
package io.dalledor.android.domain.gas.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dalledor.android.core.domain.useCase.FetchAndSaveChainGasPricesForAvailableChainsUseCase;
import io.dalledor.android.core.domain.useCase.FetchAndSaveChainGasPricesUseCase;
import io.dalledor.android.domain.chains.useCase.ChainUseCaseProvider;

import javax.inject.Provider;

public final class GasDomainModule_ProvideFetchAndSaveChainGasPricesForAvailableChainsUseCase$domain_gas_prodReleaseFactory implements Factory<FetchAndSaveChainGasPricesForAvailableChainsUseCase> {
  private final GasDomainModule module;

  private final Provider<FetchAndSaveChainGasPricesUseCase> fetchAndSaveChainGasPricesUseCaseProvider;

  /**
   * Provider of the nested chain-filter use case. It is not touched at construction, only inside
   * get().
   */
  private final Provider<ChainUseCaseProvider.GetChainsByFilterUseCase> getChainsByFilterUseCaseProvider;

  public GasDomainModule_ProvideFetchAndSaveChainGasPricesForAvailableChainsUseCase$domain_gas_prodReleaseFactory(
      GasDomainModule module,
      Provider<FetchAndSaveChainGasPricesUseCase> fetchAndSaveChainGasPricesUseCaseProvider,
      Provider<ChainUseCaseProvider.GetChainsByFilterUseCase> getChainsByFilterUseCaseProvider) {
    this.module = module;
    this.fetchAndSaveChainGasPricesUseCaseProvider = fetchAndSaveChainGasPricesUseCaseProvider;
    this.getChainsByFilterUseCaseProvider = getChainsByFilterUseCaseProvider;
  }

  @Override
  public FetchAndSaveChainGasPricesForAvailableChainsUseCase get() {
    // The fetch-and-save use case is resolved before the chain-filter use case. An exception from
    // either propagates out of get() before the module method runs.
    return provideFetchAndSaveChainGasPricesForAvailableChainsUseCase$domain_gas_prodRelease(module, fetchAndSaveChainGasPricesUseCaseProvider.get(), getChainsByFilterUseCaseProvider.get());
  }

  public static GasDomainModule_ProvideFetchAndSaveChainGasPricesForAvailableChainsUseCase$domain_gas_prodReleaseFactory create(
      GasDomainModule module,
      Provider<FetchAndSaveChainGasPricesUseCase> fetchAndSaveChainGasPricesUseCaseProvider,
      Provider<ChainUseCaseProvider.GetChainsByFilterUseCase> getChainsByFilterUseCaseProvider) {
    // Same as calling the constructor. No argument is checked here, so a null provider only shows
    // up as an error when get() is first called.
    return new GasDomainModule_ProvideFetchAndSaveChainGasPricesForAvailableChainsUseCase$domain_gas_prodReleaseFactory(module, fetchAndSaveChainGasPricesUseCaseProvider, getChainsByFilterUseCaseProvider);
  }

  public static FetchAndSaveChainGasPricesForAvailableChainsUseCase provideFetchAndSaveChainGasPricesForAvailableChainsUseCase$domain_gas_prodRelease(
      GasDomainModule instance, FetchAndSaveChainGasPricesUseCase fetchAndSaveChainGasPricesUseCase,
      ChainUseCaseProvider.GetChainsByFilterUseCase getChainsByFilterUseCase) {
    // A null from the module method becomes a NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideFetchAndSaveChainGasPricesForAvailableChainsUseCase$domain_gas_prodRelease(fetchAndSaveChainGasPricesUseCase, getChainsByFilterUseCase));
  }
}
