/*
 * Builds GetRampingDataUseCaseImpl from a single RampingRepository provider. Each get resolves the
 * repository once and passes it to the constructor.
 */
package io.dalledor.android.domain.ramping.useCases;

import dagger.internal.Factory;

import io.dalledor.android.domain.ramping.repository.RampingRepository;

import javax.inject.Provider;

public final class GetRampingDataUseCaseImpl_Factory implements Factory<GetRampingDataUseCaseImpl> {
  private final Provider<RampingRepository> rampingRepositoryProvider;

  public GetRampingDataUseCaseImpl_Factory(
      Provider<RampingRepository> rampingRepositoryProvider) {
    this.rampingRepositoryProvider = rampingRepositoryProvider;
  }

  @Override
  public GetRampingDataUseCaseImpl get() {
    // The repository is fetched at call time rather than when the factory is built, so each
    // instance gets what the provider returns then.
    return newInstance(rampingRepositoryProvider.get());
  }

  public static GetRampingDataUseCaseImpl_Factory create(
      Provider<RampingRepository> rampingRepositoryProvider) {
    return new GetRampingDataUseCaseImpl_Factory(rampingRepositoryProvider);
  }

  public static GetRampingDataUseCaseImpl newInstance(RampingRepository rampingRepository) {
    return new GetRampingDataUseCaseImpl(rampingRepository);
  }
}
