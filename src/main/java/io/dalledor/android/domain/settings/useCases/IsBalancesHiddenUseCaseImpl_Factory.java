/*
 * Builds IsBalancesHiddenUseCaseImpl for Dagger from a UserPreferences provider. create() stores
 * the provider unresolved. get() resolves it and hands the preferences to newInstance().
 */
package io.dalledor.android.domain.settings.useCases;

import dagger.internal.Factory;

import io.dalledor.android.data.prefs.UserPreferences;

import javax.inject.Provider;

public final class IsBalancesHiddenUseCaseImpl_Factory implements Factory<IsBalancesHiddenUseCaseImpl> {
  private final Provider<UserPreferences> userPreferencesProvider;

  public IsBalancesHiddenUseCaseImpl_Factory(Provider<UserPreferences> userPreferencesProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public IsBalancesHiddenUseCaseImpl get() {
    // Each call creates a new use case instance, and the provider is consulted every time.
    return newInstance(userPreferencesProvider.get());
  }

  public static IsBalancesHiddenUseCaseImpl_Factory create(
      Provider<UserPreferences> userPreferencesProvider) {
    return new IsBalancesHiddenUseCaseImpl_Factory(userPreferencesProvider);
  }

  public static IsBalancesHiddenUseCaseImpl newInstance(UserPreferences userPreferences) {
    return new IsBalancesHiddenUseCaseImpl(userPreferences);
  }
}
