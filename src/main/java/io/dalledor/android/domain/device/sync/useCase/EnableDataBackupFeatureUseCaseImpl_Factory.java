/*
 * Constructs EnableDataBackupFeatureUseCaseImpl around a DataBackupRepository taken from its
 * provider, with newInstance available for callers that already hold a repository.
 */
package io.dalledor.android.domain.device.sync.useCase;

import dagger.internal.Factory;

import io.dalledor.android.domain.device.sync.repository.DataBackupRepository;

import javax.inject.Provider;

public final class EnableDataBackupFeatureUseCaseImpl_Factory implements Factory<EnableDataBackupFeatureUseCaseImpl> {
  private final Provider<DataBackupRepository> repositoryProvider;

  public EnableDataBackupFeatureUseCaseImpl_Factory(
      Provider<DataBackupRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Each call fetches the repository again and constructs a new use case; any reuse comes from
   * whoever wraps this factory.
   */
  @Override
  public EnableDataBackupFeatureUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static EnableDataBackupFeatureUseCaseImpl_Factory create(
      Provider<DataBackupRepository> repositoryProvider) {
    return new EnableDataBackupFeatureUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * Only forwards the given repository to the constructor, with no provider involved.
   */
  public static EnableDataBackupFeatureUseCaseImpl newInstance(
      DataBackupRepository repository) {
    return new EnableDataBackupFeatureUseCaseImpl(repository);
  }
}
