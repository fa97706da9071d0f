/*
 * Builds DataBackupRepositoryImpl from a UserPreferences and an ErrorHandler supplied by two
 * providers. Every get() constructs a new repository, so any single-instance behaviour has to come
 * from whatever wraps this factory.
 */
package io.dalledor.android.domain.device.sync.repository;

import dagger.internal.Factory;

import io.dalledor.android.data.prefs.UserPreferences;
import io.dalledor.utils.ErrorHandler;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataBackupRepositoryImpl_Factory implements Factory<DataBackupRepositoryImpl> {
  private final Provider<UserPreferences> preferencesProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public DataBackupRepositoryImpl_Factory(Provider<UserPreferences> preferencesProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.preferencesProvider = preferencesProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  // Fetches preferences before errorHandler, both anew on each call, then delegates to newInstance
  // so both paths construct the repository the same way.
  @Override
  public DataBackupRepositoryImpl get() {
    return newInstance(preferencesProvider.get(), errorHandlerProvider.get());
  }

  public static DataBackupRepositoryImpl_Factory create(
      Provider<UserPreferences> preferencesProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new DataBackupRepositoryImpl_Factory(preferencesProvider, errorHandlerProvider);
  }

  // Skips providers entirely for callers that already hold both dependencies; it only forwards
  // them to the constructor.
  public static DataBackupRepositoryImpl newInstance(UserPreferences preferences,
      ErrorHandler errorHandler) {
    return new DataBackupRepositoryImpl(preferences, errorHandler);
  }
}
