/*
 * Supplies a GetWalletsShortMetadataUseCase by passing a ZpiRepository to
 * UseCasesModule.provideGetWalletsShortMetadataUseCase. The constructor or create() stores the
 * module and the repository provider. get() resolves the repository and forwards it through the
 * static provide method, which rejects a null result. The factory keeps no use case, so every
 * get() reaches the provider and the module again.
 */
package io.dalledor.android.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dalledor.android.core.domain.useCase.GetWalletsShortMetadataUseCase;
import io.dalledor.android.data.zpi.repository.ZpiRepository;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class UseCasesModule_ProvideGetWalletsShortMetadataUseCaseFactory implements Factory<GetWalletsShortMetadataUseCase> {
  private final UseCasesModule module;

  // Asked for a repository on each get(); the returned value is passed on and not stored.
  private final Provider<ZpiRepository> repositoryProvider;

  public UseCasesModule_ProvideGetWalletsShortMetadataUseCaseFactory(UseCasesModule module,
      Provider<ZpiRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetWalletsShortMetadataUseCase get() {
    // The repository is fetched when a use case is requested, so a failing provider surfaces its
    // error here.
    return provideGetWalletsShortMetadataUseCase(module, repositoryProvider.get());
  }

  public static UseCasesModule_ProvideGetWalletsShortMetadataUseCaseFactory create(
      UseCasesModule module, Provider<ZpiRepository> repositoryProvider) {
    return new UseCasesModule_ProvideGetWalletsShortMetadataUseCaseFactory(module, repositoryProvider);
  }

  public static GetWalletsShortMetadataUseCase provideGetWalletsShortMetadataUseCase(
      UseCasesModule instance, ZpiRepository repository) {
    // Throws a NullPointerException if the module method returns null, so consumers never receive
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideGetWalletsShortMetadataUseCase(repository));
  }
}
