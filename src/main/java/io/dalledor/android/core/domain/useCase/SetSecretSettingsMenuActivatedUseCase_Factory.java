/*
 * Builds SetSecretSettingsMenuActivatedUseCase objects for Dagger: create stores a UserPreferences
 * provider, and each get call takes a value from that provider and passes it to newInstance, which
 * calls the use case constructor.
 */
package io.dalledor.android.core.domain.useCase;

import dagger.internal.Factory;

import io.dalledor.android.data.prefs.UserPreferences;

import javax.inject.Provider;

public final class SetSecretSettingsMenuActivatedUseCase_Factory implements Factory<SetSecretSettingsMenuActivatedUseCase> {
  private final Provider<UserPreferences> userPreferencesProvider;

  public SetSecretSettingsMenuActivatedUseCase_Factory(
      Provider<UserPreferences> userPreferencesProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public SetSecretSettingsMenuActivatedUseCase get() {
    // Nothing is cached here, so each get call builds a new use case; whether the preferences
    // object is shared depends on the provider.
    return newInstance(userPreferencesProvider.get());
  }

  public static SetSecretSettingsMenuActivatedUseCase_Factory create(
      Provider<UserPreferences> userPreferencesProvider) {
    return new SetSecretSettingsMenuActivatedUseCase_Factory(userPreferencesProvider);
  }

  public static SetSecretSettingsMenuActivatedUseCase newInstance(UserPreferences userPreferences) {
    return new SetSecretSettingsMenuActivatedUseCase(userPreferences);
  }
}
