/*
 * Supplies the ObserveGasPriceUseCase. GasDomainModule builds it from a Web3Client that the
 * injected provider resolves on each get().
 */
package io.dalledor.android.domain.gas.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dalledor.android.data.web3.Web3Client;
import io.dalledor.android.domain.gas.usecase.GasUseCases;

import javax.inject.Provider;

public final class GasDomainModule_ProvideObserverGasPriceUseCase$domain_gas_prodReleaseFactory implements Factory<GasUseCases.ObserveGasPriceUseCase> {
  private final GasDomainModule module;

  private final Provider<Web3Client> web3ClientProvider;

  public GasDomainModule_ProvideObserverGasPriceUseCase$domain_gas_prodReleaseFactory(
      GasDomainModule module, Provider<Web3Client> web3ClientProvider) {
    this.module = module;
    this.web3ClientProvider = web3ClientProvider;
  }

  @Override
  public GasUseCases.ObserveGasPriceUseCase get() {
    // The client is requested first and then given to the static method, so a failure in the
    // Web3Client provider stops the call before the module is reached.
    return provideObserverGasPriceUseCase$domain_gas_prodRelease(module, web3ClientProvider.get());
  }

  public static GasDomainModule_ProvideObserverGasPriceUseCase$domain_gas_prodReleaseFactory create(
      GasDomainModule module, Provider<Web3Client> web3ClientProvider) {
    return new GasDomainModule_ProvideObserverGasPriceUseCase$domain_gas_prodReleaseFactory(module, web3ClientProvider);
  }

  /**
   * This can be called directly with a Web3Client that is already available. A null from the
   * module method raises a NullPointerException.
   */
  public static GasUseCases.ObserveGasPriceUseCase provideObserverGasPriceUseCase$domain_gas_prodRelease(
      GasDomainModule instance, Web3Client web3Client) {
    return Preconditions.checkNotNullFromProvides(instance.provideObserverGasPriceUseCase$domain_gas_prodRelease(web3Client));
  }
}
