/*
 * Builds SetDataBackupPromoShownUseCaseImpl objects under Dagger's Factory contract, where the
 * held provider supplies the DataBackupRepository that get hands to newInstance, which runs the
 * constructor.
 */
package io.dalledor.android.domain.device.sync.useCase;

import dagger.internal.Factory;

import io.dalledor.android.domain.device.sync.repository.DataBackupRepository;

import javax.inject.Provider;

public final class SetDataBackupPromoShownUseCaseImpl_Factory implements Factory<SetDataBackupPromoShownUseCaseImpl> {
  private final Provider<DataBackupRepository> repositoryProvider;

  public SetDataBackupPromoShownUseCaseImpl_Factory(
      Provider<DataBackupRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetDataBackupPromoShownUseCaseImpl get() {
    // Each call makes a new use case, and the repository is fetched from the provider at that
    // moment.
    return newInstance(repositoryProvider.get());
  }

  public static SetDataBackupPromoShownUseCaseImpl_Factory create(
      Provider<DataBackupRepository> repositoryProvider) {
    return new SetDataBackupPromoShownUseCaseImpl_Factory(repositoryProvider);
  }

  public static SetDataBackupPromoShownUseCaseImpl newInstance(DataBackupRepository repository) {
    return new SetDataBackupPromoShownUseCaseImpl(repository);
  }
}
