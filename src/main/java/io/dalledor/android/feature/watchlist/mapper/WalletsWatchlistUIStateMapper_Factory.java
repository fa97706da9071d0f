/*
 * Supplies WalletsWatchlistUIStateMapper to the graph; every get builds a new mapper around a
 * SummaryUIMapper fetched from the provider at that moment.
 */
package io.dalledor.android.feature.watchlist.mapper;

import dagger.internal.Factory;

import io.dalledor.android.ui.mappers.SummaryUIMapper;

import javax.inject.Provider;

public final class WalletsWatchlistUIStateMapper_Factory implements Factory<WalletsWatchlistUIStateMapper> {
  private final Provider<SummaryUIMapper> summaryUIMapperProvider;

  public WalletsWatchlistUIStateMapper_Factory(
      Provider<SummaryUIMapper> summaryUIMapperProvider) {
    this.summaryUIMapperProvider = summaryUIMapperProvider;
  }

  @Override
  public WalletsWatchlistUIStateMapper get() {
    return newInstance(summaryUIMapperProvider.get());
  }

  public static WalletsWatchlistUIStateMapper_Factory create(
      Provider<SummaryUIMapper> summaryUIMapperProvider) {
    return new WalletsWatchlistUIStateMapper_Factory(summaryUIMapperProvider);
  }

  /**
   * The one call site of the mapper constructor; get and any caller that already holds a
   * SummaryUIMapper both end up here.
   */
  public static WalletsWatchlistUIStateMapper newInstance(SummaryUIMapper summaryUIMapper) {
    return new WalletsWatchlistUIStateMapper(summaryUIMapper);
  }
}
