/*
 * Supplies ShouldShowSolanaBridgeOnboardingUseCaseImpl objects. The OnboardingFeaturePrefs
 * provider is saved at construction, and each get() reads it and passes the prefs to newInstance.
 */
package io.dalledor.android.domain.onboarding.feature.useCases;

import dagger.internal.Factory;

import io.dalledor.android.domain.onboarding.feature.prefs.OnboardingFeaturePrefs;

import javax.inject.Provider;

public final class ShouldShowSolanaBridgeOnboardingUseCaseImpl_Factory implements Factory<ShouldShowSolanaBridgeOnboardingUseCaseImpl> {
  private final Provider<OnboardingFeaturePrefs> prefsProvider;

  public ShouldShowSolanaBridgeOnboardingUseCaseImpl_Factory(
      Provider<OnboardingFeaturePrefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  public static ShouldShowSolanaBridgeOnboardingUseCaseImpl_Factory create(
      Provider<OnboardingFeaturePrefs> prefsProvider) {
    return new ShouldShowSolanaBridgeOnboardingUseCaseImpl_Factory(prefsProvider);
  }

  public static ShouldShowSolanaBridgeOnboardingUseCaseImpl newInstance(
      OnboardingFeaturePrefs prefs) {
    // Usable without a factory when the prefs object is already at hand.
    return new ShouldShowSolanaBridgeOnboardingUseCaseImpl(prefs);
  }

  @Override
  public ShouldShowSolanaBridgeOnboardingUseCaseImpl get() {
    // The factory holds no instance, so every call returns a newly constructed use case over the
    // provider's current prefs.
    return newInstance(prefsProvider.get());
  }
}
