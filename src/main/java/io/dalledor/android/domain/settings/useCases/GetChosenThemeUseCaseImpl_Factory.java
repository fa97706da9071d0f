/*
 * Builds GetChosenThemeUseCaseImpl for Dagger from a provider of UserPreferences. The provider is
 * stored by create() and only resolved when get() runs. newInstance() then calls the constructor.
 */
package io.dalledor.android.domain.settings.useCases;

import dagger.internal.Factory;

import io.dalledor.android.data.prefs.UserPreferences;

import javax.inject.Provider;

public final class GetChosenThemeUseCaseImpl_Factory implements Factory<GetChosenThemeUseCaseImpl> {
  private final Provider<UserPreferences> userPreferencesProvider;

  public GetChosenThemeUseCaseImpl_Factory(Provider<UserPreferences> userPreferencesProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public GetChosenThemeUseCaseImpl get() {
    // Each call produces a separate GetChosenThemeUseCaseImpl; the factory holds no instance of
    // its own.
    return newInstance(userPreferencesProvider.get());
  }

  public static GetChosenThemeUseCaseImpl_Factory create(
      Provider<UserPreferences> userPreferencesProvider) {
    return new GetChosenThemeUseCaseImpl_Factory(userPreferencesProvider);
  }

  public static GetChosenThemeUseCaseImpl newInstance(UserPreferences userPreferences) {
    return new GetChosenThemeUseCaseImpl(userPreferences);
  }
}
