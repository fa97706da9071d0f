/*
 * Supplies the AdjustAnalyticsTracker by calling AnalyticsModule's provide method with the
 * Application taken from its provider. The static provide method passes the module's result
 * through checkNotNullFromProvides, which throws NullPointerException on null, so a null tracker
 * is never handed out.
 */
package io.dalledor.android.analytics.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dalledor.android.analytics.manager.trackers.AdjustAnalyticsTracker;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideAdjustAnalyticsTracker$analytics_prodReleaseFactory implements Factory<AdjustAnalyticsTracker> {
  private final AnalyticsModule module;

  private final Provider<Application> applicationProvider;

  public AnalyticsModule_ProvideAdjustAnalyticsTracker$analytics_prodReleaseFactory(
      AnalyticsModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AdjustAnalyticsTracker get() {
    // The Application is resolved and the module method runs again on every call, so reuse of one
    // tracker depends on scoping outside this class.
    return provideAdjustAnalyticsTracker$analytics_prodRelease(module, applicationProvider.get());
  }

  public static AnalyticsModule_ProvideAdjustAnalyticsTracker$analytics_prodReleaseFactory create(
      AnalyticsModule module, Provider<Application> applicationProvider) {
    return new AnalyticsModule_ProvideAdjustAnalyticsTracker$analytics_prodReleaseFactory(module, applicationProvider);
  }

  public static AdjustAnalyticsTracker provideAdjustAnalyticsTracker$analytics_prodRelease(
      AnalyticsModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideAdjustAnalyticsTracker$analytics_prodRelease(application));
  }
}
