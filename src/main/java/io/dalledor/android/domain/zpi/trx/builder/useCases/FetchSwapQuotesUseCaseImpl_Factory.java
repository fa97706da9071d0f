/*
 * Produces FetchSwapQuotesUseCaseImpl objects from a TrxBuilderRepository and a
 * QuotesEntityMapper. The repository is requested through its interface type, so whichever
 * implementation is bound to TrxBuilderRepository reaches the use case. get() resolves both
 * providers and constructs the use case via newInstance.
 */
package io.dalledor.android.domain.zpi.trx.builder.useCases;

import dagger.internal.Factory;

import io.dalledor.android.domain.zpi.trx.builder.mapper.QuotesEntityMapper;
import io.dalledor.android.domain.zpi.trx.builder.repository.TrxBuilderRepository;

import javax.inject.Provider;

public final class FetchSwapQuotesUseCaseImpl_Factory implements Factory<FetchSwapQuotesUseCaseImpl> {
  private final Provider<TrxBuilderRepository> trxBuilderRepositoryProvider;

  private final Provider<QuotesEntityMapper> quotesEntityMapperProvider;

  public FetchSwapQuotesUseCaseImpl_Factory(
      Provider<TrxBuilderRepository> trxBuilderRepositoryProvider,
      Provider<QuotesEntityMapper> quotesEntityMapperProvider) {
    this.trxBuilderRepositoryProvider = trxBuilderRepositoryProvider;
    this.quotesEntityMapperProvider = quotesEntityMapperProvider;
  }

  @Override
  public FetchSwapQuotesUseCaseImpl get() {
    // Both dependencies are resolved eagerly here, so an exception thrown by either provider
    // surfaces at this get() call, before the use case exists.
    return newInstance(trxBuilderRepositoryProvider.get(), quotesEntityMapperProvider.get());
  }

  public static FetchSwapQuotesUseCaseImpl_Factory create(
      Provider<TrxBuilderRepository> trxBuilderRepositoryProvider,
      Provider<QuotesEntityMapper> quotesEntityMapperProvider) {
    return new FetchSwapQuotesUseCaseImpl_Factory(trxBuilderRepositoryProvider, quotesEntityMapperProvider);
  }

  public static FetchSwapQuotesUseCaseImpl newInstance(TrxBuilderRepository trxBuilderRepository,
      QuotesEntityMapper quotesEntityMapper) {
    return new FetchSwapQuotesUseCaseImpl(trxBuilderRepository, quotesEntityMapper);
  }
}
