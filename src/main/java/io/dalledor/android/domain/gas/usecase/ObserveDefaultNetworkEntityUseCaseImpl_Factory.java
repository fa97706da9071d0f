/*
 * Dagger factory for ObserveDefaultNetworkEntityUseCaseImpl, which takes four dependencies: a gas
 * limit estimator, a native asset observer, an InteractiveRepository and a remote gas price
 * fetcher. In get(), only the estimator is wrapped in a DoubleCheck Lazy; the other three are
 * resolved from their providers right away. newInstance then passes the four values to the
 * constructor in the order estimator, asset observer, repository, gas price fetcher.
 */
package io.dalledor.android.domain.gas.usecase;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import io.dalledor.android.core.data.repository.InteractiveRepository;
import io.dalledor.android.core.domain.interactor.wallet.dapp_requests.action.EstimateGasLimitUseCase;
import io.dalledor.android.core.domain.useCase.ObserveAddressNativeAssetUseCase;

import javax.inject.Provider;

public final class ObserveDefaultNetworkEntityUseCaseImpl_Factory implements Factory<ObserveDefaultNetworkEntityUseCaseImpl> {
  /**
   * The only dependency delivered lazily. It is not constructed until the use case first reads it,
   * and that same object is returned on later reads for the same instance.
   */
  private final Provider<EstimateGasLimitUseCase> estimateGasLimitUseCaseProvider;

  private final Provider<ObserveAddressNativeAssetUseCase> observeNativeAssetUseCaseProvider;

  private final Provider<InteractiveRepository> interactiveRepositoryProvider;

  private final Provider<GasUseCases.FetchRemoteGasPriceUseCase> fetchRemoteGasPriceUseCaseProvider;

  public ObserveDefaultNetworkEntityUseCaseImpl_Factory(
      Provider<EstimateGasLimitUseCase> estimateGasLimitUseCaseProvider,
      Provider<ObserveAddressNativeAssetUseCase> observeNativeAssetUseCaseProvider,
      Provider<InteractiveRepository> interactiveRepositoryProvider,
      Provider<GasUseCases.FetchRemoteGasPriceUseCase> fetchRemoteGasPriceUseCaseProvider) {
    this.estimateGasLimitUseCaseProvider = estimateGasLimitUseCaseProvider;
    this.observeNativeAssetUseCaseProvider = observeNativeAssetUseCaseProvider;
    this.interactiveRepositoryProvider = interactiveRepositoryProvider;
    this.fetchRemoteGasPriceUseCaseProvider = fetchRemoteGasPriceUseCaseProvider;
  }

  @Override
  public ObserveDefaultNetworkEntityUseCaseImpl get() {
    // Calling get() immediately builds or fetches three dependencies and defers the fourth. Each
    // call produces a new use case with its own Lazy, so two instances do not share a cached
    // estimator unless its provider returns a shared object.
    return newInstance(DoubleCheck.lazy(estimateGasLimitUseCaseProvider), observeNativeAssetUseCaseProvider.get(), interactiveRepositoryProvider.get(), fetchRemoteGasPriceUseCaseProvider.get());
  }

  public static ObserveDefaultNetworkEntityUseCaseImpl_Factory create(
      Provider<EstimateGasLimitUseCase> estimateGasLimitUseCaseProvider,
      Provider<ObserveAddressNativeAssetUseCase> observeNativeAssetUseCaseProvider,
      Provider<InteractiveRepository> interactiveRepositoryProvider,
      Provider<GasUseCases.FetchRemoteGasPriceUseCase> fetchRemoteGasPriceUseCaseProvider) {
    return new ObserveDefaultNetworkEntityUseCaseImpl_Factory(estimateGasLimitUseCaseProvider, observeNativeAssetUseCaseProvider, interactiveRepositoryProvider, fetchRemoteGasPriceUseCaseProvider);
  }

  /**
   * Direct path for callers holding ready dependencies. The estimator must still be given as a
   * Lazy.
   */
  public static ObserveDefaultNetworkEntityUseCaseImpl newInstance(
      Lazy<EstimateGasLimitUseCase> estimateGasLimitUseCase,
      ObserveAddressNativeAssetUseCase observeNativeAssetUseCase,
      InteractiveRepository interactiveRepository,
      GasUseCases.FetchRemoteGasPriceUseCase fetchRemoteGasPriceUseCase) {
    return new ObserveDefaultNetworkEntityUseCaseImpl(estimateGasLimitUseCase, observeNativeAssetUseCase, interactiveRepository, fetchRemoteGasPriceUseCase);
  }
}
