/*
 * Supplies SetShowOnboardingFeatureUseCaseImpl objects from an OnboardingFeaturePrefs provider.
 * The provider is stored once at construction and read during each get() call, which hands the
 * prefs to newInstance.
 */
package io.dalledor.android.domain.onboarding.feature.useCases;

import dagger.internal.Factory;

import io.dalledor.android.domain.onboarding.feature.prefs.OnboardingFeaturePrefs;

import javax.inject.Provider;

public final class SetShowOnboardingFeatureUseCaseImpl_Factory implements Factory<SetShowOnboardingFeatureUseCaseImpl> {
  private final Provider<OnboardingFeaturePrefs> onboardingFeaturePrefsProvider;

  public SetShowOnboardingFeatureUseCaseImpl_Factory(
      Provider<OnboardingFeaturePrefs> onboardingFeaturePrefsProvider) {
    this.onboardingFeaturePrefsProvider = onboardingFeaturePrefsProvider;
  }

  public static SetShowOnboardingFeatureUseCaseImpl_Factory create(
      Provider<OnboardingFeaturePrefs> onboardingFeaturePrefsProvider) {
    return new SetShowOnboardingFeatureUseCaseImpl_Factory(onboardingFeaturePrefsProvider);
  }

  /**
   * Builds the use case from prefs the caller already holds, without going through a provider.
   */
  public static SetShowOnboardingFeatureUseCaseImpl newInstance(
      OnboardingFeaturePrefs onboardingFeaturePrefs) {
    return new SetShowOnboardingFeatureUseCaseImpl(onboardingFeaturePrefs);
  }

  @Override
  public SetShowOnboardingFeatureUseCaseImpl get() {
    // Each call constructs a new use case, since the factory keeps no instance of its own.
    return newInstance(onboardingFeaturePrefsProvider.get());
  }
}
