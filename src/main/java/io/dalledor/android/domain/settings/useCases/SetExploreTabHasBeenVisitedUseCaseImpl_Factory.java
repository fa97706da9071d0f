/*
 * Supplies SetExploreTabHasBeenVisitedUseCaseImpl objects through Dagger's Factory interface. It
 * wires in a UserPreferences taken from the stored Provider each time get() runs, so the factory
 * holds no use case object of its own.
 */
package io.dalledor.android.domain.settings.useCases;

import dagger.internal.Factory;

import io.dalledor.android.data.prefs.UserPreferences;

import javax.inject.Provider;

public final class SetExploreTabHasBeenVisitedUseCaseImpl_Factory implements Factory<SetExploreTabHasBeenVisitedUseCaseImpl> {
  private final Provider<UserPreferences> userPreferencesProvider;

  public SetExploreTabHasBeenVisitedUseCaseImpl_Factory(
      Provider<UserPreferences> userPreferencesProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public SetExploreTabHasBeenVisitedUseCaseImpl get() {
    return newInstance(userPreferencesProvider.get());
  }

  public static SetExploreTabHasBeenVisitedUseCaseImpl_Factory create(
      Provider<UserPreferences> userPreferencesProvider) {
    return new SetExploreTabHasBeenVisitedUseCaseImpl_Factory(userPreferencesProvider);
  }

  /**
   * Static path that builds the use case from a UserPreferences the caller already holds; get()
   * routes through it, and it needs no factory instance.
   */
  public static SetExploreTabHasBeenVisitedUseCaseImpl newInstance(
      UserPreferences userPreferences) {
    return new SetExploreTabHasBeenVisitedUseCaseImpl(userPreferences);
  }
}
