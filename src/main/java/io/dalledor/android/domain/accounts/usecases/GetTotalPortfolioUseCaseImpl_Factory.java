/*
 * Produces GetTotalPortfolioUseCaseImpl instances for Dagger, each wired to an AccountRepository
 * fetched from the provider when get() runs.
 */
package io.dalledor.android.domain.accounts.usecases;

import dagger.internal.Factory;

import io.dalledor.android.core.data.repository.AccountRepository;

import javax.inject.Provider;

public final class GetTotalPortfolioUseCaseImpl_Factory implements Factory<GetTotalPortfolioUseCaseImpl> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  public GetTotalPortfolioUseCaseImpl_Factory(
      Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public GetTotalPortfolioUseCaseImpl get() {
    // The repository is requested anew on each call; whether that yields the same repository is
    // decided by the provider's binding, not here.
    return newInstance(accountRepositoryProvider.get());
  }

  public static GetTotalPortfolioUseCaseImpl_Factory create(
      Provider<AccountRepository> accountRepositoryProvider) {
    return new GetTotalPortfolioUseCaseImpl_Factory(accountRepositoryProvider);
  }

  /**
   * Shared construction step used by get().
   */
  public static GetTotalPortfolioUseCaseImpl newInstance(AccountRepository accountRepository) {
    return new GetTotalPortfolioUseCaseImpl(accountRepository);
  }
}
