/*
 * Builds PerksRepositoryImpl from three providers: the DayLight API service, the local data source
 * and the response mapper. Each dependency is fetched afresh on every get call and passed to the
 * constructor in that order. The static create and newInstance methods separate wiring the
 * providers from plain construction.
 */
package io.dalledor.android.domain.perks.repository;

import dagger.internal.Factory;

import io.dalledor.android.domain.perks.db.PerksLocalDataSource;
import io.dalledor.android.domain.perks.mapper.PerkResponseMapper;
import io.dalledor.android.domain.perks.net.DayLightIntegrationApiService;

import javax.inject.Provider;

public final class PerksRepositoryImpl_Factory implements Factory<PerksRepositoryImpl> {
  private final Provider<DayLightIntegrationApiService> apiServiceProvider;

  private final Provider<PerksLocalDataSource> localDataSourceProvider;

  private final Provider<PerkResponseMapper> mapperProvider;

  /**
   * The providers are stored unresolved, so no dependency is created until get runs.
   */
  public PerksRepositoryImpl_Factory(Provider<DayLightIntegrationApiService> apiServiceProvider,
      Provider<PerksLocalDataSource> localDataSourceProvider,
      Provider<PerkResponseMapper> mapperProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public PerksRepositoryImpl get() {
    // Arguments follow newInstance's parameter order: API service, local source, mapper. They are
    // resolved left to right before construction.
    return newInstance(apiServiceProvider.get(), localDataSourceProvider.get(), mapperProvider.get());
  }

  public static PerksRepositoryImpl_Factory create(
      Provider<DayLightIntegrationApiService> apiServiceProvider,
      Provider<PerksLocalDataSource> localDataSourceProvider,
      Provider<PerkResponseMapper> mapperProvider) {
    return new PerksRepositoryImpl_Factory(apiServiceProvider, localDataSourceProvider, mapperProvider);
  }

  /**
   * Entry point for callers that already hold the three dependencies; it bypasses the providers
   * entirely.
   */
  public static PerksRepositoryImpl newInstance(DayLightIntegrationApiService apiService,
      PerksLocalDataSource localDataSource, PerkResponseMapper mapper) {
    return new PerksRepositoryImpl(apiService, localDataSource, mapper);
  }
}
