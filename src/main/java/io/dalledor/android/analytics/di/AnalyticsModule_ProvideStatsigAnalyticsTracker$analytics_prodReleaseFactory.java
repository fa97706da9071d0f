/*
 * Supplies a StatsigAnalyticsTracker by passing an Application, an AppCoroutineScope and an
 * AppDispatchers to AnalyticsModule. The three providers are stored at construction and resolved
 * only inside get(), in that order. The static method then calls the module and checks the result.
 * Nothing is cached, so each get() makes a fresh request to the module. This route yields the same
 * tracker type that StatsigAnalyticsTracker_Factory constructs directly, and which route a graph
 * uses depends on its bindings.
 */
package io.dalledor.android.analytics.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dalledor.android.analytics.manager.trackers.StatsigAnalyticsTracker;
import io.dalledor.utils.AppCoroutineScope;
import io.dalledor.utils.AppDispatchers;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AnalyticsModule_ProvideStatsigAnalyticsTracker$analytics_prodReleaseFactory implements Factory<StatsigAnalyticsTracker> {
  private final AnalyticsModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<AppCoroutineScope> appCoroutineScopeProvider;

  private final Provider<AppDispatchers> appDispatchersProvider;

  public AnalyticsModule_ProvideStatsigAnalyticsTracker$analytics_prodReleaseFactory(
      AnalyticsModule module, Provider<Application> applicationProvider,
      Provider<AppCoroutineScope> appCoroutineScopeProvider,
      Provider<AppDispatchers> appDispatchersProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.appCoroutineScopeProvider = appCoroutineScopeProvider;
    this.appDispatchersProvider = appDispatchersProvider;
  }

  @Override
  public StatsigAnalyticsTracker get() {
    // Each provider is read once per call; if any of them throws, the module method is never
    // reached.
    return provideStatsigAnalyticsTracker$analytics_prodRelease(module, applicationProvider.get(), appCoroutineScopeProvider.get(), appDispatchersProvider.get());
  }

  public static AnalyticsModule_ProvideStatsigAnalyticsTracker$analytics_prodReleaseFactory create(
      AnalyticsModule module, Provider<Application> applicationProvider,
      Provider<AppCoroutineScope> appCoroutineScopeProvider,
      Provider<AppDispatchers> appDispatchersProvider) {
    return new AnalyticsModule_ProvideStatsigAnalyticsTracker$analytics_prodReleaseFactory(module, applicationProvider, appCoroutineScopeProvider, appDispatchersProvider);
  }

  public static StatsigAnalyticsTracker provideStatsigAnalyticsTracker$analytics_prodRelease(
      AnalyticsModule instance, Application application, AppCoroutineScope appCoroutineScope,
      AppDispatchers appDispatches) {
    // The dispatchers value is passed through unchanged as the third argument, and a null tracker
    // from the module raises an exception.
    return Preconditions.checkNotNullFromProvides(instance.provideStatsigAnalyticsTracker$analytics_prodRelease(application, appCoroutineScope, appDispatches));
  }
}
