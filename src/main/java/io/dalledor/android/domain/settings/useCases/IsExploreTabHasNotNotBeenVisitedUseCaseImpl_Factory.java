/*
 * Lets Dagger create IsExploreTabHasNotNotBeenVisitedUseCaseImpl from a provider of
 * UserPreferences. The provider is kept unresolved by create(). It is resolved only in get(),
 * whose result goes to newInstance() and the constructor.
 */
package io.dalledor.android.domain.settings.useCases;

import dagger.internal.Factory;

import io.dalledor.android.data.prefs.UserPreferences;

import javax.inject.Provider;

public final class IsExploreTabHasNotNotBeenVisitedUseCaseImpl_Factory implements Factory<IsExploreTabHasNotNotBeenVisitedUseCaseImpl> {
  private final Provider<UserPreferences> userPreferencesProvider;

  public IsExploreTabHasNotNotBeenVisitedUseCaseImpl_Factory(
      Provider<UserPreferences> userPreferencesProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public IsExploreTabHasNotNotBeenVisitedUseCaseImpl get() {
    // The provider is called on every get(), and a new use case is returned each time; this
    // factory holds no instance.
    return newInstance(userPreferencesProvider.get());
  }

  public static IsExploreTabHasNotNotBeenVisitedUseCaseImpl_Factory create(
      Provider<UserPreferences> userPreferencesProvider) {
    return new IsExploreTabHasNotNotBeenVisitedUseCaseImpl_Factory(userPreferencesProvider);
  }

  public static IsExploreTabHasNotNotBeenVisitedUseCaseImpl newInstance(
      UserPreferences userPreferences) {
    return new IsExploreTabHasNotNotBeenVisitedUseCaseImpl(userPreferences);
  }
}
