/*
 * Groups five history use cases behind one HistoryUseCases object: fetching action details,
 * fetching the history feed, reading the cached feed, listing wallet activities and deleting all
 * pending transactions. Every dependency is passed as a Lazy built from its provider, so building
 * the container resolves none of them; each is resolved only on the first get() of its Lazy. Each
 * get() call here makes a new container with new Lazy wrappers.
 */
package io.dalledor.android.domain.history.useCase;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryUseCases_Factory implements Factory<HistoryUseCases> {
  /**
   * The five provider fields mirror, in order, the parameters of the HistoryUseCases constructor
   * that newInstance calls.
   */
  private final Provider<HistoryUseCases.FetchActionDetailsUseCase> _fetchActionDetailsUseCaseProvider;

  private final Provider<HistoryUseCases.FetchHistoryFeedUseCase> _fetchHistoryFeedUseCaseProvider;

  private final Provider<HistoryUseCases.GetCachedHistoryFeedUseCase> _getCachedHistoryFeedUseCaseProvider;

  private final Provider<HistoryUseCases.GetMyWalletsActivitiesUseCase> _getMyWalletsActivitiesUseCaseProvider;

  private final Provider<HistoryUseCases.DeleteAllPendingTransactionsUseCase> _deleteAllPendingTransactionsUseCaseProvider;

  public HistoryUseCases_Factory(
      Provider<HistoryUseCases.FetchActionDetailsUseCase> _fetchActionDetailsUseCaseProvider,
      Provider<HistoryUseCases.FetchHistoryFeedUseCase> _fetchHistoryFeedUseCaseProvider,
      Provider<HistoryUseCases.GetCachedHistoryFeedUseCase> _getCachedHistoryFeedUseCaseProvider,
      Provider<HistoryUseCases.GetMyWalletsActivitiesUseCase> _getMyWalletsActivitiesUseCaseProvider,
      Provider<HistoryUseCases.DeleteAllPendingTransactionsUseCase> _deleteAllPendingTransactionsUseCaseProvider) {
    this._fetchActionDetailsUseCaseProvider = _fetchActionDetailsUseCaseProvider;
    this._fetchHistoryFeedUseCaseProvider = _fetchHistoryFeedUseCaseProvider;
    this._getCachedHistoryFeedUseCaseProvider = _getCachedHistoryFeedUseCaseProvider;
    this._getMyWalletsActivitiesUseCaseProvider = _getMyWalletsActivitiesUseCaseProvider;
    this._deleteAllPendingTransactionsUseCaseProvider = _deleteAllPendingTransactionsUseCaseProvider;
  }

  @Override
  public HistoryUseCases get() {
    // DoubleCheck.lazy yields a Lazy whose first get() calls the wrapped provider and caches the
    // result, and later calls return that cached value. Wrappers are not shared across get() calls
    // here, so two HistoryUseCases containers each hold separate caches, though the provider's
    // scoping may still hand both the same underlying instance.
    return newInstance(DoubleCheck.lazy(_fetchActionDetailsUseCaseProvider), DoubleCheck.lazy(_fetchHistoryFeedUseCaseProvider), DoubleCheck.lazy(_getCachedHistoryFeedUseCaseProvider), DoubleCheck.lazy(_getMyWalletsActivitiesUseCaseProvider), DoubleCheck.lazy(_deleteAllPendingTransactionsUseCaseProvider));
  }

  public static HistoryUseCases_Factory create(
      Provider<HistoryUseCases.FetchActionDetailsUseCase> _fetchActionDetailsUseCaseProvider,
      Provider<HistoryUseCases.FetchHistoryFeedUseCase> _fetchHistoryFeedUseCaseProvider,
      Provider<HistoryUseCases.GetCachedHistoryFeedUseCase> _getCachedHistoryFeedUseCaseProvider,
      Provider<HistoryUseCases.GetMyWalletsActivitiesUseCase> _getMyWalletsActivitiesUseCaseProvider,
      Provider<HistoryUseCases.DeleteAllPendingTransactionsUseCase> _deleteAllPendingTransactionsUseCaseProvider) {
    return new HistoryUseCases_Factory(_fetchActionDetailsUseCaseProvider, _fetchHistoryFeedUseCaseProvider, _getCachedHistoryFeedUseCaseProvider, _getMyWalletsActivitiesUseCaseProvider, _deleteAllPendingTransactionsUseCaseProvider);
  }

  public static HistoryUseCases newInstance(
      Lazy<HistoryUseCases.FetchActionDetailsUseCase> _fetchActionDetailsUseCase,
      Lazy<HistoryUseCases.FetchHistoryFeedUseCase> _fetchHistoryFeedUseCase,
      Lazy<HistoryUseCases.GetCachedHistoryFeedUseCase> _getCachedHistoryFeedUseCase,
      Lazy<HistoryUseCases.GetMyWalletsActivitiesUseCase> _getMyWalletsActivitiesUseCase,
      Lazy<HistoryUseCases.DeleteAllPendingTransactionsUseCase> _deleteAllPendingTransactionsUseCase) {
    // Construction order matches the parameters: details, feed, cached feed, wallet activities,
    // pending deletion. A failing provider surfaces only when its Lazy is first read, not here.
    return new HistoryUseCases(_fetchActionDetailsUseCase, _fetchHistoryFeedUseCase, _getCachedHistoryFeedUseCase, _getMyWalletsActivitiesUseCase, _deleteAllPendingTransactionsUseCase);
  }
}
