/*
 * Constructs IsDataBackupFeatureOnUseCaseImpl around a DataBackupRepository taken from its
 * provider, with newInstance for callers that already hold one.
 */
package io.dalledor.android.domain.device.sync.useCase;

import dagger.internal.Factory;

import io.dalledor.android.domain.device.sync.repository.DataBackupRepository;

import javax.inject.Provider;

public final class IsDataBackupFeatureOnUseCaseImpl_Factory implements Factory<IsDataBackupFeatureOnUseCaseImpl> {
  private final Provider<DataBackupRepository> repositoryProvider;

  public IsDataBackupFeatureOnUseCaseImpl_Factory(
      Provider<DataBackupRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Each call fetches the repository again and builds a new use case; any caching comes from
   * whoever wraps this factory.
   */
  @Override
  public IsDataBackupFeatureOnUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static IsDataBackupFeatureOnUseCaseImpl_Factory create(
      Provider<DataBackupRepository> repositoryProvider) {
    return new IsDataBackupFeatureOnUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * Only forwards the given repository to the constructor.
   */
  public static IsDataBackupFeatureOnUseCaseImpl newInstance(DataBackupRepository repository) {
    return new IsDataBackupFeatureOnUseCaseImpl(repository);
  }
}
