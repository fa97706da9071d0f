/*
 * Lets Dagger build DevToolsPreferenceDataStoreImpl from a provider of the Preferences DataStore.
 * create() wraps the provider, get() resolves it, and newInstance() runs the constructor with the
 * resolved store.
 */
package io.dalledor.android.domain.settings.prefs;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DevToolsPreferenceDataStoreImpl_Factory implements Factory<DevToolsPreferenceDataStoreImpl> {
  private final Provider<DataStore<Preferences>> dataStoreProvider;

  public DevToolsPreferenceDataStoreImpl_Factory(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public DevToolsPreferenceDataStoreImpl get() {
    // The provider is resolved here rather than in the constructor, so the DataStore is not
    // requested until an instance is asked for.
    return newInstance(dataStoreProvider.get());
  }

  public static DevToolsPreferenceDataStoreImpl_Factory create(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    return new DevToolsPreferenceDataStoreImpl_Factory(dataStoreProvider);
  }

  public static DevToolsPreferenceDataStoreImpl newInstance(DataStore<Preferences> dataStore) {
    return new DevToolsPreferenceDataStoreImpl(dataStore);
  }
}
