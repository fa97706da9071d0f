/*
 * Dagger factory for GetNetworkFeeDataForCustomNetworkImpl, combining a remote gas price fetcher
 * with an address native asset observer. get() resolves both providers eagerly and hands them to
 * newInstance, which passes them to the constructor: gas price fetcher first, native asset use
 * case second.
 */
package io.dalledor.android.domain.gas.usecase;

import dagger.internal.Factory;

import io.dalledor.android.core.domain.useCase.ObserveAddressNativeAssetUseCase;

import javax.inject.Provider;

public final class GetNetworkFeeDataForCustomNetworkImpl_Factory implements Factory<GetNetworkFeeDataForCustomNetworkImpl> {
  /**
   * Typed to the GasUseCases.FetchRemoteGasPriceUseCase interface, so the concrete fetcher is
   * decided by whichever binding supplies it.
   */
  private final Provider<GasUseCases.FetchRemoteGasPriceUseCase> fetchRemoteGasPriceProvider;

  private final Provider<ObserveAddressNativeAssetUseCase> observeNativeAssetUseCaseProvider;

  public GetNetworkFeeDataForCustomNetworkImpl_Factory(
      Provider<GasUseCases.FetchRemoteGasPriceUseCase> fetchRemoteGasPriceProvider,
      Provider<ObserveAddressNativeAssetUseCase> observeNativeAssetUseCaseProvider) {
    this.fetchRemoteGasPriceProvider = fetchRemoteGasPriceProvider;
    this.observeNativeAssetUseCaseProvider = observeNativeAssetUseCaseProvider;
  }

  @Override
  public GetNetworkFeeDataForCustomNetworkImpl get() {
    // Both dependencies are built or fetched immediately on each call, unlike the Lazy wrapping
    // used in other factories of this package. A new use case object is returned every time.
    return newInstance(fetchRemoteGasPriceProvider.get(), observeNativeAssetUseCaseProvider.get());
  }

  public static GetNetworkFeeDataForCustomNetworkImpl_Factory create(
      Provider<GasUseCases.FetchRemoteGasPriceUseCase> fetchRemoteGasPriceProvider,
      Provider<ObserveAddressNativeAssetUseCase> observeNativeAssetUseCaseProvider) {
    return new GetNetworkFeeDataForCustomNetworkImpl_Factory(fetchRemoteGasPriceProvider, observeNativeAssetUseCaseProvider);
  }

  /**
   * Constructs the object directly from ready dependencies, keeping the same argument order as
   * get().
   */
  public static GetNetworkFeeDataForCustomNetworkImpl newInstance(
      GasUseCases.FetchRemoteGasPriceUseCase fetchRemoteGasPrice,
      ObserveAddressNativeAssetUseCase observeNativeAssetUseCase) {
    return new GetNetworkFeeDataForCustomNetworkImpl(fetchRemoteGasPrice, observeNativeAssetUseCase);
  }
}
