/*
 * Constructs a ContainsWalletsEligibleForRewardsImpl from a ReferralUseCases and a
 * RewardsUseCases, each drawn from its own provider. get() resolves both providers on every call
 * and passes the results positionally to newInstance, which calls the constructor with the same
 * parameter order.
 */
package io.dalledor.android.domain.rewards.usecase;

import dagger.internal.Factory;

import io.dalledor.android.domain.referral.program.usecase.ReferralUseCases;

import javax.inject.Provider;

public final class ContainsWalletsEligibleForRewardsImpl_Factory implements Factory<ContainsWalletsEligibleForRewardsImpl> {
  private final Provider<ReferralUseCases> referralUseCasesProvider;

  private final Provider<RewardsUseCases> rewardsUseCasesProvider;

  public ContainsWalletsEligibleForRewardsImpl_Factory(
      Provider<ReferralUseCases> referralUseCasesProvider,
      Provider<RewardsUseCases> rewardsUseCasesProvider) {
    this.referralUseCasesProvider = referralUseCasesProvider;
    this.rewardsUseCasesProvider = rewardsUseCasesProvider;
  }

  @Override
  public ContainsWalletsEligibleForRewardsImpl get() {
    // Both providers are resolved here rather than in the constructor, so creating the factory
    // does not require either dependency to be available yet.
    return newInstance(referralUseCasesProvider.get(), rewardsUseCasesProvider.get());
  }

  public static ContainsWalletsEligibleForRewardsImpl_Factory create(
      Provider<ReferralUseCases> referralUseCasesProvider,
      Provider<RewardsUseCases> rewardsUseCasesProvider) {
    return new ContainsWalletsEligibleForRewardsImpl_Factory(referralUseCasesProvider, rewardsUseCasesProvider);
  }

  public static ContainsWalletsEligibleForRewardsImpl newInstance(
      ReferralUseCases referralUseCases, RewardsUseCases rewardsUseCases) {
    return new ContainsWalletsEligibleForRewardsImpl(referralUseCases, rewardsUseCases);
  }
}
