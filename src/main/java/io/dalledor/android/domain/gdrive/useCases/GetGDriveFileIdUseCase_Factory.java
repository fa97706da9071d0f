/*
 * Supplies GetGDriveFileIdUseCase objects for Dagger from a GetGDriveBackupsUseCase and a
 * WalletPrivateRepository. The providers are stored unresolved and read only when get runs,
 * backups use case first. The results are then passed to newInstance in the same order.
 */
package io.dalledor.android.domain.gdrive.useCases;

import dagger.internal.Factory;

import io.dalledor.android.domain.wallet.management.repository.WalletPrivateRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
        "cast"
})
public final class GetGDriveFileIdUseCase_Factory implements Factory<GetGDriveFileIdUseCase> {
  // GetGDriveBackupsUseCase, reached through this provider, is itself built from a service
  // interactor and a Drive repository. One get here may therefore build several objects.
  private final Provider<GetGDriveBackupsUseCase> getGDriveBackupsUseCaseProvider;

  private final Provider<WalletPrivateRepository> walletPrivateRepositoryProvider;

  public GetGDriveFileIdUseCase_Factory(
      Provider<GetGDriveBackupsUseCase> getGDriveBackupsUseCaseProvider,
      Provider<WalletPrivateRepository> walletPrivateRepositoryProvider) {
    this.getGDriveBackupsUseCaseProvider = getGDriveBackupsUseCaseProvider;
    this.walletPrivateRepositoryProvider = walletPrivateRepositoryProvider;
  }

  // Returns a new use case on each call.
  @Override
  public GetGDriveFileIdUseCase get() {
    return newInstance(getGDriveBackupsUseCaseProvider.get(), walletPrivateRepositoryProvider.get());
  }

  public static GetGDriveFileIdUseCase_Factory create(
      Provider<GetGDriveBackupsUseCase> getGDriveBackupsUseCaseProvider,
      Provider<WalletPrivateRepository> walletPrivateRepositoryProvider) {
    return new GetGDriveFileIdUseCase_Factory(getGDriveBackupsUseCaseProvider, walletPrivateRepositoryProvider);
  }

  // The argument order follows the constructor: backups use case, then wallet repository. This is
  // the reverse of the order in GDriveBackupExistUseCase's factory.
  public static GetGDriveFileIdUseCase newInstance(
      GetGDriveBackupsUseCase getGDriveBackupsUseCase,
      WalletPrivateRepository walletPrivateRepository) {
    return new GetGDriveFileIdUseCase(getGDriveBackupsUseCase, walletPrivateRepository);
  }
}
