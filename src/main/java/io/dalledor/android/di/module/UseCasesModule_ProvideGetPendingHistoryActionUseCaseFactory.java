/*
 * Supplies a GetPendingHistoryActionUseCase by passing a PendingHistoryActionRepository to the
 * module method of the same name. The constructor or create() stores the module and the repository
 * provider. get() resolves the repository and forwards it through the static provide method, which
 * calls UseCasesModule and rejects null. Every get() repeats both calls, since nothing is cached.
 */
package io.dalledor.android.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dalledor.android.core.data.repository.PendingHistoryActionRepository;
import io.dalledor.android.core.domain.useCase.GetPendingHistoryActionUseCase;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class UseCasesModule_ProvideGetPendingHistoryActionUseCaseFactory implements Factory<GetPendingHistoryActionUseCase> {
  private final UseCasesModule module;

  // Resolved on each get(); which repository instance arrives depends on this provider's binding.
  private final Provider<PendingHistoryActionRepository> repositoryProvider;

  public UseCasesModule_ProvideGetPendingHistoryActionUseCaseFactory(UseCasesModule module,
      Provider<PendingHistoryActionRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetPendingHistoryActionUseCase get() {
    // A new module call is made for every request.
    return provideGetPendingHistoryActionUseCase(module, repositoryProvider.get());
  }

  public static UseCasesModule_ProvideGetPendingHistoryActionUseCaseFactory create(
      UseCasesModule module,
      Provider<PendingHistoryActionRepository> repositoryProvider) {
    return new UseCasesModule_ProvideGetPendingHistoryActionUseCaseFactory(module, repositoryProvider);
  }

  public static GetPendingHistoryActionUseCase provideGetPendingHistoryActionUseCase(
      UseCasesModule instance, PendingHistoryActionRepository repository) {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideGetPendingHistoryActionUseCase(repository));
  }
}
