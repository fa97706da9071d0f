/*
 * Builds NFTSettingsPreferencesDataStoreImpl objects for injection: the stored DataStore provider
 * is read on each get, and its result is passed to the constructor through newInstance.
 */
package io.dalledor.android.data.prefs.impl;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NFTSettingsPreferencesDataStoreImpl_Factory implements Factory<NFTSettingsPreferencesDataStoreImpl> {
  private final Provider<DataStore<Preferences>> dataStoreProvider;

  public NFTSettingsPreferencesDataStoreImpl_Factory(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public NFTSettingsPreferencesDataStoreImpl get() {
    // Nothing is cached here, so each call yields a new settings object, though all of them may
    // wrap the same DataStore if the provider returns one shared instance.
    return newInstance(dataStoreProvider.get());
  }

  public static NFTSettingsPreferencesDataStoreImpl_Factory create(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    return new NFTSettingsPreferencesDataStoreImpl_Factory(dataStoreProvider);
  }

  public static NFTSettingsPreferencesDataStoreImpl newInstance(
      DataStore<Preferences> dataStore) {
    return new NFTSettingsPreferencesDataStoreImpl(dataStore);
  }
}
