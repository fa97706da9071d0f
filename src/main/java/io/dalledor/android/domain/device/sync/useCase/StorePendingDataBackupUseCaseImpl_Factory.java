/*
 * Builds StorePendingDataBackupUseCaseImpl objects under Dagger's Factory contract from a
 * DataBackupRepository and an ErrorHandler. The constructor keeps a provider for each, and get
 * resolves both and passes them to newInstance, which calls the use case constructor.
 */
package io.dalledor.android.domain.device.sync.useCase;

import dagger.internal.Factory;

import io.dalledor.android.domain.device.sync.repository.DataBackupRepository;
import io.dalledor.utils.ErrorHandler;

import javax.inject.Provider;

public final class StorePendingDataBackupUseCaseImpl_Factory implements Factory<StorePendingDataBackupUseCaseImpl> {
  private final Provider<DataBackupRepository> repositoryProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public StorePendingDataBackupUseCaseImpl_Factory(Provider<DataBackupRepository> repositoryProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public StorePendingDataBackupUseCaseImpl get() {
    // The repository provider is asked first, then the error handler's, and both values go to
    // newInstance by position, matching its parameter order.
    return newInstance(repositoryProvider.get(), errorHandlerProvider.get());
  }

  public static StorePendingDataBackupUseCaseImpl_Factory create(
      Provider<DataBackupRepository> repositoryProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new StorePendingDataBackupUseCaseImpl_Factory(repositoryProvider, errorHandlerProvider);
  }

  public static StorePendingDataBackupUseCaseImpl newInstance(DataBackupRepository repository,
      ErrorHandler errorHandler) {
    // A direct constructor call for cases where both dependencies are already at hand without
    // providers.
    return new StorePendingDataBackupUseCaseImpl(repository, errorHandler);
  }
}
