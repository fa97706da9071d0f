/*
 * Supplies ObserveEligibleAccountsForDappConnectionUseCaseImpl objects to Dagger. It holds one
 * AccountRepository provider and resolves a repository from it each time get() is called, passing
 * the result to the constructor.
 */
package io.dalledor.android.domain.accounts.usecases;

import dagger.internal.Factory;

import io.dalledor.android.core.data.repository.AccountRepository;

import javax.inject.Provider;

public final class ObserveEligibleAccountsForDappConnectionUseCaseImpl_Factory implements Factory<ObserveEligibleAccountsForDappConnectionUseCaseImpl> {
  private final Provider<AccountRepository> repositoryProvider;

  public ObserveEligibleAccountsForDappConnectionUseCaseImpl_Factory(
      Provider<AccountRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ObserveEligibleAccountsForDappConnectionUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static ObserveEligibleAccountsForDappConnectionUseCaseImpl_Factory create(
      Provider<AccountRepository> repositoryProvider) {
    return new ObserveEligibleAccountsForDappConnectionUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * newInstance skips the provider entirely and uses the repository it is given, which lets
   * callers wire the object by hand.
   */
  public static ObserveEligibleAccountsForDappConnectionUseCaseImpl newInstance(
      AccountRepository repository) {
    return new ObserveEligibleAccountsForDappConnectionUseCaseImpl(repository);
  }
}
