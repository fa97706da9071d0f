/*
 * Builds MetabaseAnalyticsTracker with deferred access to the MetabaseEventCollectorApiService.
 * Instead of resolving the service, get() wraps its provider in a Lazy, so the service is only
 * created when the tracker first asks for it.
 */
package io.dalledor.android.analytics.manager.trackers;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import io.dalledor.android.analytics.net.MetabaseEventCollectorApiService;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MetabaseAnalyticsTracker_Factory implements Factory<MetabaseAnalyticsTracker> {
  private final Provider<MetabaseEventCollectorApiService> metabaseEventCollectorApiServiceProvider;

  public MetabaseAnalyticsTracker_Factory(
      Provider<MetabaseEventCollectorApiService> metabaseEventCollectorApiServiceProvider) {
    this.metabaseEventCollectorApiServiceProvider = metabaseEventCollectorApiServiceProvider;
  }

  @Override
  public MetabaseAnalyticsTracker get() {
    // DoubleCheck.lazy calls the provider at most once and then returns the cached service. A new
    // Lazy is made per get(), so each tracker caches its own instance.
    return newInstance(DoubleCheck.lazy(metabaseEventCollectorApiServiceProvider));
  }

  public static MetabaseAnalyticsTracker_Factory create(
      Provider<MetabaseEventCollectorApiService> metabaseEventCollectorApiServiceProvider) {
    return new MetabaseAnalyticsTracker_Factory(metabaseEventCollectorApiServiceProvider);
  }

  public static MetabaseAnalyticsTracker newInstance(
      Lazy<MetabaseEventCollectorApiService> metabaseEventCollectorApiService) {
    return new MetabaseAnalyticsTracker(metabaseEventCollectorApiService);
  }
}
