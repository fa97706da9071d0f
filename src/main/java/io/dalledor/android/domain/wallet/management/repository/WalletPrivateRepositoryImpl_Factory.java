/*
 * Builds WalletPrivateRepositoryImpl objects for dependency injection from an AccountRepository, a
 * WalletRepository and a LocalDataSource, each taken from its own provider. The providers are
 * stored when the factory is made. Each get() asks every provider again and creates a new
 * repository object. Whether the three dependencies are shared between repository objects
 * therefore depends only on how those providers are scoped.
 */
package io.dalledor.android.domain.wallet.management.repository;

import dagger.internal.Factory;

import io.dalledor.android.core.data.repository.AccountRepository;
import io.dalledor.android.data.local.legacy.LocalDataSource;
import io.dalledor.wallet.core.WalletRepository;

import javax.inject.Provider;

public final class WalletPrivateRepositoryImpl_Factory implements Factory<WalletPrivateRepositoryImpl> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<WalletRepository> walletRepositoryProvider;

  private final Provider<LocalDataSource> localDataSourceProvider;

  public WalletPrivateRepositoryImpl_Factory(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<WalletRepository> walletRepositoryProvider,
      Provider<LocalDataSource> localDataSourceProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.walletRepositoryProvider = walletRepositoryProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public WalletPrivateRepositoryImpl get() {
    return newInstance(accountRepositoryProvider.get(), walletRepositoryProvider.get(), localDataSourceProvider.get());
  }

  public static WalletPrivateRepositoryImpl_Factory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<WalletRepository> walletRepositoryProvider,
      Provider<LocalDataSource> localDataSourceProvider) {
    return new WalletPrivateRepositoryImpl_Factory(accountRepositoryProvider, walletRepositoryProvider, localDataSourceProvider);
  }

  /**
   * Lets callers that already hold the three dependencies build the repository without providers.
   * get() also goes through here. The parameter order must match the repository's constructor.
   */
  public static WalletPrivateRepositoryImpl newInstance(AccountRepository accountRepository,
      WalletRepository walletRepository, LocalDataSource localDataSource) {
    return new WalletPrivateRepositoryImpl(accountRepository, walletRepository, localDataSource);
  }
}
