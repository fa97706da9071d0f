/*
 * Supplies a BrazeAnalyticsTracker by asking AnalyticsModule to build one from an Application and
 * an AnalyticsPreference. The module and both providers are stored at construction, but the
 * providers are only queried when get() runs. Each get() call therefore fetches fresh inputs and
 * asks the module for a new tracker, and nothing here caches the result. The static method lets
 * callers skip the providers and pass concrete values directly.
 */
package io.dalledor.android.analytics.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dalledor.android.analytics.data.AnalyticsPreference;
import io.dalledor.android.analytics.manager.trackers.BrazeAnalyticsTracker;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AnalyticsModule_ProvideBrazeAnalyticsTracker$analytics_prodReleaseFactory implements Factory<BrazeAnalyticsTracker> {
  private final AnalyticsModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<AnalyticsPreference> analyticsPreferenceProvider;

  public AnalyticsModule_ProvideBrazeAnalyticsTracker$analytics_prodReleaseFactory(
      AnalyticsModule module, Provider<Application> applicationProvider,
      Provider<AnalyticsPreference> analyticsPreferenceProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.analyticsPreferenceProvider = analyticsPreferenceProvider;
  }

  @Override
  public BrazeAnalyticsTracker get() {
    // Application is fetched before AnalyticsPreference, matching the module method's parameter
    // order.
    return provideBrazeAnalyticsTracker$analytics_prodRelease(module, applicationProvider.get(), analyticsPreferenceProvider.get());
  }

  public static AnalyticsModule_ProvideBrazeAnalyticsTracker$analytics_prodReleaseFactory create(
      AnalyticsModule module, Provider<Application> applicationProvider,
      Provider<AnalyticsPreference> analyticsPreferenceProvider) {
    return new AnalyticsModule_ProvideBrazeAnalyticsTracker$analytics_prodReleaseFactory(module, applicationProvider, analyticsPreferenceProvider);
  }

  public static BrazeAnalyticsTracker provideBrazeAnalyticsTracker$analytics_prodRelease(
      AnalyticsModule instance, Application application, AnalyticsPreference prefs) {
    // A null from the module method is rejected here with an exception instead of being handed to
    // the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideBrazeAnalyticsTracker$analytics_prodRelease(application, prefs));
  }
}
