/*
 * Creates the use case that reports whether the referral program is available, built from a
 * FeatureFlagsRepository taken from its provider on every get() call.
 */
package io.dalledor.android.domain.referral.program.usecase;

import dagger.internal.Factory;

import io.dalledor.android.data.feature.flags.FeatureFlagsRepository;

import javax.inject.Provider;

public final class IsReferralProgramAvailableUseCaseImpl_Factory implements Factory<IsReferralProgramAvailableUseCaseImpl> {
  private final Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider;

  public IsReferralProgramAvailableUseCaseImpl_Factory(
      Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider) {
    this.featureFlagsRepositoryProvider = featureFlagsRepositoryProvider;
  }

  @Override
  public IsReferralProgramAvailableUseCaseImpl get() {
    // Resolution is eager, so the flags repository must be obtainable whenever this use case is
    // built; each call still creates a new use case around whatever the provider returns.
    return newInstance(featureFlagsRepositoryProvider.get());
  }

  public static IsReferralProgramAvailableUseCaseImpl_Factory create(
      Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider) {
    return new IsReferralProgramAvailableUseCaseImpl_Factory(featureFlagsRepositoryProvider);
  }

  public static IsReferralProgramAvailableUseCaseImpl newInstance(
      FeatureFlagsRepository featureFlagsRepository) {
    return new IsReferralProgramAvailableUseCaseImpl(featureFlagsRepository);
  }
}
