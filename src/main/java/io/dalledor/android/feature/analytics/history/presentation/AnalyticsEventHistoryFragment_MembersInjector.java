/*
 * Sets the event history storage on an AnalyticsEventHistoryFragment. The injector keeps a
 * Provider, and each injectMembers call takes one storage from it and passes it to the static
 * helper, which writes the fragment's field. Because the value is assigned after construction, the
 * fragment must be injected before anything reads that storage.
 */
package io.dalledor.android.feature.analytics.history.presentation;

import dagger.MembersInjector;

import io.dalledor.android.analytics.helpers.AnalyticsEventHistoryStorage;

import javax.inject.Provider;

public final class AnalyticsEventHistoryFragment_MembersInjector implements MembersInjector<AnalyticsEventHistoryFragment> {
  private final Provider<AnalyticsEventHistoryStorage> analyticsEventHistoryStorageProvider;

  public AnalyticsEventHistoryFragment_MembersInjector(
      Provider<AnalyticsEventHistoryStorage> analyticsEventHistoryStorageProvider) {
    this.analyticsEventHistoryStorageProvider = analyticsEventHistoryStorageProvider;
  }

  public static MembersInjector<AnalyticsEventHistoryFragment> create(
      Provider<AnalyticsEventHistoryStorage> analyticsEventHistoryStorageProvider) {
    return new AnalyticsEventHistoryFragment_MembersInjector(analyticsEventHistoryStorageProvider);
  }

  @Override
  public void injectMembers(AnalyticsEventHistoryFragment instance) {
    injectAnalyticsEventHistoryStorage(instance, analyticsEventHistoryStorageProvider.get());
  }

  public static void injectAnalyticsEventHistoryStorage(AnalyticsEventHistoryFragment instance,
      AnalyticsEventHistoryStorage analyticsEventHistoryStorage) {
    // Writes the field directly, so the fragment's field cannot be private and must be visible
    // from this package.
    instance.analyticsEventHistoryStorage = analyticsEventHistoryStorage;
  }
}
