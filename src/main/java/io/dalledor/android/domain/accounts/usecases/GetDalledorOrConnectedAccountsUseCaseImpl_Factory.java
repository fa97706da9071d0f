/*
 * Supplies GetDalledorOrConnectedAccountsUseCaseImpl to Dagger, resolving its single
 * AccountRepository dependency only inside get().
 */
package io.dalledor.android.domain.accounts.usecases;

import dagger.internal.Factory;

import io.dalledor.android.core.data.repository.AccountRepository;

import javax.inject.Provider;

/**
 * Dagger factory for GetDalledorOrConnectedAccountsUseCaseImpl. Other factories here take this use
 * case as their dependency, so it sits lower in the dependency graph.
 */
public final class GetDalledorOrConnectedAccountsUseCaseImpl_Factory implements Factory<GetDalledorOrConnectedAccountsUseCaseImpl> {
  private final Provider<AccountRepository> repositoryProvider;

  public GetDalledorOrConnectedAccountsUseCaseImpl_Factory(
      Provider<AccountRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetDalledorOrConnectedAccountsUseCaseImpl get() {
    // Each call resolves the repository again and returns a newly constructed use case; nothing is
    // held between calls.
    return newInstance(repositoryProvider.get());
  }

  public static GetDalledorOrConnectedAccountsUseCaseImpl_Factory create(
      Provider<AccountRepository> repositoryProvider) {
    // Stores the provider only; the repository is not requested until the first get().
    return new GetDalledorOrConnectedAccountsUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * Wraps the already-resolved repository in a new use case; get() routes through here too.
   */
  public static GetDalledorOrConnectedAccountsUseCaseImpl newInstance(AccountRepository repository) {
    return new GetDalledorOrConnectedAccountsUseCaseImpl(repository);
  }
}
