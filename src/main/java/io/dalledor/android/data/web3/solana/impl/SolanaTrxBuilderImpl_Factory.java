/*
 * Builds SolanaTrxBuilderImpl objects for Dagger, giving each one the SolanaWeb3Client read from
 * the injected provider.
 */
package io.dalledor.android.data.web3.solana.impl;

import dagger.internal.Factory;

import io.dalledor.android.data.web3.solana.SolanaWeb3Client;

import javax.inject.Provider;

public final class SolanaTrxBuilderImpl_Factory implements Factory<SolanaTrxBuilderImpl> {
  private final Provider<SolanaWeb3Client> solanaWeb3ClientProvider;

  public SolanaTrxBuilderImpl_Factory(Provider<SolanaWeb3Client> solanaWeb3ClientProvider) {
    this.solanaWeb3ClientProvider = solanaWeb3ClientProvider;
  }

  @Override
  public SolanaTrxBuilderImpl get() {
    // Nothing is cached here: every get() pulls a client and constructs a new builder, so sharing
    // one instance depends on how this factory is scoped.
    return newInstance(solanaWeb3ClientProvider.get());
  }

  public static SolanaTrxBuilderImpl_Factory create(
      Provider<SolanaWeb3Client> solanaWeb3ClientProvider) {
    return new SolanaTrxBuilderImpl_Factory(solanaWeb3ClientProvider);
  }

  /**
   * Lets a caller that already holds a client construct the object without a provider.
   */
  public static SolanaTrxBuilderImpl newInstance(SolanaWeb3Client solanaWeb3Client) {
    return new SolanaTrxBuilderImpl(solanaWeb3Client);
  }
}
