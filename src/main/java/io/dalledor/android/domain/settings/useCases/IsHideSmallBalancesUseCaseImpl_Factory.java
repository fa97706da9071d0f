/*
 * Produces IsHideSmallBalancesUseCaseImpl objects for Dagger from a provider of UserPreferences.
 * get() resolves the provider and passes the preferences to newInstance(), which constructs the
 * use case.
 */
package io.dalledor.android.domain.settings.useCases;

import dagger.internal.Factory;

import io.dalledor.android.data.prefs.UserPreferences;

import javax.inject.Provider;

public final class IsHideSmallBalancesUseCaseImpl_Factory implements Factory<IsHideSmallBalancesUseCaseImpl> {
  private final Provider<UserPreferences> userPreferencesProvider;

  public IsHideSmallBalancesUseCaseImpl_Factory(
      Provider<UserPreferences> userPreferencesProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public IsHideSmallBalancesUseCaseImpl get() {
    // The preferences are fetched per call and wrapped in a new use case; nothing is cached.
    return newInstance(userPreferencesProvider.get());
  }

  public static IsHideSmallBalancesUseCaseImpl_Factory create(
      Provider<UserPreferences> userPreferencesProvider) {
    return new IsHideSmallBalancesUseCaseImpl_Factory(userPreferencesProvider);
  }

  public static IsHideSmallBalancesUseCaseImpl newInstance(UserPreferences userPreferences) {
    return new IsHideSmallBalancesUseCaseImpl(userPreferences);
  }
}
