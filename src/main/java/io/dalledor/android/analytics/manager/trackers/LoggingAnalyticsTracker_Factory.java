/*
 * Builds LoggingAnalyticsTracker around an AnalyticsEventHistoryStorage. get() resolves the
 * storage provider and constructs a new tracker each time.
 */
package io.dalledor.android.analytics.manager.trackers;

import dagger.internal.Factory;

import io.dalledor.android.analytics.helpers.AnalyticsEventHistoryStorage;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LoggingAnalyticsTracker_Factory implements Factory<LoggingAnalyticsTracker> {
  private final Provider<AnalyticsEventHistoryStorage> analyticsEventHistoryStorageProvider;

  public LoggingAnalyticsTracker_Factory(
      Provider<AnalyticsEventHistoryStorage> analyticsEventHistoryStorageProvider) {
    this.analyticsEventHistoryStorageProvider = analyticsEventHistoryStorageProvider;
  }

  @Override
  public LoggingAnalyticsTracker get() {
    // Trackers from separate calls see the same history only if the storage provider hands back
    // one shared instance. Backed directly by AnalyticsEventHistoryStorage_Factory, each tracker
    // would get its own new storage.
    return newInstance(analyticsEventHistoryStorageProvider.get());
  }

  public static LoggingAnalyticsTracker_Factory create(
      Provider<AnalyticsEventHistoryStorage> analyticsEventHistoryStorageProvider) {
    return new LoggingAnalyticsTracker_Factory(analyticsEventHistoryStorageProvider);
  }

  public static LoggingAnalyticsTracker newInstance(
      AnalyticsEventHistoryStorage analyticsEventHistoryStorage) {
    return new LoggingAnalyticsTracker(analyticsEventHistoryStorage);
  }
}
