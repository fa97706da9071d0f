/*
 * Supplies the FirebaseAnalytics instance by passing the current Application to AnalyticsModule.
 * get() reads the Application provider on each call and delegates to the static method, which can
 * also be called with an Application already in hand.
 */
package io.dalledor.android.analytics.di;

import android.app.Application;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AnalyticsModule_ProvideInstanceFirebase$analytics_prodReleaseFactory implements Factory<FirebaseAnalytics> {
  private final AnalyticsModule module;

  private final Provider<Application> applicationProvider;

  public AnalyticsModule_ProvideInstanceFirebase$analytics_prodReleaseFactory(
      AnalyticsModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FirebaseAnalytics get() {
    // No result is cached, so repeated calls re-enter the module method, and whether callers share
    // one FirebaseAnalytics depends on what that method returns.
    return provideInstanceFirebase$analytics_prodRelease(module, applicationProvider.get());
  }

  public static AnalyticsModule_ProvideInstanceFirebase$analytics_prodReleaseFactory create(
      AnalyticsModule module, Provider<Application> applicationProvider) {
    return new AnalyticsModule_ProvideInstanceFirebase$analytics_prodReleaseFactory(module, applicationProvider);
  }

  public static FirebaseAnalytics provideInstanceFirebase$analytics_prodRelease(
      AnalyticsModule instance, Application application) {
    // Throws if the module method returns null, so callers never receive a null FirebaseAnalytics.
    return Preconditions.checkNotNullFromProvides(instance.provideInstanceFirebase$analytics_prodRelease(application));
  }
}
