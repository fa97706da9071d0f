/*
 * Produces SetNotificationAboutReadOnlyWalletShownUseCaseImpl objects for Dagger. The factory
 * stores a Provider of UserPreferences, and get() resolves it and passes the result to
 * newInstance.
 */
package io.dalledor.android.domain.settings.useCases;

import dagger.internal.Factory;

import io.dalledor.android.data.prefs.UserPreferences;

import javax.inject.Provider;

public final class SetNotificationAboutReadOnlyWalletShownUseCaseImpl_Factory implements Factory<SetNotificationAboutReadOnlyWalletShownUseCaseImpl> {
  private final Provider<UserPreferences> preferencesProvider;

  public SetNotificationAboutReadOnlyWalletShownUseCaseImpl_Factory(
      Provider<UserPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SetNotificationAboutReadOnlyWalletShownUseCaseImpl get() {
    // Each call yields a new use case; reuse of the UserPreferences depends only on the Provider.
    return newInstance(preferencesProvider.get());
  }

  public static SetNotificationAboutReadOnlyWalletShownUseCaseImpl_Factory create(
      Provider<UserPreferences> preferencesProvider) {
    return new SetNotificationAboutReadOnlyWalletShownUseCaseImpl_Factory(preferencesProvider);
  }

  /**
   * Static constructor path that takes an already resolved UserPreferences and needs no factory
   * instance.
   */
  public static SetNotificationAboutReadOnlyWalletShownUseCaseImpl newInstance(
      UserPreferences preferences) {
    return new SetNotificationAboutReadOnlyWalletShownUseCaseImpl(preferences);
  }
}
