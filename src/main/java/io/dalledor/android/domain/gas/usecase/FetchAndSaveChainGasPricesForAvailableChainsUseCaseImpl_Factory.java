/*
 * Dagger factory that builds FetchAndSaveChainGasPricesForAvailableChainsUseCaseImpl from two
 * injected providers: one supplying a FetchAndSaveChainGasPricesUseCase and one supplying the
 * chain filter lookup. The constructor or create stores the providers, get() resolves them, and
 * newInstance calls the target constructor in a fixed order: fetch use case first, then chain
 * filter.
 */
package io.dalledor.android.domain.gas.usecase;

import dagger.internal.Factory;

import io.dalledor.android.core.domain.useCase.FetchAndSaveChainGasPricesUseCase;
import io.dalledor.android.domain.chains.useCase.ChainUseCaseProvider;

import javax.inject.Provider;

public final class FetchAndSaveChainGasPricesForAvailableChainsUseCaseImpl_Factory implements Factory<FetchAndSaveChainGasPricesForAvailableChainsUseCaseImpl> {
  private final Provider<FetchAndSaveChainGasPricesUseCase> fetchAndSaveChainGasPricesUseCaseProvider;

  private final Provider<ChainUseCaseProvider.GetChainsByFilterUseCase> getChainsByFilterUseCaseProvider;

  public FetchAndSaveChainGasPricesForAvailableChainsUseCaseImpl_Factory(
      Provider<FetchAndSaveChainGasPricesUseCase> fetchAndSaveChainGasPricesUseCaseProvider,
      Provider<ChainUseCaseProvider.GetChainsByFilterUseCase> getChainsByFilterUseCaseProvider) {
    this.fetchAndSaveChainGasPricesUseCaseProvider = fetchAndSaveChainGasPricesUseCaseProvider;
    this.getChainsByFilterUseCaseProvider = getChainsByFilterUseCaseProvider;
  }

  @Override
  public FetchAndSaveChainGasPricesForAvailableChainsUseCaseImpl get() {
    // Both providers are queried on every call, and a new object is returned each time. Nothing is
    // cached here, so whether instances are shared depends on how the two providers are bound.
    return newInstance(fetchAndSaveChainGasPricesUseCaseProvider.get(), getChainsByFilterUseCaseProvider.get());
  }

  public static FetchAndSaveChainGasPricesForAvailableChainsUseCaseImpl_Factory create(
      Provider<FetchAndSaveChainGasPricesUseCase> fetchAndSaveChainGasPricesUseCaseProvider,
      Provider<ChainUseCaseProvider.GetChainsByFilterUseCase> getChainsByFilterUseCaseProvider) {
    return new FetchAndSaveChainGasPricesForAvailableChainsUseCaseImpl_Factory(fetchAndSaveChainGasPricesUseCaseProvider, getChainsByFilterUseCaseProvider);
  }

  /**
   * Lets a caller that already holds both dependencies build the object without providers. The
   * arguments reach the constructor unchanged and in the same order.
   */
  public static FetchAndSaveChainGasPricesForAvailableChainsUseCaseImpl newInstance(
      FetchAndSaveChainGasPricesUseCase fetchAndSaveChainGasPricesUseCase,
      ChainUseCaseProvider.GetChainsByFilterUseCase getChainsByFilterUseCase) {
    return new FetchAndSaveChainGasPricesForAvailableChainsUseCaseImpl(fetchAndSaveChainGasPricesUseCase, getChainsByFilterUseCase);
  }
}
