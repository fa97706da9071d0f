/*
 * Supplies GetChosenAppIconUseCaseImpl to Dagger by resolving a UserPreferences provider in get()
 * and passing the result to newInstance(). The static create() wraps a provider without resolving
 * it.
 */
package io.dalledor.android.domain.settings.useCases;

import dagger.internal.Factory;

import io.dalledor.android.data.prefs.UserPreferences;

import javax.inject.Provider;

public final class GetChosenAppIconUseCaseImpl_Factory implements Factory<GetChosenAppIconUseCaseImpl> {
  private final Provider<UserPreferences> userPreferencesProvider;

  public GetChosenAppIconUseCaseImpl_Factory(
      Provider<UserPreferences> userPreferencesProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public GetChosenAppIconUseCaseImpl get() {
    // No instance is kept; every call constructs a new use case around the provided preferences.
    return newInstance(userPreferencesProvider.get());
  }

  public static GetChosenAppIconUseCaseImpl_Factory create(
      Provider<UserPreferences> userPreferencesProvider) {
    return new GetChosenAppIconUseCaseImpl_Factory(userPreferencesProvider);
  }

  public static GetChosenAppIconUseCaseImpl newInstance(UserPreferences userPreferences) {
    return new GetChosenAppIconUseCaseImpl(userPreferences);
  }
}
