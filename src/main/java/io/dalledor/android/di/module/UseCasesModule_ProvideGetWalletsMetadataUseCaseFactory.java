/*
 * Supplies a GetWalletsMetadataUseCase by passing a ZpiRepository to
 * UseCasesModule.provideGetWalletsMetadataUseCase. The constructor or create() stores the module
 * and the repository provider. get() resolves the repository and forwards it through the static
 * provide method, which rejects null. Since nothing is cached, repeated get() calls invoke the
 * module each time.
 */
package io.dalledor.android.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dalledor.android.core.domain.useCase.GetWalletsMetadataUseCase;
import io.dalledor.android.data.zpi.repository.ZpiRepository;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class UseCasesModule_ProvideGetWalletsMetadataUseCaseFactory implements Factory<GetWalletsMetadataUseCase> {
  private final UseCasesModule module;

  // Resolved on each get(); the lifetime of the repository depends on the provider's binding.
  private final Provider<ZpiRepository> repositoryProvider;

  public UseCasesModule_ProvideGetWalletsMetadataUseCaseFactory(UseCasesModule module,
      Provider<ZpiRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetWalletsMetadataUseCase get() {
    // Both the repository lookup and the module call happen again on every request.
    return provideGetWalletsMetadataUseCase(module, repositoryProvider.get());
  }

  public static UseCasesModule_ProvideGetWalletsMetadataUseCaseFactory create(UseCasesModule module,
      Provider<ZpiRepository> repositoryProvider) {
    return new UseCasesModule_ProvideGetWalletsMetadataUseCaseFactory(module, repositoryProvider);
  }

  public static GetWalletsMetadataUseCase provideGetWalletsMetadataUseCase(UseCasesModule instance,
      ZpiRepository repository) {
    // A null from the module method throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideGetWalletsMetadataUseCase(repository));
  }
}
