/*
 * Supplies AccountAvatarDataStore objects to Dagger from a provider of the preferences DataStore.
 * get() reads that provider and passes the DataStore to newInstance, which constructs the
 * AccountAvatarDataStore. create() and the constructor only keep the provider.
 */
package io.dalledor.android.core.data.shared_pref;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountAvatarDataStore_Factory implements Factory<AccountAvatarDataStore> {
  private final Provider<DataStore<Preferences>> dataStoreProvider;

  public AccountAvatarDataStore_Factory(Provider<DataStore<Preferences>> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public AccountAvatarDataStore get() {
    // A new AccountAvatarDataStore is built on every call.
    return newInstance(dataStoreProvider.get());
  }

  public static AccountAvatarDataStore_Factory create(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    return new AccountAvatarDataStore_Factory(dataStoreProvider);
  }

  public static AccountAvatarDataStore newInstance(DataStore<Preferences> dataStore) {
    return new AccountAvatarDataStore(dataStore);
  }
}
