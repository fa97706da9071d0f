/*
 * Builds SummaryPreferences objects around a preferences DataStore for the injection graph. The
 * DataStore comes from the held provider on every get(), and newInstance lets callers supply a
 * DataStore directly without going through a factory.
 */
package io.dalledor.android.domain.summary.preferences;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SummaryPreferences_Factory implements Factory<SummaryPreferences> {
  /**
   * Read again on each get(), so whether instances share one DataStore depends on this provider.
   */
  private final Provider<DataStore<Preferences>> dataStoreProvider;

  public SummaryPreferences_Factory(Provider<DataStore<Preferences>> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public SummaryPreferences get() {
    return newInstance(dataStoreProvider.get());
  }

  public static SummaryPreferences_Factory create(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    return new SummaryPreferences_Factory(dataStoreProvider);
  }

  public static SummaryPreferences newInstance(DataStore<Preferences> dataStore) {
    return new SummaryPreferences(dataStore);
  }
}
