/*
 * Builds SetIsEnterReferralCodeEnabledImpl from a single ReferralPreferences provider. Nothing is
 * wrapped in a Lazy, so the preferences object is requested from its provider on every get() call,
 * before the use case is constructed.
 */
package io.dalledor.android.domain.referral.program.usecase;

import dagger.internal.Factory;

import io.dalledor.android.domain.referral.program.data.ReferralPreferences;

import javax.inject.Provider;

public final class SetIsEnterReferralCodeEnabledImpl_Factory implements Factory<SetIsEnterReferralCodeEnabledImpl> {
  private final Provider<ReferralPreferences> preferencesProvider;

  public SetIsEnterReferralCodeEnabledImpl_Factory(
      Provider<ReferralPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SetIsEnterReferralCodeEnabledImpl get() {
    return newInstance(preferencesProvider.get());
  }

  public static SetIsEnterReferralCodeEnabledImpl_Factory create(
      Provider<ReferralPreferences> preferencesProvider) {
    return new SetIsEnterReferralCodeEnabledImpl_Factory(preferencesProvider);
  }

  /**
   * Direct construction path for a caller that already has the preferences.
   */
  public static SetIsEnterReferralCodeEnabledImpl newInstance(ReferralPreferences preferences) {
    return new SetIsEnterReferralCodeEnabledImpl(preferences);
  }
}
