/*
 * Supplies TurnOnAllSolanaOnboardingImpl objects from an OnboardingFeaturePrefs provider. get()
 * reads the provider and builds the object through newInstance.
 */
package io.dalledor.android.domain.onboarding.feature.useCases;

import dagger.internal.Factory;

import io.dalledor.android.domain.onboarding.feature.prefs.OnboardingFeaturePrefs;

import javax.inject.Provider;

public final class TurnOnAllSolanaOnboardingImpl_Factory implements Factory<TurnOnAllSolanaOnboardingImpl> {
  private final Provider<OnboardingFeaturePrefs> prefsProvider;

  public TurnOnAllSolanaOnboardingImpl_Factory(Provider<OnboardingFeaturePrefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  public static TurnOnAllSolanaOnboardingImpl_Factory create(
      Provider<OnboardingFeaturePrefs> prefsProvider) {
    return new TurnOnAllSolanaOnboardingImpl_Factory(prefsProvider);
  }

  public static TurnOnAllSolanaOnboardingImpl newInstance(OnboardingFeaturePrefs prefs) {
    // Static, so callers holding prefs can construct the object without this factory.
    return new TurnOnAllSolanaOnboardingImpl(prefs);
  }

  @Override
  public TurnOnAllSolanaOnboardingImpl get() {
    // One provider read and one new object per call, with no caching in the factory.
    return newInstance(prefsProvider.get());
  }
}
