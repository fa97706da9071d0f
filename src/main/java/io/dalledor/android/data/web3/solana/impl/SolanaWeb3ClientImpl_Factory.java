/*
 * Builds SolanaWeb3ClientImpl objects for Dagger, passing each the ChainInfoRawProvider read from
 * the injected provider.
 */
package io.dalledor.android.data.web3.solana.impl;

import dagger.internal.Factory;

import io.dalledor.android.data.web3.solana.ChainInfoRawProvider;

import javax.inject.Provider;

public final class SolanaWeb3ClientImpl_Factory implements Factory<SolanaWeb3ClientImpl> {
  private final Provider<ChainInfoRawProvider> chainInfoRawProvider;

  public SolanaWeb3ClientImpl_Factory(Provider<ChainInfoRawProvider> chainInfoRawProvider) {
    this.chainInfoRawProvider = chainInfoRawProvider;
  }

  @Override
  public SolanaWeb3ClientImpl get() {
    // Each call constructs a fresh client; reuse depends only on the scope this factory is wired
    // under, not on this class.
    return newInstance(chainInfoRawProvider.get());
  }

  public static SolanaWeb3ClientImpl_Factory create(
      Provider<ChainInfoRawProvider> chainInfoRawProvider) {
    return new SolanaWeb3ClientImpl_Factory(chainInfoRawProvider);
  }

  /**
   * Direct construction path for callers that already hold a ChainInfoRawProvider.
   */
  public static SolanaWeb3ClientImpl newInstance(ChainInfoRawProvider chainInfoRawProvider) {
    return new SolanaWeb3ClientImpl(chainInfoRawProvider);
  }
}
