/*
 * Supplies ShouldShowReplaySolanaOnboardingUseCaseImpl objects built on OnboardingFeaturePrefs.
 * get() asks the stored provider for prefs and builds the use case through newInstance.
 */
package io.dalledor.android.domain.onboarding.feature.useCases;

import dagger.internal.Factory;

import io.dalledor.android.domain.onboarding.feature.prefs.OnboardingFeaturePrefs;

import javax.inject.Provider;

public final class ShouldShowReplaySolanaOnboardingUseCaseImpl_Factory implements Factory<ShouldShowReplaySolanaOnboardingUseCaseImpl> {
  private final Provider<OnboardingFeaturePrefs> prefsProvider;

  public ShouldShowReplaySolanaOnboardingUseCaseImpl_Factory(
      Provider<OnboardingFeaturePrefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  public static ShouldShowReplaySolanaOnboardingUseCaseImpl_Factory create(
      Provider<OnboardingFeaturePrefs> prefsProvider) {
    return new ShouldShowReplaySolanaOnboardingUseCaseImpl_Factory(prefsProvider);
  }

  /**
   * A direct construction path for code that already has the prefs object.
   */
  public static ShouldShowReplaySolanaOnboardingUseCaseImpl newInstance(
      OnboardingFeaturePrefs prefs) {
    return new ShouldShowReplaySolanaOnboardingUseCaseImpl(prefs);
  }

  @Override
  public ShouldShowReplaySolanaOnboardingUseCaseImpl get() {
    // Each call makes one provider read and one new use case. Whether the prefs object is shared
    // across calls depends on what the provider returns.
    return newInstance(prefsProvider.get());
  }
}
