/*
 * Builds the TrxBuilderUseCasesProvider that groups the fetch and cached swap-quote use cases.
 * Unlike the other factories, get() does not resolve its providers. DoubleCheck.lazy wraps each
 * one in a dagger.Lazy, so a use case is created only when the provider object first asks for it.
 */
package io.dalledor.android.domain.zpi.trx.builder.useCases;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrxBuilderUseCasesProvider_Factory implements Factory<TrxBuilderUseCasesProvider> {
  private final Provider<TrxBuilderUseCasesProvider.FetchSwapQuotesUseCase> _fetchSwapQuotesUseCaseProvider;

  private final Provider<TrxBuilderUseCasesProvider.GetCachedSwapQuotesUseCase> _getCachedSwapQuotesUseCaseProvider;

  public TrxBuilderUseCasesProvider_Factory(
      Provider<TrxBuilderUseCasesProvider.FetchSwapQuotesUseCase> _fetchSwapQuotesUseCaseProvider,
      Provider<TrxBuilderUseCasesProvider.GetCachedSwapQuotesUseCase> _getCachedSwapQuotesUseCaseProvider) {
    this._fetchSwapQuotesUseCaseProvider = _fetchSwapQuotesUseCaseProvider;
    this._getCachedSwapQuotesUseCaseProvider = _getCachedSwapQuotesUseCaseProvider;
  }

  @Override
  public TrxBuilderUseCasesProvider get() {
    // DoubleCheck.lazy memoizes: the first Lazy.get() calls the provider, and later calls return
    // that same instance. Each TrxBuilderUseCasesProvider therefore sees one use case per slot,
    // while separate get() calls here receive separate Lazy wrappers.
    return newInstance(DoubleCheck.lazy(_fetchSwapQuotesUseCaseProvider), DoubleCheck.lazy(_getCachedSwapQuotesUseCaseProvider));
  }

  public static TrxBuilderUseCasesProvider_Factory create(
      Provider<TrxBuilderUseCasesProvider.FetchSwapQuotesUseCase> _fetchSwapQuotesUseCaseProvider,
      Provider<TrxBuilderUseCasesProvider.GetCachedSwapQuotesUseCase> _getCachedSwapQuotesUseCaseProvider) {
    return new TrxBuilderUseCasesProvider_Factory(_fetchSwapQuotesUseCaseProvider, _getCachedSwapQuotesUseCaseProvider);
  }

  public static TrxBuilderUseCasesProvider newInstance(
      Lazy<TrxBuilderUseCasesProvider.FetchSwapQuotesUseCase> _fetchSwapQuotesUseCase,
      Lazy<TrxBuilderUseCasesProvider.GetCachedSwapQuotesUseCase> _getCachedSwapQuotesUseCase) {
    return new TrxBuilderUseCasesProvider(_fetchSwapQuotesUseCase, _getCachedSwapQuotesUseCase);
  }
}
