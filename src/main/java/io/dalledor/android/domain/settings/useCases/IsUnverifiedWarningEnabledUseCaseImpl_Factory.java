/*
 * Supplies IsUnverifiedWarningEnabledUseCaseImpl to Dagger from a UserPreferences provider. The
 * provider is resolved in get(), not at construction, and the value is passed to newInstance().
 */
package io.dalledor.android.domain.settings.useCases;

import dagger.internal.Factory;

import io.dalledor.android.data.prefs.UserPreferences;

import javax.inject.Provider;

public final class IsUnverifiedWarningEnabledUseCaseImpl_Factory implements Factory<IsUnverifiedWarningEnabledUseCaseImpl> {
  private final Provider<UserPreferences> preferencesProvider;

  public IsUnverifiedWarningEnabledUseCaseImpl_Factory(
      Provider<UserPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public IsUnverifiedWarningEnabledUseCaseImpl get() {
    // A new use case is constructed on every call; the factory does not keep the instance it
    // returns.
    return newInstance(preferencesProvider.get());
  }

  public static IsUnverifiedWarningEnabledUseCaseImpl_Factory create(
      Provider<UserPreferences> preferencesProvider) {
    return new IsUnverifiedWarningEnabledUseCaseImpl_Factory(preferencesProvider);
  }

  public static IsUnverifiedWarningEnabledUseCaseImpl newInstance(UserPreferences preferences) {
    return new IsUnverifiedWarningEnabledUseCaseImpl(preferences);
  }
}
