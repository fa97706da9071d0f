/*
 * Supplies AnalyticsPreferenceDataStoreImpl instances, each built from a preferences DataStore
 * taken eagerly from its provider and a UserUUIDProvider wrapped in a Lazy. Every get() constructs
 * a new instance through newInstance.
 */
package io.dalledor.android.analytics.data;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyticsPreferenceDataStoreImpl_Factory implements Factory<AnalyticsPreferenceDataStoreImpl> {
  private final Provider<DataStore<Preferences>> dataStoreProvider;

  private final Provider<UserUUIDProvider> userUUIDProvider;

  public AnalyticsPreferenceDataStoreImpl_Factory(
      Provider<DataStore<Preferences>> dataStoreProvider,
      Provider<UserUUIDProvider> userUUIDProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.userUUIDProvider = userUUIDProvider;
  }

  @Override
  public AnalyticsPreferenceDataStoreImpl get() {
    // DoubleCheck.lazy defers building the UUID provider until the store first calls get() on it,
    // and then builds it at most once per store instance.
    return newInstance(dataStoreProvider.get(), DoubleCheck.lazy(userUUIDProvider));
  }

  public static AnalyticsPreferenceDataStoreImpl_Factory create(
      Provider<DataStore<Preferences>> dataStoreProvider,
      Provider<UserUUIDProvider> userUUIDProvider) {
    return new AnalyticsPreferenceDataStoreImpl_Factory(dataStoreProvider, userUUIDProvider);
  }

  public static AnalyticsPreferenceDataStoreImpl newInstance(DataStore<Preferences> dataStore,
      Lazy<UserUUIDProvider> userUUIDProvider) {
    return new AnalyticsPreferenceDataStoreImpl(dataStore, userUUIDProvider);
  }
}
