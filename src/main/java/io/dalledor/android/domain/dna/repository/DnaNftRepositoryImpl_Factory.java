/*
 * Builds DnaNftRepositoryImpl objects for dependency injection from two stored providers. Each
 * get() call asks both providers for a value, the API service first and the analytics manager
 * second, and hands them to newInstance. The constructor and create only keep the providers, so
 * nothing is resolved until get() runs.
 */
package io.dalledor.android.domain.dna.repository;

import dagger.internal.Factory;

import io.dalledor.android.analytics.manager.AnalyticsManager;
import io.dalledor.android.domain.dna.net.DnaApiService;

import javax.inject.Provider;

public final class DnaNftRepositoryImpl_Factory implements Factory<DnaNftRepositoryImpl> {
  private final Provider<DnaApiService> apiProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public DnaNftRepositoryImpl_Factory(Provider<DnaApiService> apiProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.apiProvider = apiProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public DnaNftRepositoryImpl get() {
    return newInstance(apiProvider.get(), analyticsManagerProvider.get());
  }

  public static DnaNftRepositoryImpl_Factory create(Provider<DnaApiService> apiProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new DnaNftRepositoryImpl_Factory(apiProvider, analyticsManagerProvider);
  }

  /**
   * Calls the constructor directly with values that are already resolved, so callers holding both
   * objects can skip the providers.
   */
  public static DnaNftRepositoryImpl newInstance(DnaApiService api,
      AnalyticsManager analyticsManager) {
    return new DnaNftRepositoryImpl(api, analyticsManager);
  }
}
