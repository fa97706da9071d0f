/*
 * Constructs GetLastCloudSyncTimeUseCaseImpl from a UserPreferences alone, taken from its
 * provider; no repository is involved.
 */
package io.dalledor.android.domain.device.sync.useCase;

import dagger.internal.Factory;

import io.dalledor.android.data.prefs.UserPreferences;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetLastCloudSyncTimeUseCaseImpl_Factory implements Factory<GetLastCloudSyncTimeUseCaseImpl> {
  private final Provider<UserPreferences> userPreferencesProvider;

  public GetLastCloudSyncTimeUseCaseImpl_Factory(
      Provider<UserPreferences> userPreferencesProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
  }

  // Each call fetches the preferences again and builds a new use case, so any reuse comes from
  // whoever wraps this factory, such as a Lazy handle.
  @Override
  public GetLastCloudSyncTimeUseCaseImpl get() {
    return newInstance(userPreferencesProvider.get());
  }

  public static GetLastCloudSyncTimeUseCaseImpl_Factory create(
      Provider<UserPreferences> userPreferencesProvider) {
    return new GetLastCloudSyncTimeUseCaseImpl_Factory(userPreferencesProvider);
  }

  // Only forwards the given preferences to the constructor, with no provider involved.
  public static GetLastCloudSyncTimeUseCaseImpl newInstance(UserPreferences userPreferences) {
    return new GetLastCloudSyncTimeUseCaseImpl(userPreferences);
  }
}
