/*
 * Dagger factory that turns an AccountRepository provider into GetAccountUseCaseImpl instances on
 * demand.
 */
package io.dalledor.android.domain.accounts.usecases;

import dagger.internal.Factory;

import io.dalledor.android.core.data.repository.AccountRepository;

import javax.inject.Provider;

public final class GetAccountUseCaseImpl_Factory implements Factory<GetAccountUseCaseImpl> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  public GetAccountUseCaseImpl_Factory(Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public GetAccountUseCaseImpl get() {
    // Resolves the repository at call time and returns a fresh GetAccountUseCaseImpl on every
    // call.
    return newInstance(accountRepositoryProvider.get());
  }

  /**
   * Static entry point for component code; it stores the provider without calling it.
   */
  public static GetAccountUseCaseImpl_Factory create(
      Provider<AccountRepository> accountRepositoryProvider) {
    return new GetAccountUseCaseImpl_Factory(accountRepositoryProvider);
  }

  public static GetAccountUseCaseImpl newInstance(AccountRepository accountRepository) {
    return new GetAccountUseCaseImpl(accountRepository);
  }
}
