/*
 * Supplies GasUseCases.FetchRemoteGasPriceUseCase by passing a Web3Client, taken from its
 * provider, to GasDomainModule. The static provide method lets a caller build the use case from a
 * module and a client without a factory object. It fails with a NullPointerException if the module
 * returns null.
 */
package io.dalledor.android.domain.gas.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dalledor.android.data.web3.Web3Client;
import io.dalledor.android.domain.gas.usecase.GasUseCases;

import javax.inject.Provider;

public final class GasDomainModule_ProvideFetchRemoteGasPriceUseCase$domain_gas_prodReleaseFactory implements Factory<GasUseCases.FetchRemoteGasPriceUseCase> {
  private final GasDomainModule module;

  private final Provider<Web3Client> web3ClientProvider;

  public GasDomainModule_ProvideFetchRemoteGasPriceUseCase$domain_gas_prodReleaseFactory(
      GasDomainModule module, Provider<Web3Client> web3ClientProvider) {
    this.module = module;
    this.web3ClientProvider = web3ClientProvider;
  }

  @Override
  public GasUseCases.FetchRemoteGasPriceUseCase get() {
    // A Web3Client is requested on every call. The factory stores no use case between calls.
    return provideFetchRemoteGasPriceUseCase$domain_gas_prodRelease(module, web3ClientProvider.get());
  }

  public static GasDomainModule_ProvideFetchRemoteGasPriceUseCase$domain_gas_prodReleaseFactory create(
      GasDomainModule module, Provider<Web3Client> web3ClientProvider) {
    return new GasDomainModule_ProvideFetchRemoteGasPriceUseCase$domain_gas_prodReleaseFactory(module, web3ClientProvider);
  }

  public static GasUseCases.FetchRemoteGasPriceUseCase provideFetchRemoteGasPriceUseCase$domain_gas_prodRelease(
      GasDomainModule instance, Web3Client web3Client) {
    // Null from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFetchRemoteGasPriceUseCase$domain_gas_prodRelease(web3Client));
  }
}
