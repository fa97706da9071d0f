/*
 * Supplies NftSettingsPreferences to Dagger through a held PrefsModule. The module is given a
 * preferences DataStore resolved from a provider on each get(), and a null result from the module
 * is rejected.
 */
package io.dalledor.android.data.prefs.di;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dalledor.android.data.prefs.NftSettingsPreferences;

import javax.inject.Provider;

public final class PrefsModule_ProvideNftSettingsPreferences$prefs_releaseFactory implements Factory<NftSettingsPreferences> {
  /**
   * Supplied by whoever calls the constructor or create(). The factory keeps it for every call.
   */
  private final PrefsModule module;

  private final Provider<DataStore<Preferences>> dataStoreProvider;

  public PrefsModule_ProvideNftSettingsPreferences$prefs_releaseFactory(PrefsModule module,
      Provider<DataStore<Preferences>> dataStoreProvider) {
    this.module = module;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public NftSettingsPreferences get() {
    // No instance is cached, so each call resolves the DataStore and asks the module again.
    return provideNftSettingsPreferences$prefs_release(module, dataStoreProvider.get());
  }

  public static PrefsModule_ProvideNftSettingsPreferences$prefs_releaseFactory create(
      PrefsModule module, Provider<DataStore<Preferences>> dataStoreProvider) {
    return new PrefsModule_ProvideNftSettingsPreferences$prefs_releaseFactory(module, dataStoreProvider);
  }

  public static NftSettingsPreferences provideNftSettingsPreferences$prefs_release(PrefsModule instance,
      DataStore<Preferences> dataStore) {
    // checkNotNullFromProvides turns a null result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideNftSettingsPreferences$prefs_release(dataStore));
  }
}
