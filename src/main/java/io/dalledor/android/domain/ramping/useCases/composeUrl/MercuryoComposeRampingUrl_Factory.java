/*
 * Supplies the URL composer for one ramping provider. Each time get() is called, it fetches a
 * RampingRepository from its provider and passes it to the constructor, so every call yields a new
 * composer.
 */
package io.dalledor.android.domain.ramping.useCases.composeUrl;

import dagger.internal.Factory;

import io.dalledor.android.domain.ramping.repository.RampingRepository;

import javax.inject.Provider;

public final class MercuryoComposeRampingUrl_Factory implements Factory<MercuryoComposeRampingUrl> {
  private final Provider<RampingRepository> rampingRepositoryProvider;

  public MercuryoComposeRampingUrl_Factory(Provider<RampingRepository> rampingRepositoryProvider) {
    this.rampingRepositoryProvider = rampingRepositoryProvider;
  }

  @Override
  public MercuryoComposeRampingUrl get() {
    return newInstance(rampingRepositoryProvider.get());
  }

  public static MercuryoComposeRampingUrl_Factory create(
      Provider<RampingRepository> rampingRepositoryProvider) {
    return new MercuryoComposeRampingUrl_Factory(rampingRepositoryProvider);
  }

  /**
   * Static, so a caller that already holds a repository can build the composer without going
   * through a Provider.
   */
  public static MercuryoComposeRampingUrl newInstance(RampingRepository rampingRepository) {
    return new MercuryoComposeRampingUrl(rampingRepository);
  }
}
