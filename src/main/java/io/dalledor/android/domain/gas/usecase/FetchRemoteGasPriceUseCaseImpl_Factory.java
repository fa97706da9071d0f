/*
 * Dagger factory for FetchRemoteGasPriceUseCaseImpl, whose only dependency is a Web3Client
 * resolved from the stored provider.
 */
package io.dalledor.android.domain.gas.usecase;

import dagger.internal.Factory;

import io.dalledor.android.data.web3.Web3Client;

import javax.inject.Provider;

public final class FetchRemoteGasPriceUseCaseImpl_Factory implements Factory<FetchRemoteGasPriceUseCaseImpl> {
  private final Provider<Web3Client> web3ClientProvider;

  public FetchRemoteGasPriceUseCaseImpl_Factory(Provider<Web3Client> web3ClientProvider) {
    this.web3ClientProvider = web3ClientProvider;
  }

  @Override
  public FetchRemoteGasPriceUseCaseImpl get() {
    // Builds a fresh use case on each call. The Web3Client it receives is whatever the provider
    // returns at that moment.
    return newInstance(web3ClientProvider.get());
  }

  public static FetchRemoteGasPriceUseCaseImpl_Factory create(
      Provider<Web3Client> web3ClientProvider) {
    return new FetchRemoteGasPriceUseCaseImpl_Factory(web3ClientProvider);
  }

  public static FetchRemoteGasPriceUseCaseImpl newInstance(Web3Client web3Client) {
    return new FetchRemoteGasPriceUseCaseImpl(web3Client);
  }
}
