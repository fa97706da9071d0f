/*
 * Constructs InvalidateDataBackupUseCaseImpl from two dependencies: a DataBackupRepository and the
 * Android platform's BackupManager, each taken from its own provider.
 */
package io.dalledor.android.domain.device.sync.useCase;

import android.app.backup.BackupManager;

import dagger.internal.Factory;

import io.dalledor.android.domain.device.sync.repository.DataBackupRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InvalidateDataBackupUseCaseImpl_Factory implements Factory<InvalidateDataBackupUseCaseImpl> {
  private final Provider<DataBackupRepository> repositoryProvider;

  // The BackupManager comes from a provider like the repository, so this factory never creates one
  // itself.
  private final Provider<BackupManager> backupManagerProvider;

  public InvalidateDataBackupUseCaseImpl_Factory(
      Provider<DataBackupRepository> repositoryProvider,
      Provider<BackupManager> backupManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.backupManagerProvider = backupManagerProvider;
  }

  // Fetches the repository before the backup manager, both anew on every call, and returns a new
  // use case each time; a failure in either provider propagates out of get() before any use case
  // exists.
  @Override
  public InvalidateDataBackupUseCaseImpl get() {
    return newInstance(repositoryProvider.get(), backupManagerProvider.get());
  }

  public static InvalidateDataBackupUseCaseImpl_Factory create(
      Provider<DataBackupRepository> repositoryProvider,
      Provider<BackupManager> backupManagerProvider) {
    return new InvalidateDataBackupUseCaseImpl_Factory(repositoryProvider, backupManagerProvider);
  }

  // Only forwards both ready dependencies to the constructor, in the same order as get().
  public static InvalidateDataBackupUseCaseImpl newInstance(DataBackupRepository repository,
      BackupManager backupManager) {
    return new InvalidateDataBackupUseCaseImpl(repository, backupManager);
  }
}
