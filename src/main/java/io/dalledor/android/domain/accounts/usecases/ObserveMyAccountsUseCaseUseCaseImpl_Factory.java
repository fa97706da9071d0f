/*
 * Supplies ObserveMyAccountsUseCaseUseCaseImpl objects to Dagger. Each get() call asks the stored
 * provider for an AccountRepository and passes it to the constructor.
 */
package io.dalledor.android.domain.accounts.usecases;

import dagger.internal.Factory;

import io.dalledor.android.core.data.repository.AccountRepository;

import javax.inject.Provider;

public final class ObserveMyAccountsUseCaseUseCaseImpl_Factory implements Factory<ObserveMyAccountsUseCaseUseCaseImpl> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  public ObserveMyAccountsUseCaseUseCaseImpl_Factory(
      Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public ObserveMyAccountsUseCaseUseCaseImpl get() {
    return newInstance(accountRepositoryProvider.get());
  }

  public static ObserveMyAccountsUseCaseUseCaseImpl_Factory create(
      Provider<AccountRepository> accountRepositoryProvider) {
    // Building the factory does not touch the provider. The repository is first requested by
    // get().
    return new ObserveMyAccountsUseCaseUseCaseImpl_Factory(accountRepositoryProvider);
  }

  public static ObserveMyAccountsUseCaseUseCaseImpl newInstance(
      AccountRepository accountRepository) {
    return new ObserveMyAccountsUseCaseUseCaseImpl(accountRepository);
  }
}
