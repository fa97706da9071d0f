/*
 * Produces FetchActionDetailsUseCaseImpl objects backed by a HistoryRepository. get() pulls the
 * repository from the stored provider and calls newInstance, so each request constructs a new use
 * case while repository sharing is left to the provider's own scoping.
 */
package io.dalledor.android.domain.history.useCase;

import dagger.internal.Factory;

import io.dalledor.android.core.data.repository.HistoryRepository;

import javax.inject.Provider;

public final class FetchActionDetailsUseCaseImpl_Factory implements Factory<FetchActionDetailsUseCaseImpl> {
  private final Provider<HistoryRepository> historyRepositoryProvider;

  public FetchActionDetailsUseCaseImpl_Factory(
      Provider<HistoryRepository> historyRepositoryProvider) {
    this.historyRepositoryProvider = historyRepositoryProvider;
  }

  @Override
  public FetchActionDetailsUseCaseImpl get() {
    return newInstance(historyRepositoryProvider.get());
  }

  /**
   * Works like the constructor: it wraps the given provider without resolving it yet.
   */
  public static FetchActionDetailsUseCaseImpl_Factory create(
      Provider<HistoryRepository> historyRepositoryProvider) {
    return new FetchActionDetailsUseCaseImpl_Factory(historyRepositoryProvider);
  }

  public static FetchActionDetailsUseCaseImpl newInstance(HistoryRepository historyRepository) {
    return new FetchActionDetailsUseCaseImpl(historyRepository);
  }
}
