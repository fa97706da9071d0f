/*
 * Supplies GetOnboardingFeatureNameUseCaseImpl objects, which need both an OnboardingFeaturePrefs
 * and a UserPreferences value. The two providers are saved at construction. get() reads both and
 * forwards the two values to newInstance, which runs the constructor.
 */
package io.dalledor.android.domain.onboarding.feature.useCases;

import dagger.internal.Factory;

import io.dalledor.android.data.prefs.UserPreferences;
import io.dalledor.android.domain.onboarding.feature.prefs.OnboardingFeaturePrefs;

import javax.inject.Provider;

public final class GetOnboardingFeatureNameUseCaseImpl_Factory implements Factory<GetOnboardingFeatureNameUseCaseImpl> {
  private final Provider<OnboardingFeaturePrefs> onboardingFeaturePrefsProvider;

  private final Provider<UserPreferences> userPreferenceProvider;

  public GetOnboardingFeatureNameUseCaseImpl_Factory(
      Provider<OnboardingFeaturePrefs> onboardingFeaturePrefsProvider,
      Provider<UserPreferences> userPreferenceProvider) {
    this.onboardingFeaturePrefsProvider = onboardingFeaturePrefsProvider;
    this.userPreferenceProvider = userPreferenceProvider;
  }

  public static GetOnboardingFeatureNameUseCaseImpl_Factory create(
      Provider<OnboardingFeaturePrefs> onboardingFeaturePrefsProvider,
      Provider<UserPreferences> userPreferenceProvider) {
    return new GetOnboardingFeatureNameUseCaseImpl_Factory(onboardingFeaturePrefsProvider, userPreferenceProvider);
  }

  /**
   * A static entry point that builds the use case directly from two values already in hand, with
   * no providers involved.
   */
  public static GetOnboardingFeatureNameUseCaseImpl newInstance(OnboardingFeaturePrefs onboardingFeaturePrefs,
      UserPreferences userPreferences) {
    return new GetOnboardingFeatureNameUseCaseImpl(onboardingFeaturePrefs, userPreferences);
  }

  @Override
  public GetOnboardingFeatureNameUseCaseImpl get() {
    // Arguments go in constructor order, onboarding prefs first and user preferences second.
    // Because the two types differ, passing them in the wrong order would not compile.
    return newInstance(onboardingFeaturePrefsProvider.get(), userPreferenceProvider.get());
  }
}
