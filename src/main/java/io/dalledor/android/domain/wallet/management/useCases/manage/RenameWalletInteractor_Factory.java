/*
 * Builds RenameWalletInteractor objects for Dagger from an account repository and the private
 * wallet repository. The factory keeps one provider for each. On every get it pulls one instance
 * from both providers and passes them to the constructor in that order.
 */
package io.dalledor.android.domain.wallet.management.useCases.manage;

import dagger.internal.Factory;

import io.dalledor.android.core.data.repository.AccountRepository;
import io.dalledor.android.domain.wallet.management.repository.WalletPrivateRepository;

import javax.inject.Provider;

public final class RenameWalletInteractor_Factory implements Factory<RenameWalletInteractor> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<WalletPrivateRepository> walletPrivateRepositoryProvider;

  public RenameWalletInteractor_Factory(Provider<AccountRepository> accountRepositoryProvider,
      Provider<WalletPrivateRepository> walletPrivateRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.walletPrivateRepositoryProvider = walletPrivateRepositoryProvider;
  }

  @Override
  public RenameWalletInteractor get() {
    // Both providers are queried on every call, account repository first, and a new interactor is
    // returned each time. Nothing is cached in the factory itself.
    return newInstance(accountRepositoryProvider.get(), walletPrivateRepositoryProvider.get());
  }

  public static RenameWalletInteractor_Factory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<WalletPrivateRepository> walletPrivateRepositoryProvider) {
    return new RenameWalletInteractor_Factory(accountRepositoryProvider, walletPrivateRepositoryProvider);
  }

  public static RenameWalletInteractor newInstance(AccountRepository accountRepository,
      WalletPrivateRepository walletPrivateRepository) {
    // Arguments go to the constructor in a fixed order: account repository first, then private
    // wallet repository.
    return new RenameWalletInteractor(accountRepository, walletPrivateRepository);
  }
}
