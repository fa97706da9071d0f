/*
 * Supplies ObserveTotalPortfolioUseCaseImpl objects to Dagger. It stores one AccountRepository
 * provider and resolves a repository from it on each get() call before constructing the use case.
 */
package io.dalledor.android.domain.accounts.usecases;

import dagger.internal.Factory;

import io.dalledor.android.core.data.repository.AccountRepository;

import javax.inject.Provider;

public final class ObserveTotalPortfolioUseCaseImpl_Factory implements Factory<ObserveTotalPortfolioUseCaseImpl> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  public ObserveTotalPortfolioUseCaseImpl_Factory(
      Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public ObserveTotalPortfolioUseCaseImpl get() {
    // Nothing is cached here, so each call yields a distinct use-case object.
    return newInstance(accountRepositoryProvider.get());
  }

  public static ObserveTotalPortfolioUseCaseImpl_Factory create(
      Provider<AccountRepository> accountRepositoryProvider) {
    return new ObserveTotalPortfolioUseCaseImpl_Factory(accountRepositoryProvider);
  }

  public static ObserveTotalPortfolioUseCaseImpl newInstance(
      AccountRepository accountRepository) {
    return new ObserveTotalPortfolioUseCaseImpl(accountRepository);
  }
}
