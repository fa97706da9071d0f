/*
 * Supplies SummaryRepositoryImpl objects wired to a SummaryLocalDataSource. get() pulls the data
 * source from its provider and hands it to newInstance, which calls the constructor, so each get()
 * yields a separate repository object.
 */
package io.dalledor.android.domain.summary.repository;

import dagger.internal.Factory;

import io.dalledor.android.domain.summary.datasource.SummaryLocalDataSource;

import javax.inject.Provider;

public final class SummaryRepositoryImpl_Factory implements Factory<SummaryRepositoryImpl> {
  private final Provider<SummaryLocalDataSource> localDataSourceProvider;

  public SummaryRepositoryImpl_Factory(Provider<SummaryLocalDataSource> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public SummaryRepositoryImpl get() {
    // The provider is consulted here at call time rather than in the constructor, so a missing
    // data source shows up only when a repository is first requested.
    return newInstance(localDataSourceProvider.get());
  }

  public static SummaryRepositoryImpl_Factory create(
      Provider<SummaryLocalDataSource> localDataSourceProvider) {
    return new SummaryRepositoryImpl_Factory(localDataSourceProvider);
  }

  public static SummaryRepositoryImpl newInstance(SummaryLocalDataSource localDataSource) {
    return new SummaryRepositoryImpl(localDataSource);
  }
}
