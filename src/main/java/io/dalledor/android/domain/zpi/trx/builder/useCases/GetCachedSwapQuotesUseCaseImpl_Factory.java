/*
 * Produces GetCachedSwapQuotesUseCaseImpl objects from the same two dependency types as the fetch
 * use case, a TrxBuilderRepository and a QuotesEntityMapper. get() resolves both providers in
 * constructor order and passes them to newInstance. create() wraps the providers without resolving
 * them, so no dependency is built until get() runs.
 */
package io.dalledor.android.domain.zpi.trx.builder.useCases;

import dagger.internal.Factory;

import io.dalledor.android.domain.zpi.trx.builder.mapper.QuotesEntityMapper;
import io.dalledor.android.domain.zpi.trx.builder.repository.TrxBuilderRepository;

import javax.inject.Provider;

public final class GetCachedSwapQuotesUseCaseImpl_Factory implements Factory<GetCachedSwapQuotesUseCaseImpl> {
  private final Provider<TrxBuilderRepository> trxBuilderRepositoryProvider;

  private final Provider<QuotesEntityMapper> quotesEntityMapperProvider;

  public GetCachedSwapQuotesUseCaseImpl_Factory(
      Provider<TrxBuilderRepository> trxBuilderRepositoryProvider,
      Provider<QuotesEntityMapper> quotesEntityMapperProvider) {
    this.trxBuilderRepositoryProvider = trxBuilderRepositoryProvider;
    this.quotesEntityMapperProvider = quotesEntityMapperProvider;
  }

  @Override
  public GetCachedSwapQuotesUseCaseImpl get() {
    // Whether this repository and mapper are shared with other consumers depends on the providers
    // passed to create(). This factory keeps no instance of its own.
    return newInstance(trxBuilderRepositoryProvider.get(), quotesEntityMapperProvider.get());
  }

  public static GetCachedSwapQuotesUseCaseImpl_Factory create(
      Provider<TrxBuilderRepository> trxBuilderRepositoryProvider,
      Provider<QuotesEntityMapper> quotesEntityMapperProvider) {
    return new GetCachedSwapQuotesUseCaseImpl_Factory(trxBuilderRepositoryProvider, quotesEntityMapperProvider);
  }

  public static GetCachedSwapQuotesUseCaseImpl newInstance(TrxBuilderRepository trxBuilderRepository,
      QuotesEntityMapper quotesEntityMapper) {
    return new GetCachedSwapQuotesUseCaseImpl(trxBuilderRepository, quotesEntityMapper);
  }
}
