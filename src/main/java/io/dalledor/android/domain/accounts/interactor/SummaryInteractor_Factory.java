/*
 * Supplies SummaryInteractor instances whose only dependency is an AccountRepository. get()
 * resolves the repository provider and passes the result to newInstance(), which calls the
 * constructor, so each call produces a new interactor.
 */
package io.dalledor.android.domain.accounts.interactor;

import dagger.internal.Factory;

import io.dalledor.android.core.data.repository.AccountRepository;

import javax.inject.Provider;

public final class SummaryInteractor_Factory implements Factory<SummaryInteractor> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  public SummaryInteractor_Factory(Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public SummaryInteractor get() {
    return newInstance(accountRepositoryProvider.get());
  }

  public static SummaryInteractor_Factory create(
      Provider<AccountRepository> accountRepositoryProvider) {
    return new SummaryInteractor_Factory(accountRepositoryProvider);
  }

  public static SummaryInteractor newInstance(AccountRepository accountRepository) {
    // No null check is applied to accountRepository before construction.
    return new SummaryInteractor(accountRepository);
  }
}
