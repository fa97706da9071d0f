/*
 * Constructs an IsWalletEligibleForLevelRewardsImpl from ReferralUseCases, the same single
 * dependency the claim-XP wallet check takes. get() resolves referralUseCasesProvider each time it
 * runs and wraps the result in a fresh use case. Nothing is cached here.
 */
package io.dalledor.android.domain.rewards.usecase;

import dagger.internal.Factory;

import io.dalledor.android.domain.referral.program.usecase.ReferralUseCases;

import javax.inject.Provider;

public final class IsWalletEligibleForLevelRewardsImpl_Factory implements Factory<IsWalletEligibleForLevelRewardsImpl> {
  private final Provider<ReferralUseCases> referralUseCasesProvider;

  public IsWalletEligibleForLevelRewardsImpl_Factory(
      Provider<ReferralUseCases> referralUseCasesProvider) {
    this.referralUseCasesProvider = referralUseCasesProvider;
  }

  @Override
  public IsWalletEligibleForLevelRewardsImpl get() {
    return newInstance(referralUseCasesProvider.get());
  }

  /**
   * Only stores the provider, so building the factory does not yet require ReferralUseCases to be
   * resolvable.
   */
  public static IsWalletEligibleForLevelRewardsImpl_Factory create(
      Provider<ReferralUseCases> referralUseCasesProvider) {
    return new IsWalletEligibleForLevelRewardsImpl_Factory(referralUseCasesProvider);
  }

  public static IsWalletEligibleForLevelRewardsImpl newInstance(
      ReferralUseCases referralUseCases) {
    return new IsWalletEligibleForLevelRewardsImpl(referralUseCases);
  }
}
