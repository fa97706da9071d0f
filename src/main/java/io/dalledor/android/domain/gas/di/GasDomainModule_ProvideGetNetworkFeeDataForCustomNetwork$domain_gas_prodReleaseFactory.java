/*
 * Builds GasUseCases.GetNetworkFeeDataForCustomNetwork from two other use cases through
 * GasDomainModule. One is a FetchRemoteGasPriceUseCase, the type produced by the
 * FetchRemoteGasPrice factory in this package. The other is an ObserveAddressNativeAssetUseCase.
 * get() resolves both providers on each call and passes their values to the static provide method,
 * which rejects a null result.
 */
package io.dalledor.android.domain.gas.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dalledor.android.core.domain.useCase.ObserveAddressNativeAssetUseCase;
import io.dalledor.android.domain.gas.usecase.GasUseCases;

import javax.inject.Provider;

public final class GasDomainModule_ProvideGetNetworkFeeDataForCustomNetwork$domain_gas_prodReleaseFactory implements Factory<GasUseCases.GetNetworkFeeDataForCustomNetwork> {
  private final GasDomainModule module;

  /**
   * Provider of the remote gas price use case. It is read on every get().
   */
  private final Provider<GasUseCases.FetchRemoteGasPriceUseCase> fetchRemoteGasPriceProvider;

  /**
   * Provider of the native-asset observer. It is read after the gas price provider on every get().
   */
  private final Provider<ObserveAddressNativeAssetUseCase> observeNativeAssetUseCaseProvider;

  public GasDomainModule_ProvideGetNetworkFeeDataForCustomNetwork$domain_gas_prodReleaseFactory(
      GasDomainModule module, Provider<GasUseCases.FetchRemoteGasPriceUseCase> fetchRemoteGasPriceProvider,
      Provider<ObserveAddressNativeAssetUseCase> observeNativeAssetUseCaseProvider) {
    this.module = module;
    this.fetchRemoteGasPriceProvider = fetchRemoteGasPriceProvider;
    this.observeNativeAssetUseCaseProvider = observeNativeAssetUseCaseProvider;
  }

  @Override
  public GasUseCases.GetNetworkFeeDataForCustomNetwork get() {
    // The gas price use case is resolved first, then the native-asset use case. If either provider
    // throws, the module method is not reached.
    return provideGetNetworkFeeDataForCustomNetwork$domain_gas_prodRelease(module, fetchRemoteGasPriceProvider.get(), observeNativeAssetUseCaseProvider.get());
  }

  public static GasDomainModule_ProvideGetNetworkFeeDataForCustomNetwork$domain_gas_prodReleaseFactory create(
      GasDomainModule module, Provider<GasUseCases.FetchRemoteGasPriceUseCase> fetchRemoteGasPriceProvider,
      Provider<ObserveAddressNativeAssetUseCase> observeNativeAssetUseCaseProvider) {
    // Behaves like the constructor. Arguments are stored unchecked, so a null provider fails only
    // when get() runs.
    return new GasDomainModule_ProvideGetNetworkFeeDataForCustomNetwork$domain_gas_prodReleaseFactory(module, fetchRemoteGasPriceProvider, observeNativeAssetUseCaseProvider);
  }

  public static GasUseCases.GetNetworkFeeDataForCustomNetwork provideGetNetworkFeeDataForCustomNetwork$domain_gas_prodRelease(
      GasDomainModule instance, GasUseCases.FetchRemoteGasPriceUseCase fetchRemoteGasPrice,
      ObserveAddressNativeAssetUseCase observeAddressNativeAssetUseCase) {
    // Throws a NullPointerException if the module returns null, so callers always get a non-null
    // use case.
    return Preconditions.checkNotNullFromProvides(instance.provideGetNetworkFeeDataForCustomNetwork$domain_gas_prodRelease(fetchRemoteGasPrice, observeAddressNativeAssetUseCase));
  }
}
