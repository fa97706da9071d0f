/*
 * Creates FetchHistoryFeedUseCaseImpl instances around a HistoryRepository. The provider is stored
 * at construction and only queried inside get(), so no repository is resolved until the first
 * request.
 */
package io.dalledor.android.domain.history.useCase;

import dagger.internal.Factory;

import io.dalledor.android.core.data.repository.HistoryRepository;

import javax.inject.Provider;

public final class FetchHistoryFeedUseCaseImpl_Factory implements Factory<FetchHistoryFeedUseCaseImpl> {
  private final Provider<HistoryRepository> historyRepositoryProvider;

  public FetchHistoryFeedUseCaseImpl_Factory(
      Provider<HistoryRepository> historyRepositoryProvider) {
    this.historyRepositoryProvider = historyRepositoryProvider;
  }

  @Override
  public FetchHistoryFeedUseCaseImpl get() {
    return newInstance(historyRepositoryProvider.get());
  }

  public static FetchHistoryFeedUseCaseImpl_Factory create(
      Provider<HistoryRepository> historyRepositoryProvider) {
    return new FetchHistoryFeedUseCaseImpl_Factory(historyRepositoryProvider);
  }

  /**
   * Each invocation constructs a new use case; nothing here caches or reuses the result.
   */
  public static FetchHistoryFeedUseCaseImpl newInstance(HistoryRepository historyRepository) {
    return new FetchHistoryFeedUseCaseImpl(historyRepository);
  }
}
