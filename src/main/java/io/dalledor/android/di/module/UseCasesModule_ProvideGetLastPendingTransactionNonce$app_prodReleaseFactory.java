/*
 * Supplies a GetLastPendingTransactionNonceUsaCase by passing a PendingHistoryActionRepository to
 * UseCasesModule.provideGetLastPendingTransactionNonce$app_prodRelease. The constructor or
 * create() stores the module and the repository provider. Each get() resolves the repository and
 * forwards it through the static provide method, which calls the module and rejects null. No
 * instance is retained, so repeated requests call the module each time.
 */
package io.dalledor.android.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dalledor.android.core.data.repository.PendingHistoryActionRepository;
import io.dalledor.android.core.domain.useCase.GetLastPendingTransactionNonceUsaCase;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class UseCasesModule_ProvideGetLastPendingTransactionNonce$app_prodReleaseFactory implements Factory<GetLastPendingTransactionNonceUsaCase> {
  private final UseCasesModule module;

  // Asked for a repository on every get(); its result is passed straight on and not stored.
  private final Provider<PendingHistoryActionRepository> pendingHistoryActionRepositoryProvider;

  public UseCasesModule_ProvideGetLastPendingTransactionNonce$app_prodReleaseFactory(
      UseCasesModule module,
      Provider<PendingHistoryActionRepository> pendingHistoryActionRepositoryProvider) {
    this.module = module;
    this.pendingHistoryActionRepositoryProvider = pendingHistoryActionRepositoryProvider;
  }

  @Override
  public GetLastPendingTransactionNonceUsaCase get() {
    // The provider runs before the module method, because its value is an argument to that call.
    return provideGetLastPendingTransactionNonce$app_prodRelease(module, pendingHistoryActionRepositoryProvider.get());
  }

  // Static equivalent of the constructor with the same two parameters in the same order.
  public static UseCasesModule_ProvideGetLastPendingTransactionNonce$app_prodReleaseFactory create(
      UseCasesModule module,
      Provider<PendingHistoryActionRepository> pendingHistoryActionRepositoryProvider) {
    return new UseCasesModule_ProvideGetLastPendingTransactionNonce$app_prodReleaseFactory(module, pendingHistoryActionRepositoryProvider);
  }

  public static GetLastPendingTransactionNonceUsaCase provideGetLastPendingTransactionNonce$app_prodRelease(
      UseCasesModule instance, PendingHistoryActionRepository pendingHistoryActionRepository) {
    // A null from the module method throws a NullPointerException here rather than reaching
    // injection sites.
    return Preconditions.checkNotNullFromProvides(instance.provideGetLastPendingTransactionNonce$app_prodRelease(pendingHistoryActionRepository));
  }
}
