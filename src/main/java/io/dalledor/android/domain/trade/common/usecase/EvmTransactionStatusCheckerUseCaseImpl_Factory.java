/*
 * Builds EvmTransactionStatusCheckerUseCaseImpl instances for Dagger. Each get() call pulls a
 * Web3Client from the held provider and passes it to the constructor. create() wraps a provider,
 * while newInstance() takes a client that is already resolved.
 */
package io.dalledor.android.domain.trade.common.usecase;

import dagger.internal.Factory;

import io.dalledor.android.data.web3.Web3Client;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EvmTransactionStatusCheckerUseCaseImpl_Factory implements Factory<EvmTransactionStatusCheckerUseCaseImpl> {
  private final Provider<Web3Client> web3ClientProvider;

  public EvmTransactionStatusCheckerUseCaseImpl_Factory(Provider<Web3Client> web3ClientProvider) {
    this.web3ClientProvider = web3ClientProvider;
  }

  @Override
  public EvmTransactionStatusCheckerUseCaseImpl get() {
    // Nothing is cached here. Each get() asks the provider again, so any reuse of the client
    // depends on how the provider is scoped.
    return newInstance(web3ClientProvider.get());
  }

  public static EvmTransactionStatusCheckerUseCaseImpl_Factory create(
      Provider<Web3Client> web3ClientProvider) {
    return new EvmTransactionStatusCheckerUseCaseImpl_Factory(web3ClientProvider);
  }

  public static EvmTransactionStatusCheckerUseCaseImpl newInstance(Web3Client web3Client) {
    return new EvmTransactionStatusCheckerUseCaseImpl(web3Client);
  }
}
