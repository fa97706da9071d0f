/*
 * Supplies ObserveAccountPortfolioValueUseCaseImpl objects to Dagger. Every get() call reads an
 * AccountRepository from the stored provider and builds a new use case around it.
 */
package io.dalledor.android.domain.accounts.usecases;

import dagger.internal.Factory;

import io.dalledor.android.core.data.repository.AccountRepository;

import javax.inject.Provider;

public final class ObserveAccountPortfolioValueUseCaseImpl_Factory implements Factory<ObserveAccountPortfolioValueUseCaseImpl> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  public ObserveAccountPortfolioValueUseCaseImpl_Factory(
      Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public ObserveAccountPortfolioValueUseCaseImpl get() {
    // Each call constructs a new use case. Sharing of the repository underneath depends only on
    // how the provider is scoped.
    return newInstance(accountRepositoryProvider.get());
  }

  public static ObserveAccountPortfolioValueUseCaseImpl_Factory create(
      Provider<AccountRepository> accountRepositoryProvider) {
    return new ObserveAccountPortfolioValueUseCaseImpl_Factory(accountRepositoryProvider);
  }

  public static ObserveAccountPortfolioValueUseCaseImpl newInstance(
      AccountRepository accountRepository) {
    return new ObserveAccountPortfolioValueUseCaseImpl(accountRepository);
  }
}
