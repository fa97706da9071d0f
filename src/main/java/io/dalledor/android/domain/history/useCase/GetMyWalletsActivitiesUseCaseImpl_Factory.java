/*
 * Builds GetMyWalletsActivitiesUseCaseImpl from the history feed fetch use case, the cached
 * history feed use case and a network connectivity provider. The two feed use cases are handed
 * over as Lazy wrappers, so neither is created when this object is built. Only the connectivity
 * provider is resolved eagerly in get().
 */
package io.dalledor.android.domain.history.useCase;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import io.dalledor.android.core.domain.network.base.NetworkConnectivityProvider;

import javax.inject.Provider;

public final class GetMyWalletsActivitiesUseCaseImpl_Factory implements Factory<GetMyWalletsActivitiesUseCaseImpl> {
  private final Provider<HistoryUseCases.FetchHistoryFeedUseCase> fetchHistoryFeedUseCaseProvider;

  private final Provider<HistoryUseCases.GetCachedHistoryFeedUseCase> getCachedHistoryFeedUseCaseProvider;

  private final Provider<NetworkConnectivityProvider> networkProvider;

  public GetMyWalletsActivitiesUseCaseImpl_Factory(
      Provider<HistoryUseCases.FetchHistoryFeedUseCase> fetchHistoryFeedUseCaseProvider,
      Provider<HistoryUseCases.GetCachedHistoryFeedUseCase> getCachedHistoryFeedUseCaseProvider,
      Provider<NetworkConnectivityProvider> networkProvider) {
    this.fetchHistoryFeedUseCaseProvider = fetchHistoryFeedUseCaseProvider;
    this.getCachedHistoryFeedUseCaseProvider = getCachedHistoryFeedUseCaseProvider;
    this.networkProvider = networkProvider;
  }

  @Override
  public GetMyWalletsActivitiesUseCaseImpl get() {
    // DoubleCheck.lazy wraps each provider so that its get() runs at most once per Lazy, on first
    // use. New wrappers are made on every call here, so each use case object gets its own Lazy
    // pair, and the caching applies only within that wrapper.
    return newInstance(DoubleCheck.lazy(fetchHistoryFeedUseCaseProvider), DoubleCheck.lazy(getCachedHistoryFeedUseCaseProvider), networkProvider.get());
  }

  public static GetMyWalletsActivitiesUseCaseImpl_Factory create(
      Provider<HistoryUseCases.FetchHistoryFeedUseCase> fetchHistoryFeedUseCaseProvider,
      Provider<HistoryUseCases.GetCachedHistoryFeedUseCase> getCachedHistoryFeedUseCaseProvider,
      Provider<NetworkConnectivityProvider> networkProvider) {
    return new GetMyWalletsActivitiesUseCaseImpl_Factory(fetchHistoryFeedUseCaseProvider, getCachedHistoryFeedUseCaseProvider, networkProvider);
  }

  /**
   * Takes Lazy values rather than instances, so callers that build the use case directly must
   * supply their own Lazy wrappers.
   */
  public static GetMyWalletsActivitiesUseCaseImpl newInstance(
      Lazy<HistoryUseCases.FetchHistoryFeedUseCase> fetchHistoryFeedUseCase,
      Lazy<HistoryUseCases.GetCachedHistoryFeedUseCase> getCachedHistoryFeedUseCase,
      NetworkConnectivityProvider networkConnectivityProvider) {
    return new GetMyWalletsActivitiesUseCaseImpl(fetchHistoryFeedUseCase, getCachedHistoryFeedUseCase, networkConnectivityProvider);
  }
}
