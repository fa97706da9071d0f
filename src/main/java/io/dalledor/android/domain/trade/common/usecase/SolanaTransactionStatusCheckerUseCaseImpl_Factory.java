/*
 * Supplies SolanaTransactionStatusCheckerUseCaseImpl instances to Dagger, pulling a
 * SolanaWeb3Client from the stored provider on each get() call and handing it to newInstance.
 */
package io.dalledor.android.domain.trade.common.usecase;

import dagger.internal.Factory;

import io.dalledor.android.data.web3.solana.SolanaWeb3Client;

import javax.inject.Provider;

public final class SolanaTransactionStatusCheckerUseCaseImpl_Factory implements Factory<SolanaTransactionStatusCheckerUseCaseImpl> {
  private final Provider<SolanaWeb3Client> web3ClientProvider;

  public SolanaTransactionStatusCheckerUseCaseImpl_Factory(
      Provider<SolanaWeb3Client> web3ClientProvider) {
    this.web3ClientProvider = web3ClientProvider;
  }

  @Override
  public SolanaTransactionStatusCheckerUseCaseImpl get() {
    return newInstance(web3ClientProvider.get());
  }

  public static SolanaTransactionStatusCheckerUseCaseImpl_Factory create(
      Provider<SolanaWeb3Client> web3ClientProvider) {
    return new SolanaTransactionStatusCheckerUseCaseImpl_Factory(web3ClientProvider);
  }

  /**
   * Direct construction path that skips the provider, for callers that already hold a
   * SolanaWeb3Client; get() delegates here so both paths build the object the same way.
   */
  public static SolanaTransactionStatusCheckerUseCaseImpl newInstance(
      SolanaWeb3Client web3Client) {
    return new SolanaTransactionStatusCheckerUseCaseImpl(web3Client);
  }
}
