/*
 * Supplies a FixPendingTransactionsUseCase by passing a PendingHistoryActionRepository to the
 * module method of the same name. The constructor or create() stores the module and the repository
 * provider. get() resolves the repository and forwards it through the static provide method, which
 * calls UseCasesModule and refuses a null result. Every get() repeats both steps, because the
 * factory stores no use case of its own.
 */
package io.dalledor.android.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dalledor.android.core.data.repository.PendingHistoryActionRepository;
import io.dalledor.android.core.domain.useCase.FixPendingTransactionsUseCase;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class UseCasesModule_ProvideFixPendingTransactionsUseCase$app_prodReleaseFactory implements Factory<FixPendingTransactionsUseCase> {
  private final UseCasesModule module;

  // Queried on each get(); the factory never keeps the repository it returns.
  private final Provider<PendingHistoryActionRepository> pendingHistoryActionRepositoryProvider;

  public UseCasesModule_ProvideFixPendingTransactionsUseCase$app_prodReleaseFactory(
      UseCasesModule module,
      Provider<PendingHistoryActionRepository> pendingHistoryActionRepositoryProvider) {
    this.module = module;
    this.pendingHistoryActionRepositoryProvider = pendingHistoryActionRepositoryProvider;
  }

  @Override
  public FixPendingTransactionsUseCase get() {
    // The repository is fetched at request time, so a provider that fails surfaces its error here,
    // not at factory construction.
    return provideFixPendingTransactionsUseCase$app_prodRelease(module, pendingHistoryActionRepositoryProvider.get());
  }

  public static UseCasesModule_ProvideFixPendingTransactionsUseCase$app_prodReleaseFactory create(
      UseCasesModule module,
      Provider<PendingHistoryActionRepository> pendingHistoryActionRepositoryProvider) {
    return new UseCasesModule_ProvideFixPendingTransactionsUseCase$app_prodReleaseFactory(module, pendingHistoryActionRepositoryProvider);
  }

  public static FixPendingTransactionsUseCase provideFixPendingTransactionsUseCase$app_prodRelease(
      UseCasesModule instance, PendingHistoryActionRepository pendingHistoryActionRepository) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideFixPendingTransactionsUseCase$app_prodRelease(pendingHistoryActionRepository));
  }
}
