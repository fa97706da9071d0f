/*
 * Builds IsDataBackupPromoWasShownUseCaseImpl objects under Dagger's Factory contract, where the
 * held provider supplies the DataBackupRepository that get hands to newInstance, which runs the
 * constructor.
 */
package io.dalledor.android.domain.device.sync.useCase;

import dagger.internal.Factory;

import io.dalledor.android.domain.device.sync.repository.DataBackupRepository;

import javax.inject.Provider;

public final class IsDataBackupPromoWasShownUseCaseImpl_Factory implements Factory<IsDataBackupPromoWasShownUseCaseImpl> {
  private final Provider<DataBackupRepository> repositoryProvider;

  public IsDataBackupPromoWasShownUseCaseImpl_Factory(
      Provider<DataBackupRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public IsDataBackupPromoWasShownUseCaseImpl get() {
    // A new use case is made on every call, while whether the repository is shared between them
    // depends on the binding behind the provider.
    return newInstance(repositoryProvider.get());
  }

  public static IsDataBackupPromoWasShownUseCaseImpl_Factory create(
      Provider<DataBackupRepository> repositoryProvider) {
    return new IsDataBackupPromoWasShownUseCaseImpl_Factory(repositoryProvider);
  }

  public static IsDataBackupPromoWasShownUseCaseImpl newInstance(DataBackupRepository repository) {
    return new IsDataBackupPromoWasShownUseCaseImpl(repository);
  }
}
