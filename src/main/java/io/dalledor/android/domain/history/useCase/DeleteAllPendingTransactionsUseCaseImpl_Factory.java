/*
 * Assembles a DeleteAllPendingTransactionsUseCaseImpl from three repositories: history, pending
 * history actions and an interactive repository. The three providers are captured once at
 * construction. Each get() resolves all three and passes them in that fixed order to newInstance,
 * which calls the constructor, so every call yields a new use case object.
 */
package io.dalledor.android.domain.history.useCase;

import dagger.internal.Factory;

import io.dalledor.android.core.data.repository.HistoryRepository;
import io.dalledor.android.core.data.repository.InteractiveRepository;
import io.dalledor.android.core.data.repository.PendingHistoryActionRepository;

import javax.inject.Provider;

public final class DeleteAllPendingTransactionsUseCaseImpl_Factory implements Factory<DeleteAllPendingTransactionsUseCaseImpl> {
  private final Provider<HistoryRepository> historyRepositoryProvider;

  private final Provider<PendingHistoryActionRepository> pendingHistoryActionRepositoryProvider;

  private final Provider<InteractiveRepository> interactiveRepositoryProvider;

  public DeleteAllPendingTransactionsUseCaseImpl_Factory(
      Provider<HistoryRepository> historyRepositoryProvider,
      Provider<PendingHistoryActionRepository> pendingHistoryActionRepositoryProvider,
      Provider<InteractiveRepository> interactiveRepositoryProvider) {
    this.historyRepositoryProvider = historyRepositoryProvider;
    this.pendingHistoryActionRepositoryProvider = pendingHistoryActionRepositoryProvider;
    this.interactiveRepositoryProvider = interactiveRepositoryProvider;
  }

  @Override
  public DeleteAllPendingTransactionsUseCaseImpl get() {
    // Providers are resolved eagerly in argument order; if any provider throws, no use case is
    // built and the exception reaches the caller of get().
    return newInstance(historyRepositoryProvider.get(), pendingHistoryActionRepositoryProvider.get(), interactiveRepositoryProvider.get());
  }

  public static DeleteAllPendingTransactionsUseCaseImpl_Factory create(
      Provider<HistoryRepository> historyRepositoryProvider,
      Provider<PendingHistoryActionRepository> pendingHistoryActionRepositoryProvider,
      Provider<InteractiveRepository> interactiveRepositoryProvider) {
    return new DeleteAllPendingTransactionsUseCaseImpl_Factory(historyRepositoryProvider, pendingHistoryActionRepositoryProvider, interactiveRepositoryProvider);
  }

  public static DeleteAllPendingTransactionsUseCaseImpl newInstance(
      HistoryRepository historyRepository, PendingHistoryActionRepository pendingHistoryActionRepository,
      InteractiveRepository interactiveRepository) {
    // Passes the already-resolved repositories straight to the constructor. The create() and get()
    // pair is the provider-based path, while this method serves callers that already hold the
    // repositories.
    return new DeleteAllPendingTransactionsUseCaseImpl(historyRepository, pendingHistoryActionRepository, interactiveRepository);
  }
}
