/*
 * Supplies BalanceHidingPreferencesDataStoreImpl instances to Dagger from a provider of the
 * Preferences DataStore. create() only stores the provider. get() resolves the provider and passes
 * the DataStore to newInstance(), which calls the constructor.
 */
package io.dalledor.android.domain.settings.prefs;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BalanceHidingPreferencesDataStoreImpl_Factory implements Factory<BalanceHidingPreferencesDataStoreImpl> {
  private final Provider<DataStore<Preferences>> dataStoreProvider;

  public BalanceHidingPreferencesDataStoreImpl_Factory(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public BalanceHidingPreferencesDataStoreImpl get() {
    // The DataStore is fetched from the provider on every get(), and every call constructs a new
    // object; nothing is cached in this factory.
    return newInstance(dataStoreProvider.get());
  }

  public static BalanceHidingPreferencesDataStoreImpl_Factory create(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    return new BalanceHidingPreferencesDataStoreImpl_Factory(dataStoreProvider);
  }

  public static BalanceHidingPreferencesDataStoreImpl newInstance(
      DataStore<Preferences> dataStore) {
    return new BalanceHidingPreferencesDataStoreImpl(dataStore);
  }
}
