/*
 * Supplies ImportPrivateWalletInteractor objects to Dagger. The factory keeps a provider of the
 * private wallet repository. On each get it asks that provider for a repository and builds a new
 * interactor around it.
 */
package io.dalledor.android.domain.wallet.management.useCases.importing;

import dagger.internal.Factory;

import io.dalledor.android.domain.wallet.management.repository.WalletPrivateRepository;

import javax.inject.Provider;

public final class ImportPrivateWalletInteractor_Factory implements Factory<ImportPrivateWalletInteractor> {
  private final Provider<WalletPrivateRepository> walletPrivateRepositoryProvider;

  public ImportPrivateWalletInteractor_Factory(
      Provider<WalletPrivateRepository> walletPrivateRepositoryProvider) {
    this.walletPrivateRepositoryProvider = walletPrivateRepositoryProvider;
  }

  @Override
  public ImportPrivateWalletInteractor get() {
    // Each call builds a new interactor. Whether the repository instance is shared between
    // interactors depends only on how its provider is scoped.
    return newInstance(walletPrivateRepositoryProvider.get());
  }

  public static ImportPrivateWalletInteractor_Factory create(
      Provider<WalletPrivateRepository> walletPrivateRepositoryProvider) {
    return new ImportPrivateWalletInteractor_Factory(walletPrivateRepositoryProvider);
  }

  public static ImportPrivateWalletInteractor newInstance(
      WalletPrivateRepository walletPrivateRepository) {
    return new ImportPrivateWalletInteractor(walletPrivateRepository);
  }
}
