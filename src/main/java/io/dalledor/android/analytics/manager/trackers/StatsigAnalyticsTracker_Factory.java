/*
 * Constructs StatsigAnalyticsTracker directly from an Application, an AppCoroutineScope and an
 * AppDispatchers, without going through AnalyticsModule. The three providers are held until get()
 * runs, then read in that order and passed to the constructor, giving a new tracker per call.
 */
package io.dalledor.android.analytics.manager.trackers;

import android.app.Application;

import dagger.internal.Factory;

import io.dalledor.utils.AppCoroutineScope;
import io.dalledor.utils.AppDispatchers;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StatsigAnalyticsTracker_Factory implements Factory<StatsigAnalyticsTracker> {
  // Despite its name, this provider yields an Application, which the tracker constructor receives
  // as its context argument.
  private final Provider<Application> contextProvider;

  private final Provider<AppCoroutineScope> appCoroutineScopeProvider;

  private final Provider<AppDispatchers> appDispatchersProvider;

  public StatsigAnalyticsTracker_Factory(Provider<Application> contextProvider,
      Provider<AppCoroutineScope> appCoroutineScopeProvider,
      Provider<AppDispatchers> appDispatchersProvider) {
    this.contextProvider = contextProvider;
    this.appCoroutineScopeProvider = appCoroutineScopeProvider;
    this.appDispatchersProvider = appDispatchersProvider;
  }

  @Override
  public StatsigAnalyticsTracker get() {
    // If any provider throws, no tracker is built and the later providers are not read.
    return newInstance(contextProvider.get(), appCoroutineScopeProvider.get(), appDispatchersProvider.get());
  }

  public static StatsigAnalyticsTracker_Factory create(Provider<Application> contextProvider,
      Provider<AppCoroutineScope> appCoroutineScopeProvider,
      Provider<AppDispatchers> appDispatchersProvider) {
    return new StatsigAnalyticsTracker_Factory(contextProvider, appCoroutineScopeProvider, appDispatchersProvider);
  }

  public static StatsigAnalyticsTracker newInstance(Application context,
      AppCoroutineScope appCoroutineScope, AppDispatchers appDispatchers) {
    return new StatsigAnalyticsTracker(context, appCoroutineScope, appDispatchers);
  }
}
