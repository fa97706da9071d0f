/*
 * Dagger factory for ObserveGasPriceUseCaseImpl, which needs only a Web3Client from the stored
 * provider.
 */
package io.dalledor.android.domain.gas.usecase;

import dagger.internal.Factory;

import io.dalledor.android.data.web3.Web3Client;

import javax.inject.Provider;

public final class ObserveGasPriceUseCaseImpl_Factory implements Factory<ObserveGasPriceUseCaseImpl> {
  private final Provider<Web3Client> web3ClientProvider;

  public ObserveGasPriceUseCaseImpl_Factory(Provider<Web3Client> web3ClientProvider) {
    this.web3ClientProvider = web3ClientProvider;
  }

  @Override
  public ObserveGasPriceUseCaseImpl get() {
    // Each call builds a new use case around the client the provider supplies at that time; this
    // factory caches nothing.
    return newInstance(web3ClientProvider.get());
  }

  public static ObserveGasPriceUseCaseImpl_Factory create(
      Provider<Web3Client> web3ClientProvider) {
    return new ObserveGasPriceUseCaseImpl_Factory(web3ClientProvider);
  }

  public static ObserveGasPriceUseCaseImpl newInstance(Web3Client web3Client) {
    return new ObserveGasPriceUseCaseImpl(web3Client);
  }
}
