/*
 * Builds CustomGasPricePreferenceStorageDataStoreImpl objects for dependency injection: the
 * factory keeps a provider of the preferences DataStore, and each get pulls a DataStore from it
 * and hands it to the constructor through newInstance.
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
public final class CustomGasPricePreferenceStorageDataStoreImpl_Factory implements Factory<CustomGasPricePreferenceStorageDataStoreImpl> {
  private final Provider<DataStore<Preferences>> dataStoreProvider;

  public CustomGasPricePreferenceStorageDataStoreImpl_Factory(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public CustomGasPricePreferenceStorageDataStoreImpl get() {
    // The provider is asked again on every call and a new object is built each time, so any
    // sharing of instances comes from the provider or an outer scope, not from this class.
    return newInstance(dataStoreProvider.get());
  }

  public static CustomGasPricePreferenceStorageDataStoreImpl_Factory create(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    return new CustomGasPricePreferenceStorageDataStoreImpl_Factory(dataStoreProvider);
  }

  public static CustomGasPricePreferenceStorageDataStoreImpl newInstance(
      DataStore<Preferences> dataStore) {
    return new CustomGasPricePreferenceStorageDataStoreImpl(dataStore);
  }
}
