/*
 * Supplies PrefsEncryptedSharedPreferencesProviderImpl to Dagger, constructed around a
 * SharedPreferences instance taken from a provider stored at construction.
 */
package io.dalledor.android.data.prefs;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrefsEncryptedSharedPreferencesProviderImpl_Factory implements Factory<PrefsEncryptedSharedPreferencesProviderImpl> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public PrefsEncryptedSharedPreferencesProviderImpl_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public PrefsEncryptedSharedPreferencesProviderImpl get() {
    // Each call resolves the SharedPreferences and constructs a new wrapper. Nothing is cached in
    // this factory, so any reuse has to come from outside this class.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static PrefsEncryptedSharedPreferencesProviderImpl_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new PrefsEncryptedSharedPreferencesProviderImpl_Factory(sharedPreferencesProvider);
  }

  /**
   * Static path for callers that already hold a SharedPreferences, used by get() as well.
   */
  public static PrefsEncryptedSharedPreferencesProviderImpl newInstance(
      SharedPreferences sharedPreferences) {
    return new PrefsEncryptedSharedPreferencesProviderImpl(sharedPreferences);
  }
}
