/*
 * Dagger factory for HasPremiumAccessUseCaseImpl that resolves an AccountRepository from its
 * provider at the time get() is called.
 */
package io.dalledor.android.domain.accounts.usecases;

import dagger.internal.Factory;

import io.dalledor.android.core.data.repository.AccountRepository;

import javax.inject.Provider;

public final class HasPremiumAccessUseCaseImpl_Factory implements Factory<HasPremiumAccessUseCaseImpl> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  public HasPremiumAccessUseCaseImpl_Factory(Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public HasPremiumAccessUseCaseImpl get() {
    // Each call makes one provider lookup and builds one new use case, and no state beyond the
    // provider is kept.
    return newInstance(accountRepositoryProvider.get());
  }

  public static HasPremiumAccessUseCaseImpl_Factory create(
      Provider<AccountRepository> accountRepositoryProvider) {
    return new HasPremiumAccessUseCaseImpl_Factory(accountRepositoryProvider);
  }

  /**
   * Lets code with an existing repository create the use case without going through a provider.
   */
  public static HasPremiumAccessUseCaseImpl newInstance(AccountRepository accountRepository) {
    return new HasPremiumAccessUseCaseImpl(accountRepository);
  }
}
