/*
 * Creates ObserveEvmSummaryChainBalanceUseCaseImpl instances from two providers, one for
 * LocalDataSource and one for ChainsRepository. The providers are stored at construction and only
 * read inside get(), which resolves both and forwards them to newInstance in the constructor's
 * argument order.
 */
package io.dalledor.android.domain.chains.useCase;

import dagger.internal.Factory;

import io.dalledor.android.data.local.legacy.LocalDataSource;
import io.dalledor.android.domain.chains.repository.ChainsRepository;

import javax.inject.Provider;

public final class ObserveEvmSummaryChainBalanceUseCaseImpl_Factory implements Factory<ObserveEvmSummaryChainBalanceUseCaseImpl> {
  private final Provider<LocalDataSource> localDataSourceProvider;

  private final Provider<ChainsRepository> chainsRepositoryProvider;

  public ObserveEvmSummaryChainBalanceUseCaseImpl_Factory(
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<ChainsRepository> chainsRepositoryProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.chainsRepositoryProvider = chainsRepositoryProvider;
  }

  @Override
  public ObserveEvmSummaryChainBalanceUseCaseImpl get() {
    // The local data source is resolved before the repository; an exception from either provider
    // propagates out of get() and no use case is built.
    return newInstance(localDataSourceProvider.get(), chainsRepositoryProvider.get());
  }

  /**
   * Holds the providers without calling them, so nothing is resolved until get().
   */
  public static ObserveEvmSummaryChainBalanceUseCaseImpl_Factory create(
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<ChainsRepository> chainsRepositoryProvider) {
    return new ObserveEvmSummaryChainBalanceUseCaseImpl_Factory(localDataSourceProvider, chainsRepositoryProvider);
  }

  public static ObserveEvmSummaryChainBalanceUseCaseImpl newInstance(LocalDataSource localDataSource,
      ChainsRepository chainsRepository) {
    return new ObserveEvmSummaryChainBalanceUseCaseImpl(localDataSource, chainsRepository);
  }
}
