/*
 * Creates GetMyAccountsUseCaseImpl on demand for Dagger, injecting an AccountRepository resolved
 * from the held provider.
 */
package io.dalledor.android.domain.accounts.usecases;

import dagger.internal.Factory;

import io.dalledor.android.core.data.repository.AccountRepository;

import javax.inject.Provider;

public final class GetMyAccountsUseCaseImpl_Factory implements Factory<GetMyAccountsUseCaseImpl> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  public GetMyAccountsUseCaseImpl_Factory(Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public GetMyAccountsUseCaseImpl get() {
    // One provider lookup and one new GetMyAccountsUseCaseImpl per call.
    return newInstance(accountRepositoryProvider.get());
  }

  /**
   * Used by component code to register the factory; it keeps the provider unresolved.
   */
  public static GetMyAccountsUseCaseImpl_Factory create(
      Provider<AccountRepository> accountRepositoryProvider) {
    return new GetMyAccountsUseCaseImpl_Factory(accountRepositoryProvider);
  }

  public static GetMyAccountsUseCaseImpl newInstance(AccountRepository accountRepository) {
    return new GetMyAccountsUseCaseImpl(accountRepository);
  }
}
