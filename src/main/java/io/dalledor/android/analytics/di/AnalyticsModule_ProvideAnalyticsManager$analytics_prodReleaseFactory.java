/*
 * Supplies the AnalyticsManager by passing the Application, a Lazy AnalyticsTracker and the
 * AnalyticsPreference to AnalyticsModule's provide method. The Application and the preferences are
 * resolved eagerly on each get(). The tracker is wrapped, so building the manager does not by
 * itself build the tracker. The module's result is null-checked before it is returned.
 */
package io.dalledor.android.analytics.di;

import android.app.Application;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dalledor.android.analytics.data.AnalyticsPreference;
import io.dalledor.android.analytics.manager.AnalyticsManager;
import io.dalledor.android.analytics.manager.trackers.AnalyticsTracker;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideAnalyticsManager$analytics_prodReleaseFactory implements Factory<AnalyticsManager> {
  private final AnalyticsModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<AnalyticsTracker> trackerProvider;

  private final Provider<AnalyticsPreference> preferencesProvider;

  public AnalyticsModule_ProvideAnalyticsManager$analytics_prodReleaseFactory(
      AnalyticsModule module, Provider<Application> applicationProvider,
      Provider<AnalyticsTracker> trackerProvider,
      Provider<AnalyticsPreference> preferencesProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.trackerProvider = trackerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public AnalyticsManager get() {
    // Each get() makes a new Lazy wrapper, so two managers built here share a tracker object only
    // if the tracker provider itself returns the same one.
    return provideAnalyticsManager$analytics_prodRelease(module, applicationProvider.get(), DoubleCheck.lazy(trackerProvider), preferencesProvider.get());
  }

  public static AnalyticsModule_ProvideAnalyticsManager$analytics_prodReleaseFactory create(
      AnalyticsModule module, Provider<Application> applicationProvider,
      Provider<AnalyticsTracker> trackerProvider,
      Provider<AnalyticsPreference> preferencesProvider) {
    return new AnalyticsModule_ProvideAnalyticsManager$analytics_prodReleaseFactory(module, applicationProvider, trackerProvider, preferencesProvider);
  }

  /**
   * Forwards the parameters in this order to the module method; a null result throws
   * NullPointerException.
   */
  public static AnalyticsManager provideAnalyticsManager$analytics_prodRelease(
      AnalyticsModule instance, Application application,
      Lazy<AnalyticsTracker> tracker, AnalyticsPreference preferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsManager$analytics_prodRelease(application, tracker, preferences));
  }
}
