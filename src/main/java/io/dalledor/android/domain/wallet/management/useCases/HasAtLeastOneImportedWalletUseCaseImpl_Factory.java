/*
 * Produces HasAtLeastOneImportedWalletUseCaseImpl objects, each given an AccountRepository pulled
 * from the held provider when get() runs. The factory caches nothing, so every call yields a new
 * use case.
 */
package io.dalledor.android.domain.wallet.management.useCases;

import dagger.internal.Factory;

import io.dalledor.android.core.data.repository.AccountRepository;

import javax.inject.Provider;

public final class HasAtLeastOneImportedWalletUseCaseImpl_Factory implements Factory<HasAtLeastOneImportedWalletUseCaseImpl> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  public HasAtLeastOneImportedWalletUseCaseImpl_Factory(
      Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public HasAtLeastOneImportedWalletUseCaseImpl get() {
    return newInstance(accountRepositoryProvider.get());
  }

  /**
   * Same as the constructor. The provider is neither checked nor queried here, so a null provider
   * only fails with a NullPointerException once get() runs.
   */
  public static HasAtLeastOneImportedWalletUseCaseImpl_Factory create(
      Provider<AccountRepository> accountRepositoryProvider) {
    return new HasAtLeastOneImportedWalletUseCaseImpl_Factory(accountRepositoryProvider);
  }

  public static HasAtLeastOneImportedWalletUseCaseImpl newInstance(
      AccountRepository accountRepository) {
    return new HasAtLeastOneImportedWalletUseCaseImpl(accountRepository);
  }
}
