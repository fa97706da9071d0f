package io.dalledor.android.domain.wallet.management.useCases.backup;

import dagger.internal.Factory;

import io.dalledor.android.core.data.repository.AccountRepository;
import io.dalledor.android.domain.wallet.management.repository.WalletPrivateRepository;

import javax.inject.Provider;

public final class ExportPrivateKeyInteractor_Factory implements Factory<ExportPrivateKeyInteractor> {
  private final Provider<WalletPrivateRepository> walletPrivateRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  public ExportPrivateKeyInteractor_Factory(
      Provider<WalletPrivateRepository> walletPrivateRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    this.walletPrivateRepositoryProvider = walletPrivateRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public ExportPrivateKeyInteractor get() {
    // Both repositories are resolved before construction, the wallet repository first. Each call
    // yields a new interactor, and any sharing of the repositories depends on the providers'
    // bindings.
    return newInstance(walletPrivateRepositoryProvider.get(), accountRepositoryProvider.get());
  }

  public static ExportPrivateKeyInteractor_Factory create(
      Provider<WalletPrivateRepository> walletPrivateRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    return new ExportPrivateKeyInteractor_Factory(walletPrivateRepositoryProvider, accountRepositoryProvider);
  }

  public static ExportPrivateKeyInteractor newInstance(
      WalletPrivateRepository walletPrivateRepository, AccountRepository accountRepository) {
    // Lets a caller pass repositories it already holds, bypassing the providers entirely.
    return new ExportPrivateKeyInteractor(walletPrivateRepository, accountRepository);
  }
}
