/*
 * Creates IsNotificationAboutReadOnlyWalletShownUseCaseImpl for Dagger with a UserPreferences
 * dependency taken from a provider. create() only stores that provider. get() resolves it and
 * forwards the result to newInstance(), which invokes the constructor.
 */
package io.dalledor.android.domain.settings.useCases;

import dagger.internal.Factory;

import io.dalledor.android.data.prefs.UserPreferences;

import javax.inject.Provider;

public final class IsNotificationAboutReadOnlyWalletShownUseCaseImpl_Factory implements Factory<IsNotificationAboutReadOnlyWalletShownUseCaseImpl> {
  private final Provider<UserPreferences> preferencesProvider;

  public IsNotificationAboutReadOnlyWalletShownUseCaseImpl_Factory(
      Provider<UserPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public IsNotificationAboutReadOnlyWalletShownUseCaseImpl get() {
    // Every call asks the provider again and builds a new use case, so no state is shared between
    // returned instances by this factory.
    return newInstance(preferencesProvider.get());
  }

  public static IsNotificationAboutReadOnlyWalletShownUseCaseImpl_Factory create(
      Provider<UserPreferences> preferencesProvider) {
    return new IsNotificationAboutReadOnlyWalletShownUseCaseImpl_Factory(preferencesProvider);
  }

  public static IsNotificationAboutReadOnlyWalletShownUseCaseImpl newInstance(
      UserPreferences preferences) {
    return new IsNotificationAboutReadOnlyWalletShownUseCaseImpl(preferences);
  }
}
