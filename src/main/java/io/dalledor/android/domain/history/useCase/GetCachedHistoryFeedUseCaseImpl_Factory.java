/*
 * Supplies GetCachedHistoryFeedUseCaseImpl objects, each wrapping a HistoryRepository obtained
 * from the injected provider when get() runs; the factory itself keeps no instance between calls.
 */
package io.dalledor.android.domain.history.useCase;

import dagger.internal.Factory;

import io.dalledor.android.core.data.repository.HistoryRepository;

import javax.inject.Provider;

public final class GetCachedHistoryFeedUseCaseImpl_Factory implements Factory<GetCachedHistoryFeedUseCaseImpl> {
  private final Provider<HistoryRepository> historyRepositoryProvider;

  public GetCachedHistoryFeedUseCaseImpl_Factory(
      Provider<HistoryRepository> historyRepositoryProvider) {
    this.historyRepositoryProvider = historyRepositoryProvider;
  }

  @Override
  public GetCachedHistoryFeedUseCaseImpl get() {
    // Resolving the repository here rather than in the constructor defers its creation until a use
    // case is actually requested.
    return newInstance(historyRepositoryProvider.get());
  }

  public static GetCachedHistoryFeedUseCaseImpl_Factory create(
      Provider<HistoryRepository> historyRepositoryProvider) {
    return new GetCachedHistoryFeedUseCaseImpl_Factory(historyRepositoryProvider);
  }

  public static GetCachedHistoryFeedUseCaseImpl newInstance(HistoryRepository historyRepository) {
    return new GetCachedHistoryFeedUseCaseImpl(historyRepository);
  }
}
