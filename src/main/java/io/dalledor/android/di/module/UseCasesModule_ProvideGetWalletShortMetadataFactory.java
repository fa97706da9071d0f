/*
 * Supplies a GetWalletShortMetadataUseCase by passing a ZpiRepository to
 * UseCasesModule.provideGetWalletShortMetadata. The constructor or create() stores the module and
 * the repository provider. get() resolves the repository and forwards it through the static
 * provide method, which rejects a null result. No use case is stored, so every get() calls the
 * provider and the module again.
 */
package io.dalledor.android.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dalledor.android.core.domain.useCase.GetWalletShortMetadataUseCase;
import io.dalledor.android.data.zpi.repository.ZpiRepository;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class UseCasesModule_ProvideGetWalletShortMetadataFactory implements Factory<GetWalletShortMetadataUseCase> {
  private final UseCasesModule module;

  // Asked for a repository each time get() runs; the factory holds only the provider.
  private final Provider<ZpiRepository> repositoryProvider;

  public UseCasesModule_ProvideGetWalletShortMetadataFactory(UseCasesModule module,
      Provider<ZpiRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetWalletShortMetadataUseCase get() {
    // The provider's value is evaluated first, because it is an argument to the module call.
    return provideGetWalletShortMetadata(module, repositoryProvider.get());
  }

  public static UseCasesModule_ProvideGetWalletShortMetadataFactory create(UseCasesModule module,
      Provider<ZpiRepository> repositoryProvider) {
    return new UseCasesModule_ProvideGetWalletShortMetadataFactory(module, repositoryProvider);
  }

  public static GetWalletShortMetadataUseCase provideGetWalletShortMetadata(UseCasesModule instance,
      ZpiRepository repository) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideGetWalletShortMetadata(repository));
  }
}
