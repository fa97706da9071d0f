/*
 * Supplies ObserveIsBalanceHiddenUseCaseImpl objects to Dagger. On every get() call it resolves an
 * AccountRepository from the stored provider and constructs the use case with it.
 */
package io.dalledor.android.domain.accounts.usecases;

import dagger.internal.Factory;

import io.dalledor.android.core.data.repository.AccountRepository;

import javax.inject.Provider;

public final class ObserveIsBalanceHiddenUseCaseImpl_Factory implements Factory<ObserveIsBalanceHiddenUseCaseImpl> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  public ObserveIsBalanceHiddenUseCaseImpl_Factory(
      Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public ObserveIsBalanceHiddenUseCaseImpl get() {
    // The repository is fetched at the moment get() runs, not when the factory is created.
    return newInstance(accountRepositoryProvider.get());
  }

  public static ObserveIsBalanceHiddenUseCaseImpl_Factory create(
      Provider<AccountRepository> accountRepositoryProvider) {
    return new ObserveIsBalanceHiddenUseCaseImpl_Factory(accountRepositoryProvider);
  }

  public static ObserveIsBalanceHiddenUseCaseImpl newInstance(
      AccountRepository accountRepository) {
    return new ObserveIsBalanceHiddenUseCaseImpl(accountRepository);
  }
}
