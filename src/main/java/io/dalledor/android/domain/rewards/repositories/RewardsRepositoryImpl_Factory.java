/*
 * Constructs a RewardsRepositoryImpl from a RewardsService. get() asks rewardsServiceProvider for
 * a service each time and wraps it in a new repository, so any sharing of the service comes from
 * how that provider is scoped, not from this class.
 */
package io.dalledor.android.domain.rewards.repositories;

import dagger.internal.Factory;

import io.dalledor.android.domain.rewards.api.RewardsService;

import javax.inject.Provider;

public final class RewardsRepositoryImpl_Factory implements Factory<RewardsRepositoryImpl> {
  private final Provider<RewardsService> rewardsServiceProvider;

  public RewardsRepositoryImpl_Factory(Provider<RewardsService> rewardsServiceProvider) {
    this.rewardsServiceProvider = rewardsServiceProvider;
  }

  @Override
  public RewardsRepositoryImpl get() {
    return newInstance(rewardsServiceProvider.get());
  }

  public static RewardsRepositoryImpl_Factory create(
      Provider<RewardsService> rewardsServiceProvider) {
    return new RewardsRepositoryImpl_Factory(rewardsServiceProvider);
  }

  /**
   * Bypasses the provider for callers that already hold a service.
   */
  public static RewardsRepositoryImpl newInstance(RewardsService rewardsService) {
    return new RewardsRepositoryImpl(rewardsService);
  }
}
