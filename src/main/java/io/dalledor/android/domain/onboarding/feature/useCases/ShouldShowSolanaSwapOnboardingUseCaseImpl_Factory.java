/*
 * Supplies ShouldShowSolanaSwapOnboardingUseCaseImpl objects. The stored OnboardingFeaturePrefs
 * provider is read on each get(), and the prefs are handed to newInstance to run the constructor.
 */
package io.dalledor.android.domain.onboarding.feature.useCases;

import dagger.internal.Factory;

import io.dalledor.android.domain.onboarding.feature.prefs.OnboardingFeaturePrefs;

import javax.inject.Provider;

public final class ShouldShowSolanaSwapOnboardingUseCaseImpl_Factory implements Factory<ShouldShowSolanaSwapOnboardingUseCaseImpl> {
  private final Provider<OnboardingFeaturePrefs> prefsProvider;

  public ShouldShowSolanaSwapOnboardingUseCaseImpl_Factory(
      Provider<OnboardingFeaturePrefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  public static ShouldShowSolanaSwapOnboardingUseCaseImpl_Factory create(
      Provider<OnboardingFeaturePrefs> prefsProvider) {
    return new ShouldShowSolanaSwapOnboardingUseCaseImpl_Factory(prefsProvider);
  }

  public static ShouldShowSolanaSwapOnboardingUseCaseImpl newInstance(
      OnboardingFeaturePrefs prefs) {
    // Builds the use case straight from a prefs value, bypassing the provider.
    return new ShouldShowSolanaSwapOnboardingUseCaseImpl(prefs);
  }

  @Override
  public ShouldShowSolanaSwapOnboardingUseCaseImpl get() {
    // A new use case is built on each call, and the factory keeps none of them.
    return newInstance(prefsProvider.get());
  }
}
