/*
 * Supplies MyWalletsListUIStateMapper to the dependency graph; get builds a new mapper on every
 * call, asking the provider for the SummaryUIMapper each time.
 */
package io.dalledor.android.feature.wallets.list.mapper;

import dagger.internal.Factory;

import io.dalledor.android.ui.mappers.SummaryUIMapper;

import javax.inject.Provider;

public final class MyWalletsListUIStateMapper_Factory implements Factory<MyWalletsListUIStateMapper> {
  private final Provider<SummaryUIMapper> summaryUIMapperProvider;

  public MyWalletsListUIStateMapper_Factory(Provider<SummaryUIMapper> summaryUIMapperProvider) {
    this.summaryUIMapperProvider = summaryUIMapperProvider;
  }

  @Override
  public MyWalletsListUIStateMapper get() {
    return newInstance(summaryUIMapperProvider.get());
  }

  public static MyWalletsListUIStateMapper_Factory create(
      Provider<SummaryUIMapper> summaryUIMapperProvider) {
    return new MyWalletsListUIStateMapper_Factory(summaryUIMapperProvider);
  }

  /**
   * Takes the SummaryUIMapper itself rather than a provider; get delegates here, so the mapper
   * constructor is called in one place.
   */
  public static MyWalletsListUIStateMapper newInstance(SummaryUIMapper summaryUIMapper) {
    return new MyWalletsListUIStateMapper(summaryUIMapper);
  }
}
