/*
 * Dagger factory that builds ChainsForRampingProvider, passing it a RampingRepository taken from
 * the stored provider.
 */
package io.dalledor.android.domain.chains.common;

import dagger.internal.Factory;

import io.dalledor.android.domain.ramping.repository.RampingRepository;

import javax.inject.Provider;

public final class ChainsForRampingProvider_Factory implements Factory<ChainsForRampingProvider> {
  /**
   * Provider held for the factory's whole life and read only inside get.
   */
  private final Provider<RampingRepository> rampingRepositoryProvider;

  public ChainsForRampingProvider_Factory(Provider<RampingRepository> rampingRepositoryProvider) {
    this.rampingRepositoryProvider = rampingRepositoryProvider;
  }

  public static ChainsForRampingProvider_Factory create(
      Provider<RampingRepository> rampingRepositoryProvider) {
    return new ChainsForRampingProvider_Factory(rampingRepositoryProvider);
  }

  public static ChainsForRampingProvider newInstance(RampingRepository rampingRepository) {
    return new ChainsForRampingProvider(rampingRepository);
  }

  @Override
  public ChainsForRampingProvider get() {
    // The repository is fetched anew on each get; newInstance does the same construction for a
    // repository already in hand.
    return newInstance(rampingRepositoryProvider.get());
  }
}
