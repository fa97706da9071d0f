/*
 * Builds SetIsRewardsProgramOnboardingShownImpl for Dagger. create() or the constructor keeps a
 * UserPreferences provider. Each get() asks that provider for a UserPreferences and passes it
 * through newInstance to the constructor.
 */
package io.dalledor.android.domain.rewards.usecase;

import dagger.internal.Factory;

import io.dalledor.android.data.prefs.UserPreferences;

import javax.inject.Provider;

public final class SetIsRewardsProgramOnboardingShownImpl_Factory implements Factory<SetIsRewardsProgramOnboardingShownImpl> {
  private final Provider<UserPreferences> userPreferencesProvider;

  public SetIsRewardsProgramOnboardingShownImpl_Factory(
      Provider<UserPreferences> userPreferencesProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public SetIsRewardsProgramOnboardingShownImpl get() {
    // The provider is read on every call, not when the factory is built, so each new instance gets
    // whatever UserPreferences the provider returns at that moment.
    return newInstance(userPreferencesProvider.get());
  }

  public static SetIsRewardsProgramOnboardingShownImpl_Factory create(
      Provider<UserPreferences> userPreferencesProvider) {
    return new SetIsRewardsProgramOnboardingShownImpl_Factory(userPreferencesProvider);
  }

  public static SetIsRewardsProgramOnboardingShownImpl newInstance(
      UserPreferences userPreferences) {
    return new SetIsRewardsProgramOnboardingShownImpl(userPreferences);
  }
}
