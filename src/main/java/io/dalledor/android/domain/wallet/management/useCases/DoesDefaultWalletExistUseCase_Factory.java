/*
 * Provides DoesDefaultWalletExistUseCase objects, each built around an AccountRepository taken
 * from the injected provider when get() runs. Unlike the wallet-private-repository factories here,
 * it depends on the account repository.
 */
package io.dalledor.android.domain.wallet.management.useCases;

import dagger.internal.Factory;

import io.dalledor.android.core.data.repository.AccountRepository;

import javax.inject.Provider;

public final class DoesDefaultWalletExistUseCase_Factory implements Factory<DoesDefaultWalletExistUseCase> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  public DoesDefaultWalletExistUseCase_Factory(
      Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public DoesDefaultWalletExistUseCase get() {
    return newInstance(accountRepositoryProvider.get());
  }

  public static DoesDefaultWalletExistUseCase_Factory create(
      Provider<AccountRepository> accountRepositoryProvider) {
    return new DoesDefaultWalletExistUseCase_Factory(accountRepositoryProvider);
  }

  /**
   * Direct construction path used by get(). Passing a repository here bypasses the provider
   * entirely.
   */
  public static DoesDefaultWalletExistUseCase newInstance(AccountRepository accountRepository) {
    return new DoesDefaultWalletExistUseCase(accountRepository);
  }
}
