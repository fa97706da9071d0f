package io.dalledor.android.domain.wallet.management.useCases.backup;

import dagger.internal.Factory;

import io.dalledor.android.domain.wallet.management.repository.WalletPrivateRepository;

import javax.inject.Provider;

public final class BackupInteractor_Factory implements Factory<BackupInteractor> {
  private final Provider<WalletPrivateRepository> walletPrivateRepositoryProvider;

  public BackupInteractor_Factory(
      Provider<WalletPrivateRepository> walletPrivateRepositoryProvider) {
    this.walletPrivateRepositoryProvider = walletPrivateRepositoryProvider;
  }

  @Override
  public BackupInteractor get() {
    // Resolves the repository eagerly and makes a new interactor on every call, because the
    // factory itself caches nothing.
    return newInstance(walletPrivateRepositoryProvider.get());
  }

  public static BackupInteractor_Factory create(
      Provider<WalletPrivateRepository> walletPrivateRepositoryProvider) {
    return new BackupInteractor_Factory(walletPrivateRepositoryProvider);
  }

  public static BackupInteractor newInstance(WalletPrivateRepository walletPrivateRepository) {
    // Lets a caller pass a repository it already holds, without going through a provider.
    return new BackupInteractor(walletPrivateRepository);
  }
}
