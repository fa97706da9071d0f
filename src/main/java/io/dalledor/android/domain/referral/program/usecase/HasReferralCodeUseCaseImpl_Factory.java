/*
 * Supplies the use case that reports whether a referral code exists, passing it a
 * ReferralRepository drawn from the provider at each get() call, so every call yields a separate
 * use case.
 */
package io.dalledor.android.domain.referral.program.usecase;

import dagger.internal.Factory;

import io.dalledor.android.domain.referral.program.data.ReferralRepository;

import javax.inject.Provider;

public final class HasReferralCodeUseCaseImpl_Factory implements Factory<HasReferralCodeUseCaseImpl> {
  private final Provider<ReferralRepository> referralRepositoryProvider;

  public HasReferralCodeUseCaseImpl_Factory(
      Provider<ReferralRepository> referralRepositoryProvider) {
    this.referralRepositoryProvider = referralRepositoryProvider;
  }

  @Override
  public HasReferralCodeUseCaseImpl get() {
    return newInstance(referralRepositoryProvider.get());
  }

  public static HasReferralCodeUseCaseImpl_Factory create(
      Provider<ReferralRepository> referralRepositoryProvider) {
    return new HasReferralCodeUseCaseImpl_Factory(referralRepositoryProvider);
  }

  /**
   * Static path for when the repository is already at hand, bypassing the Provider entirely.
   */
  public static HasReferralCodeUseCaseImpl newInstance(ReferralRepository referralRepository) {
    return new HasReferralCodeUseCaseImpl(referralRepository);
  }
}
