/*
 * Constructs an IsWalletEligibleForClaimXpImpl from ReferralUseCases. get() resolves
 * referralUseCasesProvider at call time and returns a new use case each time. The factory keeps no
 * state beyond the provider, so one factory can serve any number of requests.
 */
package io.dalledor.android.domain.rewards.usecase;

import dagger.internal.Factory;

import io.dalledor.android.domain.referral.program.usecase.ReferralUseCases;

import javax.inject.Provider;

public final class IsWalletEligibleForClaimXpImpl_Factory implements Factory<IsWalletEligibleForClaimXpImpl> {
  private final Provider<ReferralUseCases> referralUseCasesProvider;

  public IsWalletEligibleForClaimXpImpl_Factory(
      Provider<ReferralUseCases> referralUseCasesProvider) {
    this.referralUseCasesProvider = referralUseCasesProvider;
  }

  @Override
  public IsWalletEligibleForClaimXpImpl get() {
    return newInstance(referralUseCasesProvider.get());
  }

  public static IsWalletEligibleForClaimXpImpl_Factory create(
      Provider<ReferralUseCases> referralUseCasesProvider) {
    return new IsWalletEligibleForClaimXpImpl_Factory(referralUseCasesProvider);
  }

  /**
   * Constructs the use case directly when the referral use cases are already in hand.
   */
  public static IsWalletEligibleForClaimXpImpl newInstance(
      ReferralUseCases referralUseCases) {
    return new IsWalletEligibleForClaimXpImpl(referralUseCases);
  }
}
