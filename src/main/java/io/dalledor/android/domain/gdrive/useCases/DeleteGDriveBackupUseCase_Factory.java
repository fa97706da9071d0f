/*
 * Supplies DeleteGDriveBackupUseCase objects for Dagger using a GetGDriveServiceInteractor, a
 * GDriveRepository and a WalletPrivateRepository. The three providers are captured by create or
 * the constructor and resolved only when get is called. They are then forwarded to newInstance in
 * this order: service interactor, Drive repository, wallet repository.
 */
package io.dalledor.android.domain.gdrive.useCases;

import dagger.internal.Factory;

import io.dalledor.android.domain.gdrive.repository.GDriveRepository;
import io.dalledor.android.domain.wallet.management.repository.WalletPrivateRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
        "cast"
})
public final class DeleteGDriveBackupUseCase_Factory implements Factory<DeleteGDriveBackupUseCase> {
  private final Provider<GetGDriveServiceInteractor> getGDriveServiceInteractorProvider;

  private final Provider<GDriveRepository> gDriveRepositoryProvider;

  // Third in both the constructor and newInstance. CreateGDriveBackupUseCase takes its wallet
  // repository second, so the argument orders differ between these two factories.
  private final Provider<WalletPrivateRepository> walletPrivateRepositoryProvider;

  public DeleteGDriveBackupUseCase_Factory(
      Provider<GetGDriveServiceInteractor> getGDriveServiceInteractorProvider,
      Provider<GDriveRepository> gDriveRepositoryProvider,
      Provider<WalletPrivateRepository> walletPrivateRepositoryProvider) {
    this.getGDriveServiceInteractorProvider = getGDriveServiceInteractorProvider;
    this.gDriveRepositoryProvider = gDriveRepositoryProvider;
    this.walletPrivateRepositoryProvider = walletPrivateRepositoryProvider;
  }

  // Resolves all three dependencies on each call and returns a new use case; no instance is kept
  // between calls.
  @Override
  public DeleteGDriveBackupUseCase get() {
    return newInstance(getGDriveServiceInteractorProvider.get(), gDriveRepositoryProvider.get(), walletPrivateRepositoryProvider.get());
  }

  public static DeleteGDriveBackupUseCase_Factory create(
      Provider<GetGDriveServiceInteractor> getGDriveServiceInteractorProvider,
      Provider<GDriveRepository> gDriveRepositoryProvider,
      Provider<WalletPrivateRepository> walletPrivateRepositoryProvider) {
    return new DeleteGDriveBackupUseCase_Factory(getGDriveServiceInteractorProvider, gDriveRepositoryProvider, walletPrivateRepositoryProvider);
  }

  // Direct constructor call that get relies on, and that callers holding all three objects can use
  // without providers.
  public static DeleteGDriveBackupUseCase newInstance(
      GetGDriveServiceInteractor getGDriveServiceInteractor, GDriveRepository gDriveRepository,
      WalletPrivateRepository walletPrivateRepository) {
    return new DeleteGDriveBackupUseCase(getGDriveServiceInteractor, gDriveRepository, walletPrivateRepository);
  }
}
