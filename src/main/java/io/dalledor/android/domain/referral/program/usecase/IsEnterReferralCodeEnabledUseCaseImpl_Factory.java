/*
 * Builds the use case that decides whether entering a referral code is enabled, from the referral
 * preferences and the ReferralUseCases type itself. Both are resolved eagerly on each get(),
 * unlike the factories in this package that defer SetIsEnterReferralCodeEnabled through a Lazy.
 */
package io.dalledor.android.domain.referral.program.usecase;

import dagger.internal.Factory;

import io.dalledor.android.domain.referral.program.data.ReferralPreferences;

import javax.inject.Provider;

public final class IsEnterReferralCodeEnabledUseCaseImpl_Factory implements Factory<IsEnterReferralCodeEnabledUseCaseImpl> {
  private final Provider<ReferralPreferences> preferencesProvider;

  /**
   * Injects the ReferralUseCases type as a whole, not a single nested use case, so get() needs
   * that object to be obtainable whenever this use case is built.
   */
  private final Provider<ReferralUseCases> referralUseCasesProvider;

  public IsEnterReferralCodeEnabledUseCaseImpl_Factory(
      Provider<ReferralPreferences> preferencesProvider,
      Provider<ReferralUseCases> referralUseCasesProvider) {
    this.preferencesProvider = preferencesProvider;
    this.referralUseCasesProvider = referralUseCasesProvider;
  }

  @Override
  public IsEnterReferralCodeEnabledUseCaseImpl get() {
    return newInstance(preferencesProvider.get(), referralUseCasesProvider.get());
  }

  public static IsEnterReferralCodeEnabledUseCaseImpl_Factory create(
      Provider<ReferralPreferences> preferencesProvider,
      Provider<ReferralUseCases> referralUseCasesProvider) {
    return new IsEnterReferralCodeEnabledUseCaseImpl_Factory(preferencesProvider, referralUseCasesProvider);
  }

  public static IsEnterReferralCodeEnabledUseCaseImpl newInstance(
      ReferralPreferences preferences, ReferralUseCases referralUseCases) {
    return new IsEnterReferralCodeEnabledUseCaseImpl(preferences, referralUseCases);
  }
}
