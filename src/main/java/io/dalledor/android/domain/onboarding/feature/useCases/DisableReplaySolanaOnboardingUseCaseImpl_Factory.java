/*
 * Supplies DisableReplaySolanaOnboardingUseCaseImpl objects built on an OnboardingFeaturePrefs
 * instance. The prefs provider is stored at construction and read once per get() call, which then
 * builds the use case through newInstance.
 */
package io.dalledor.android.domain.onboarding.feature.useCases;

import dagger.internal.Factory;

import io.dalledor.android.domain.onboarding.feature.prefs.OnboardingFeaturePrefs;

import javax.inject.Provider;

public final class DisableReplaySolanaOnboardingUseCaseImpl_Factory implements Factory<DisableReplaySolanaOnboardingUseCaseImpl> {
  private final Provider<OnboardingFeaturePrefs> prefsProvider;

  public DisableReplaySolanaOnboardingUseCaseImpl_Factory(
      Provider<OnboardingFeaturePrefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  public static DisableReplaySolanaOnboardingUseCaseImpl_Factory create(
      Provider<OnboardingFeaturePrefs> prefsProvider) {
    return new DisableReplaySolanaOnboardingUseCaseImpl_Factory(prefsProvider);
  }

  public static DisableReplaySolanaOnboardingUseCaseImpl newInstance(OnboardingFeaturePrefs prefs) {
    return new DisableReplaySolanaOnboardingUseCaseImpl(prefs);
  }

  @Override
  public DisableReplaySolanaOnboardingUseCaseImpl get() {
    // No instance is kept, so each call yields a new use case, given whatever prefs object the
    // provider returns at that moment.
    return newInstance(prefsProvider.get());
  }
}
