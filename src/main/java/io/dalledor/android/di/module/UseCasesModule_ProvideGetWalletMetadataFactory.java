/*
 * Supplies a GetWalletMetadataUseCase by passing a ZpiRepository to
 * UseCasesModule.provideGetWalletMetadata. The constructor or create() stores the module and the
 * repository provider. get() resolves the repository and forwards it through the static provide
 * method, which rejects a null result. Nothing is cached, so each request reaches the provider and
 * the module again.
 */
package io.dalledor.android.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dalledor.android.core.domain.useCase.GetWalletMetadataUseCase;
import io.dalledor.android.data.zpi.repository.ZpiRepository;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class UseCasesModule_ProvideGetWalletMetadataFactory implements Factory<GetWalletMetadataUseCase> {
  private final UseCasesModule module;

  // Queried on every get(); its result is not kept.
  private final Provider<ZpiRepository> repositoryProvider;

  public UseCasesModule_ProvideGetWalletMetadataFactory(UseCasesModule module,
      Provider<ZpiRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetWalletMetadataUseCase get() {
    // The repository is resolved at request time, not when the factory is built.
    return provideGetWalletMetadata(module, repositoryProvider.get());
  }

  public static UseCasesModule_ProvideGetWalletMetadataFactory create(UseCasesModule module,
      Provider<ZpiRepository> repositoryProvider) {
    return new UseCasesModule_ProvideGetWalletMetadataFactory(module, repositoryProvider);
  }

  public static GetWalletMetadataUseCase provideGetWalletMetadata(UseCasesModule instance,
      ZpiRepository repository) {
    // A null from the module method becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGetWalletMetadata(repository));
  }
}
