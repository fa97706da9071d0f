/*
 * Constructs HasPendingDataBackupDataUseCaseImpl around a DataBackupRepository taken from its
 * provider, with newInstance for callers that already hold one.
 */
package io.dalledor.android.domain.device.sync.useCase;

import dagger.internal.Factory;

import io.dalledor.android.domain.device.sync.repository.DataBackupRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HasPendingDataBackupDataUseCaseImpl_Factory implements Factory<HasPendingDataBackupDataUseCaseImpl> {
  private final Provider<DataBackupRepository> repositoryProvider;

  public HasPendingDataBackupDataUseCaseImpl_Factory(
      Provider<DataBackupRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  // Each call fetches the repository again and builds a new use case; any reuse has to come from
  // whoever wraps this factory.
  @Override
  public HasPendingDataBackupDataUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static HasPendingDataBackupDataUseCaseImpl_Factory create(
      Provider<DataBackupRepository> repositoryProvider) {
    return new HasPendingDataBackupDataUseCaseImpl_Factory(repositoryProvider);
  }

  // Only forwards the given repository to the constructor, with no provider consulted.
  public static HasPendingDataBackupDataUseCaseImpl newInstance(
      DataBackupRepository repository) {
    return new HasPendingDataBackupDataUseCaseImpl(repository);
  }
}
