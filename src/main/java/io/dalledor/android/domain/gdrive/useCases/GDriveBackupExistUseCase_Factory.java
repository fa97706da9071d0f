/*
 * Supplies GDriveBackupExistUseCase objects for Dagger from a WalletPrivateRepository and a
 * GetGDriveBackupsUseCase. Both come in as providers and are resolved only inside get, wallet
 * repository first, then handed to newInstance in that order.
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
public final class GDriveBackupExistUseCase_Factory implements Factory<GDriveBackupExistUseCase> {
  private final Provider<WalletPrivateRepository> walletPrivateRepositoryProvider;

  // GetGDriveBackupsUseCase has its own factory, which takes a service interactor and a Drive
  // repository, so resolving this provider may build that chain too.
  private final Provider<GetGDriveBackupsUseCase> getGDriveBackupsUseCaseProvider;

  public GDriveBackupExistUseCase_Factory(
      Provider<WalletPrivateRepository> walletPrivateRepositoryProvider,
      Provider<GetGDriveBackupsUseCase> getGDriveBackupsUseCaseProvider) {
    this.walletPrivateRepositoryProvider = walletPrivateRepositoryProvider;
    this.getGDriveBackupsUseCaseProvider = getGDriveBackupsUseCaseProvider;
  }

  // Builds a new use case on every call; this factory caches nothing.
  @Override
  public GDriveBackupExistUseCase get() {
    return newInstance(walletPrivateRepositoryProvider.get(), getGDriveBackupsUseCaseProvider.get());
  }

  public static GDriveBackupExistUseCase_Factory create(
      Provider<WalletPrivateRepository> walletPrivateRepositoryProvider,
      Provider<GetGDriveBackupsUseCase> getGDriveBackupsUseCaseProvider) {
    return new GDriveBackupExistUseCase_Factory(walletPrivateRepositoryProvider, getGDriveBackupsUseCaseProvider);
  }

  // Plain constructor call that get uses.
  public static GDriveBackupExistUseCase newInstance(
      WalletPrivateRepository walletPrivateRepository,
      GetGDriveBackupsUseCase getGDriveBackupsUseCase) {
    return new GDriveBackupExistUseCase(walletPrivateRepository, getGDriveBackupsUseCase);
  }
}
