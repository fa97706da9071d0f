package io.dalledor.android.domain.accounts.usecases;

import dagger.internal.Factory;

import io.dalledor.android.core.data.repository.AccountRepository;

import javax.inject.Provider;

/**
 * Supplies SetDefaultAccountUseCaseImpl objects to Dagger. Each get() call resolves an
 * AccountRepository from the stored provider and hands it to a new use case.
 */
public final class SetDefaultAccountUseCaseImpl_Factory implements Factory<SetDefaultAccountUseCaseImpl> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  public SetDefaultAccountUseCaseImpl_Factory(
      Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public SetDefaultAccountUseCaseImpl get() {
    return newInstance(accountRepositoryProvider.get());
  }

  public static SetDefaultAccountUseCaseImpl_Factory create(
      Provider<AccountRepository> accountRepositoryProvider) {
    return new SetDefaultAccountUseCaseImpl_Factory(accountRepositoryProvider);
  }

  /**
   * newInstance bypasses the provider and uses the repository given by the caller.
   */
  public static SetDefaultAccountUseCaseImpl newInstance(AccountRepository accountRepository) {
    return new SetDefaultAccountUseCaseImpl(accountRepository);
  }
}
