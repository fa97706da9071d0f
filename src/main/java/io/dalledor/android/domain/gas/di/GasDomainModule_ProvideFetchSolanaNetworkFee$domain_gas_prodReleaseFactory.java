/*
 * Supplies GasUseCases.FetchSolanaFeeUseCase by handing a SolanaWeb3Client from its provider to
 * GasDomainModule. get() resolves the client on each call and uses the static provide method,
 * which throws if the module returns null. A provider of this same use case type is what the
 * GetSolanaNetworkFee factory in this package wraps in a Lazy.
 */
package io.dalledor.android.domain.gas.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dalledor.android.data.web3.solana.SolanaWeb3Client;
import io.dalledor.android.domain.gas.usecase.GasUseCases;

import javax.inject.Provider;

public final class GasDomainModule_ProvideFetchSolanaNetworkFee$domain_gas_prodReleaseFactory implements Factory<GasUseCases.FetchSolanaFeeUseCase> {
  private final GasDomainModule module;

  private final Provider<SolanaWeb3Client> web3ClientProvider;

  public GasDomainModule_ProvideFetchSolanaNetworkFee$domain_gas_prodReleaseFactory(
      GasDomainModule module, Provider<SolanaWeb3Client> web3ClientProvider) {
    this.module = module;
    this.web3ClientProvider = web3ClientProvider;
  }

  @Override
  public GasUseCases.FetchSolanaFeeUseCase get() {
    // The client is fetched on each call, and no use case is cached here.
    return provideFetchSolanaNetworkFee$domain_gas_prodRelease(module, web3ClientProvider.get());
  }

  public static GasDomainModule_ProvideFetchSolanaNetworkFee$domain_gas_prodReleaseFactory create(
      GasDomainModule module, Provider<SolanaWeb3Client> web3ClientProvider) {
    return new GasDomainModule_ProvideFetchSolanaNetworkFee$domain_gas_prodReleaseFactory(module, web3ClientProvider);
  }

  public static GasUseCases.FetchSolanaFeeUseCase provideFetchSolanaNetworkFee$domain_gas_prodRelease(
      GasDomainModule instance, SolanaWeb3Client web3Client) {
    // A null module result causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideFetchSolanaNetworkFee$domain_gas_prodRelease(web3Client));
  }
}
