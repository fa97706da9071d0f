/*
 * Supplies a DeleteStalePendingTransactionsUseCase by passing a HistoryRepository, a
 * PendingHistoryActionRepository and an InteractiveRepository to the module method of the same
 * name. The constructor or create() stores the module and the three providers. Each get() resolves
 * the providers in declared order and forwards the values to the static provide method, which
 * calls UseCasesModule and rejects null. No result is kept, so repeated get() calls reach the
 * module each time.
 */
package io.dalledor.android.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dalledor.android.core.data.repository.HistoryRepository;
import io.dalledor.android.core.data.repository.InteractiveRepository;
import io.dalledor.android.core.data.repository.PendingHistoryActionRepository;
import io.dalledor.android.core.domain.useCase.DeleteStalePendingTransactionsUseCase;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class UseCasesModule_ProvideDeleteStalePendingTransactionsUseCase$app_prodReleaseFactory implements Factory<DeleteStalePendingTransactionsUseCase> {
  // Target of the delegated call; the static provide method receives it as its instance argument.
  private final UseCasesModule module;

  private final Provider<HistoryRepository> historyRepositoryProvider;

  private final Provider<PendingHistoryActionRepository> pendingHistoryActionRepositoryProvider;

  // Resolved third on each get(), after the history and pending-action repositories, following
  // Java's left-to-right argument evaluation.
  private final Provider<InteractiveRepository> interactiveRepositoryProvider;

  public UseCasesModule_ProvideDeleteStalePendingTransactionsUseCase$app_prodReleaseFactory(
      UseCasesModule module, Provider<HistoryRepository> historyRepositoryProvider,
      Provider<PendingHistoryActionRepository> pendingHistoryActionRepositoryProvider,
      Provider<InteractiveRepository> interactiveRepositoryProvider) {
    this.module = module;
    this.historyRepositoryProvider = historyRepositoryProvider;
    this.pendingHistoryActionRepositoryProvider = pendingHistoryActionRepositoryProvider;
    this.interactiveRepositoryProvider = interactiveRepositoryProvider;
  }

  @Override
  public DeleteStalePendingTransactionsUseCase get() {
    // Resolving the providers here rather than in the constructor defers their work until a use
    // case is actually requested.
    return provideDeleteStalePendingTransactionsUseCase$app_prodRelease(module, historyRepositoryProvider.get(), pendingHistoryActionRepositoryProvider.get(), interactiveRepositoryProvider.get());
  }

  // Static equivalent of the constructor that keeps the same parameter order.
  public static UseCasesModule_ProvideDeleteStalePendingTransactionsUseCase$app_prodReleaseFactory create(
      UseCasesModule module, Provider<HistoryRepository> historyRepositoryProvider,
      Provider<PendingHistoryActionRepository> pendingHistoryActionRepositoryProvider,
      Provider<InteractiveRepository> interactiveRepositoryProvider) {
    return new UseCasesModule_ProvideDeleteStalePendingTransactionsUseCase$app_prodReleaseFactory(module, historyRepositoryProvider, pendingHistoryActionRepositoryProvider, interactiveRepositoryProvider);
  }

  public static DeleteStalePendingTransactionsUseCase provideDeleteStalePendingTransactionsUseCase$app_prodRelease(
      UseCasesModule instance, HistoryRepository historyRepository,
      PendingHistoryActionRepository pendingHistoryActionRepository,
      InteractiveRepository interactiveRepository) {
    // A null from the module method causes a NullPointerException here instead of letting a null
    // use case reach its consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideDeleteStalePendingTransactionsUseCase$app_prodRelease(historyRepository, pendingHistoryActionRepository, interactiveRepository));
  }
}
