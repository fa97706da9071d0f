/*
 * Supplies FetchActiveAccountsUseCaseImpl objects for Dagger. Each get() reads an
 * AccountRepository from the stored provider and passes it through newInstance to the constructor.
 * create and the constructor only keep the provider, so no repository is requested until get()
 * runs, and each get() builds a new use case.
 */
package io.dalledor.android.domain.accounts.usecases;

import dagger.internal.Factory;

import io.dalledor.android.core.data.repository.AccountRepository;

import javax.inject.Provider;

public final class FetchActiveAccountsUseCaseImpl_Factory implements Factory<FetchActiveAccountsUseCaseImpl> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  public FetchActiveAccountsUseCaseImpl_Factory(Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public FetchActiveAccountsUseCaseImpl get() {
    return newInstance(accountRepositoryProvider.get());
  }

  public static FetchActiveAccountsUseCaseImpl_Factory create(
      Provider<AccountRepository> accountRepositoryProvider) {
    return new FetchActiveAccountsUseCaseImpl_Factory(accountRepositoryProvider);
  }

  public static FetchActiveAccountsUseCaseImpl newInstance(AccountRepository accountRepository) {
    return new FetchActiveAccountsUseCaseImpl(accountRepository);
  }
}
