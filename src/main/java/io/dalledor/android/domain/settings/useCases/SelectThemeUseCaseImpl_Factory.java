/*
 * Constructs SelectThemeUseCaseImpl for Dagger from a UserPreferences provider. create() stores
 * the provider, and get() resolves it and delegates to newInstance().
 */
package io.dalledor.android.domain.settings.useCases;

import dagger.internal.Factory;

import io.dalledor.android.data.prefs.UserPreferences;

import javax.inject.Provider;

public final class SelectThemeUseCaseImpl_Factory implements Factory<SelectThemeUseCaseImpl> {
  private final Provider<UserPreferences> userPreferencesProvider;

  public SelectThemeUseCaseImpl_Factory(Provider<UserPreferences> userPreferencesProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public SelectThemeUseCaseImpl get() {
    // The provider is resolved per call, and every call returns a new use case.
    return newInstance(userPreferencesProvider.get());
  }

  public static SelectThemeUseCaseImpl_Factory create(
      Provider<UserPreferences> userPreferencesProvider) {
    return new SelectThemeUseCaseImpl_Factory(userPreferencesProvider);
  }

  public static SelectThemeUseCaseImpl newInstance(UserPreferences userPreferences) {
    return new SelectThemeUseCaseImpl(userPreferences);
  }
}
