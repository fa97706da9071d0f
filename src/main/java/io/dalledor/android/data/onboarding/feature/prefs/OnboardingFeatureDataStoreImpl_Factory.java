/*
 * Supplies OnboardingFeatureDataStoreImpl to Dagger, wrapping a preferences DataStore obtained
 * from a provider stored at construction.
 */
package io.dalledor.android.data.onboarding.feature.prefs;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardingFeatureDataStoreImpl_Factory implements Factory<OnboardingFeatureDataStoreImpl> {
  private final Provider<DataStore<Preferences>> dataStoreProvider;

  public OnboardingFeatureDataStoreImpl_Factory(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public OnboardingFeatureDataStoreImpl get() {
    // The DataStore is fetched on each call. Whether callers share one DataStore depends on how
    // that provider is bound, not on this factory.
    return newInstance(dataStoreProvider.get());
  }

  public static OnboardingFeatureDataStoreImpl_Factory create(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    return new OnboardingFeatureDataStoreImpl_Factory(dataStoreProvider);
  }

  /**
   * Builds directly from an existing DataStore, skipping the provider.
   */
  public static OnboardingFeatureDataStoreImpl newInstance(DataStore<Preferences> dataStore) {
    return new OnboardingFeatureDataStoreImpl(dataStore);
  }
}
