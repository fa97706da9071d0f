/*
 * Supplies FetchPortfolioShortUseCaseImpl instances to Dagger, wiring in an AccountsZpiRepository
 * that is taken from a provider at the moment get() runs.
 */
package io.dalledor.android.domain.accounts.usecases;

import dagger.internal.Factory;

import io.dalledor.android.data.accounts.repository.AccountsZpiRepository;

import javax.inject.Provider;

public final class FetchPortfolioShortUseCaseImpl_Factory implements Factory<FetchPortfolioShortUseCaseImpl> {
  /**
   * Kept as a provider rather than a repository, so the lookup is put off until get() is called.
   */
  private final Provider<AccountsZpiRepository> accountsZpiRepositoryProvider;

  public FetchPortfolioShortUseCaseImpl_Factory(
      Provider<AccountsZpiRepository> accountsZpiRepositoryProvider) {
    this.accountsZpiRepositoryProvider = accountsZpiRepositoryProvider;
  }

  @Override
  public FetchPortfolioShortUseCaseImpl get() {
    return newInstance(accountsZpiRepositoryProvider.get());
  }

  public static FetchPortfolioShortUseCaseImpl_Factory create(
      Provider<AccountsZpiRepository> accountsZpiRepositoryProvider) {
    // Only stores the provider; nothing is resolved until get() is called.
    return new FetchPortfolioShortUseCaseImpl_Factory(accountsZpiRepositoryProvider);
  }

  public static FetchPortfolioShortUseCaseImpl newInstance(
      AccountsZpiRepository accountsZpiRepository) {
    return new FetchPortfolioShortUseCaseImpl(accountsZpiRepository);
  }
}
