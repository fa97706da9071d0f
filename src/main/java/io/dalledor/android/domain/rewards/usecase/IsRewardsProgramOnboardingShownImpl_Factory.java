/*
 * Constructs an IsRewardsProgramOnboardingShownImpl from UserPreferences. The preferences object
 * is looked up from userPreferencesProvider only when get() runs, and a new use case wraps it on
 * each call. create merely stores the provider and never calls it.
 */
package io.dalledor.android.domain.rewards.usecase;

import dagger.internal.Factory;

import io.dalledor.android.data.prefs.UserPreferences;

import javax.inject.Provider;

public final class IsRewardsProgramOnboardingShownImpl_Factory implements Factory<IsRewardsProgramOnboardingShownImpl> {
  private final Provider<UserPreferences> userPreferencesProvider;

  public IsRewardsProgramOnboardingShownImpl_Factory(
      Provider<UserPreferences> userPreferencesProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public IsRewardsProgramOnboardingShownImpl get() {
    return newInstance(userPreferencesProvider.get());
  }

  public static IsRewardsProgramOnboardingShownImpl_Factory create(
      Provider<UserPreferences> userPreferencesProvider) {
    return new IsRewardsProgramOnboardingShownImpl_Factory(userPreferencesProvider);
  }

  /**
   * Used by get() and by callers that already hold a preferences object.
   */
  public static IsRewardsProgramOnboardingShownImpl newInstance(
      UserPreferences userPreferences) {
    return new IsRewardsProgramOnboardingShownImpl(userPreferences);
  }
}
