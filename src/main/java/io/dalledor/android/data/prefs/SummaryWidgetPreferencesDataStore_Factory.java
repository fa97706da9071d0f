/*
 * Supplies SummaryWidgetPreferencesDataStore to Dagger, passing it a preferences DataStore read
 * from a provider kept since construction.
 */
package io.dalledor.android.data.prefs;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SummaryWidgetPreferencesDataStore_Factory implements Factory<SummaryWidgetPreferencesDataStore> {
  private final Provider<DataStore<Preferences>> dataStoreProvider;

  public SummaryWidgetPreferencesDataStore_Factory(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public SummaryWidgetPreferencesDataStore get() {
    // The provider is consulted on every call, and a fresh wrapper is built around whatever
    // DataStore it returns.
    return newInstance(dataStoreProvider.get());
  }

  public static SummaryWidgetPreferencesDataStore_Factory create(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    return new SummaryWidgetPreferencesDataStore_Factory(dataStoreProvider);
  }

  /**
   * Used by get(), and usable directly with a DataStore already in hand.
   */
  public static SummaryWidgetPreferencesDataStore newInstance(DataStore<Preferences> dataStore) {
    return new SummaryWidgetPreferencesDataStore(dataStore);
  }
}
