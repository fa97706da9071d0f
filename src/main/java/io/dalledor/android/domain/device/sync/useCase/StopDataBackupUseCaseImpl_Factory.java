/*
 * Builds StopDataBackupUseCaseImpl objects under Dagger's Factory contract, where the stored
 * provider supplies the DataBackupRepository that get hands to newInstance for the constructor
 * call.
 */
package io.dalledor.android.domain.device.sync.useCase;

import dagger.internal.Factory;

import io.dalledor.android.domain.device.sync.repository.DataBackupRepository;

import javax.inject.Provider;

public final class StopDataBackupUseCaseImpl_Factory implements Factory<StopDataBackupUseCaseImpl> {
  private final Provider<DataBackupRepository> repositoryProvider;

  public StopDataBackupUseCaseImpl_Factory(Provider<DataBackupRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public StopDataBackupUseCaseImpl get() {
    // A new use case per call; the repository is fetched fresh from the provider each time.
    return newInstance(repositoryProvider.get());
  }

  public static StopDataBackupUseCaseImpl_Factory create(
      Provider<DataBackupRepository> repositoryProvider) {
    return new StopDataBackupUseCaseImpl_Factory(repositoryProvider);
  }

  public static StopDataBackupUseCaseImpl newInstance(DataBackupRepository repository) {
    return new StopDataBackupUseCaseImpl(repository);
  }
}
