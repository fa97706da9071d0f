/*
 * Creates SetHideSmallBalancesUseCaseImpl objects for Dagger. The factory fetches a
 * UserPreferences from its Provider on each get() and hands it to newInstance, which calls the use
 * case constructor.
 */
package io.dalledor.android.domain.settings.useCases;

import dagger.internal.Factory;

import io.dalledor.android.data.prefs.UserPreferences;

import javax.inject.Provider;

public final class SetHideSmallBalancesUseCaseImpl_Factory implements Factory<SetHideSmallBalancesUseCaseImpl> {
  private final Provider<UserPreferences> preferencesProvider;

  public SetHideSmallBalancesUseCaseImpl_Factory(Provider<UserPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SetHideSmallBalancesUseCaseImpl get() {
    // A new use case is built on every call, while the factory itself keeps no instance between
    // calls.
    return newInstance(preferencesProvider.get());
  }

  public static SetHideSmallBalancesUseCaseImpl_Factory create(
      Provider<UserPreferences> preferencesProvider) {
    return new SetHideSmallBalancesUseCaseImpl_Factory(preferencesProvider);
  }

  public static SetHideSmallBalancesUseCaseImpl newInstance(UserPreferences preferences) {
    return new SetHideSmallBalancesUseCaseImpl(preferences);
  }
}
