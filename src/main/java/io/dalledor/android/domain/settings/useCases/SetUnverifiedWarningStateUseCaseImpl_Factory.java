/*
 * Builds SetUnverifiedWarningStateUseCaseImpl objects for Dagger from a UserPreferences taken from
 * the stored Provider. get() resolves the Provider and forwards the value to newInstance, so each
 * call yields a separate use case object.
 */
package io.dalledor.android.domain.settings.useCases;

import dagger.internal.Factory;

import io.dalledor.android.data.prefs.UserPreferences;

import javax.inject.Provider;

public final class SetUnverifiedWarningStateUseCaseImpl_Factory implements Factory<SetUnverifiedWarningStateUseCaseImpl> {
  private final Provider<UserPreferences> preferencesProvider;

  public SetUnverifiedWarningStateUseCaseImpl_Factory(Provider<UserPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SetUnverifiedWarningStateUseCaseImpl get() {
    return newInstance(preferencesProvider.get());
  }

  public static SetUnverifiedWarningStateUseCaseImpl_Factory create(
      Provider<UserPreferences> preferencesProvider) {
    return new SetUnverifiedWarningStateUseCaseImpl_Factory(preferencesProvider);
  }

  /**
   * Needs no factory instance and takes an already resolved UserPreferences, calling the use case
   * constructor directly.
   */
  public static SetUnverifiedWarningStateUseCaseImpl newInstance(UserPreferences preferences) {
    return new SetUnverifiedWarningStateUseCaseImpl(preferences);
  }
}
