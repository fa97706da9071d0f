/*
 * Supplies TurnOffAllSolanaOnboardingUseCaseImpl objects on top of OnboardingFeaturePrefs. The
 * provider is stored at construction, and get() reads it and calls newInstance.
 */
package io.dalledor.android.domain.onboarding.feature.useCases;

import dagger.internal.Factory;

import io.dalledor.android.domain.onboarding.feature.prefs.OnboardingFeaturePrefs;

import javax.inject.Provider;

public final class TurnOffAllSolanaOnboardingUseCaseImpl_Factory implements Factory<TurnOffAllSolanaOnboardingUseCaseImpl> {
  private final Provider<OnboardingFeaturePrefs> prefsProvider;

  public TurnOffAllSolanaOnboardingUseCaseImpl_Factory(
      Provider<OnboardingFeaturePrefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  public static TurnOffAllSolanaOnboardingUseCaseImpl_Factory create(
      Provider<OnboardingFeaturePrefs> prefsProvider) {
    return new TurnOffAllSolanaOnboardingUseCaseImpl_Factory(prefsProvider);
  }

  public static TurnOffAllSolanaOnboardingUseCaseImpl newInstance(OnboardingFeaturePrefs prefs) {
    // The constructor receives the prefs exactly as passed, with nothing checked here.
    return new TurnOffAllSolanaOnboardingUseCaseImpl(prefs);
  }

  @Override
  public TurnOffAllSolanaOnboardingUseCaseImpl get() {
    // Reads the provider afresh on each call, so each returned use case is a separate object.
    return newInstance(prefsProvider.get());
  }
}
