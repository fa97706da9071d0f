/*
 * Dagger factory that builds GetWatchlistAccountsUseCaseImpl around an AccountRepository taken
 * from its provider at request time.
 */
package io.dalledor.android.domain.accounts.usecases;

import dagger.internal.Factory;

import io.dalledor.android.core.data.repository.AccountRepository;

import javax.inject.Provider;

public final class GetWatchlistAccountsUseCaseImpl_Factory implements Factory<GetWatchlistAccountsUseCaseImpl> {
  /**
   * Final and assigned only in the constructor, so the factory always resolves through the same
   * provider.
   */
  private final Provider<AccountRepository> accountRepositoryProvider;

  public GetWatchlistAccountsUseCaseImpl_Factory(
      Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public GetWatchlistAccountsUseCaseImpl get() {
    // Each call delegates to newInstance() with a freshly requested repository and returns a new
    // use case.
    return newInstance(accountRepositoryProvider.get());
  }

  public static GetWatchlistAccountsUseCaseImpl_Factory create(
      Provider<AccountRepository> accountRepositoryProvider) {
    return new GetWatchlistAccountsUseCaseImpl_Factory(accountRepositoryProvider);
  }

  public static GetWatchlistAccountsUseCaseImpl newInstance(AccountRepository accountRepository) {
    return new GetWatchlistAccountsUseCaseImpl(accountRepository);
  }
}
