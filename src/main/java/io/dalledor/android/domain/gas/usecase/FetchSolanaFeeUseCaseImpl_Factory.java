/*
 * Dagger factory for FetchSolanaFeeUseCaseImpl, whose only dependency is a SolanaWeb3Client taken
 * from the stored provider.
 */
package io.dalledor.android.domain.gas.usecase;

import dagger.internal.Factory;

import io.dalledor.android.data.web3.solana.SolanaWeb3Client;

import javax.inject.Provider;

public final class FetchSolanaFeeUseCaseImpl_Factory implements Factory<FetchSolanaFeeUseCaseImpl> {
  private final Provider<SolanaWeb3Client> web3ClientProvider;

  public FetchSolanaFeeUseCaseImpl_Factory(Provider<SolanaWeb3Client> web3ClientProvider) {
    this.web3ClientProvider = web3ClientProvider;
  }

  @Override
  public FetchSolanaFeeUseCaseImpl get() {
    // Each call creates a new use case around the client the provider returns for that call; no
    // instance is kept.
    return newInstance(web3ClientProvider.get());
  }

  public static FetchSolanaFeeUseCaseImpl_Factory create(
      Provider<SolanaWeb3Client> web3ClientProvider) {
    return new FetchSolanaFeeUseCaseImpl_Factory(web3ClientProvider);
  }

  public static FetchSolanaFeeUseCaseImpl newInstance(SolanaWeb3Client web3Client) {
    return new FetchSolanaFeeUseCaseImpl(web3Client);
  }
}
