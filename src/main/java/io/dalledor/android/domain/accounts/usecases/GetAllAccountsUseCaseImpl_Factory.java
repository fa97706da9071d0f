package io.dalledor.android.domain.accounts.usecases;

import dagger.internal.Factory;

import io.dalledor.android.core.data.repository.AccountRepository;

import javax.inject.Provider;

/**
 * Dagger factory for GetAllAccountsUseCaseImpl; it stores the provider only and returns a new
 * instance on each get().
 */
public final class GetAllAccountsUseCaseImpl_Factory implements Factory<GetAllAccountsUseCaseImpl> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  public GetAllAccountsUseCaseImpl_Factory(Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public GetAllAccountsUseCaseImpl get() {
    // The repository is resolved on every call, never at construction.
    return newInstance(accountRepositoryProvider.get());
  }

  public static GetAllAccountsUseCaseImpl_Factory create(
      Provider<AccountRepository> accountRepositoryProvider) {
    return new GetAllAccountsUseCaseImpl_Factory(accountRepositoryProvider);
  }

  public static GetAllAccountsUseCaseImpl newInstance(AccountRepository accountRepository) {
    return new GetAllAccountsUseCaseImpl(accountRepository);
  }
}
