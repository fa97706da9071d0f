/*
 * Constructs a ClaimXpUseCaseImpl from a RewardsRepository. Each get() resolves
 * rewardsRepositoryProvider afresh and builds a new use case. create only stores the provider, so
 * the repository is not obtained until the first get().
 */
package io.dalledor.android.domain.rewards.usecase;

import dagger.internal.Factory;

import io.dalledor.android.domain.rewards.repositories.RewardsRepository;

import javax.inject.Provider;

public final class ClaimXpUseCaseImpl_Factory implements Factory<ClaimXpUseCaseImpl> {
  private final Provider<RewardsRepository> rewardsRepositoryProvider;

  public ClaimXpUseCaseImpl_Factory(Provider<RewardsRepository> rewardsRepositoryProvider) {
    this.rewardsRepositoryProvider = rewardsRepositoryProvider;
  }

  @Override
  public ClaimXpUseCaseImpl get() {
    return newInstance(rewardsRepositoryProvider.get());
  }

  public static ClaimXpUseCaseImpl_Factory create(
      Provider<RewardsRepository> rewardsRepositoryProvider) {
    return new ClaimXpUseCaseImpl_Factory(rewardsRepositoryProvider);
  }

  /**
   * Lets callers that already hold a repository build the use case without a provider.
   */
  public static ClaimXpUseCaseImpl newInstance(RewardsRepository rewardsRepository) {
    return new ClaimXpUseCaseImpl(rewardsRepository);
  }
}
