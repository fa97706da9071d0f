/*
 * Builds the referral preferences wrapper around an androidx DataStore of Preferences, fetching
 * the store from its provider each time get() runs.
 */
package io.dalledor.android.domain.referral.program.data;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReferralPreferences_Factory implements Factory<ReferralPreferences> {
  private final Provider<DataStore<Preferences>> dataStoreProvider;

  public ReferralPreferences_Factory(Provider<DataStore<Preferences>> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public ReferralPreferences get() {
    // Each call returns a new wrapper, but if the provider returns the same DataStore, all the
    // wrappers read and write the same stored preferences.
    return newInstance(dataStoreProvider.get());
  }

  public static ReferralPreferences_Factory create(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    return new ReferralPreferences_Factory(dataStoreProvider);
  }

  public static ReferralPreferences newInstance(DataStore<Preferences> dataStore) {
    return new ReferralPreferences(dataStore);
  }
}
