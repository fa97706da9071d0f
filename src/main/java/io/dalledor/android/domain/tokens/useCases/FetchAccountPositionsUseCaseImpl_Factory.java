/*
 * Dagger factory that builds FetchAccountPositionsUseCaseImpl from an AccountsZpiRepository. The
 * repository stays wrapped in a Provider until get() runs, and each get() constructs a new use
 * case.
 */
package io.dalledor.android.domain.tokens.useCases;

import dagger.internal.Factory;

import io.dalledor.android.data.accounts.repository.AccountsZpiRepository;

import javax.inject.Provider;

public final class FetchAccountPositionsUseCaseImpl_Factory implements Factory<FetchAccountPositionsUseCaseImpl> {
  /**
   * Held as a Provider so the repository is resolved only when a use case is built, not when the
   * factory is created.
   */
  private final Provider<AccountsZpiRepository> accountsZpiRepositoryProvider;

  public FetchAccountPositionsUseCaseImpl_Factory(
      Provider<AccountsZpiRepository> accountsZpiRepositoryProvider) {
    this.accountsZpiRepositoryProvider = accountsZpiRepositoryProvider;
  }

  @Override
  public FetchAccountPositionsUseCaseImpl get() {
    return newInstance(accountsZpiRepositoryProvider.get());
  }

  public static FetchAccountPositionsUseCaseImpl_Factory create(
      Provider<AccountsZpiRepository> accountsZpiRepositoryProvider) {
    // Unlike a dependency-free factory, this returns a new factory for each call because it
    // captures the given provider.
    return new FetchAccountPositionsUseCaseImpl_Factory(accountsZpiRepositoryProvider);
  }

  public static FetchAccountPositionsUseCaseImpl newInstance(
      AccountsZpiRepository accountsZpiRepository) {
    // Lets callers that already hold a repository skip the provider.
    return new FetchAccountPositionsUseCaseImpl(accountsZpiRepository);
  }
}
