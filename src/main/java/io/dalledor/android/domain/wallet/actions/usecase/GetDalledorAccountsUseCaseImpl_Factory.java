/*
 * Supplies GetDalledorAccountsUseCaseImpl to Dagger. The constructor stores an AccountRepository
 * provider, and each get() asks that provider for a repository before newInstance wraps it in a
 * new use case.
 */
package io.dalledor.android.domain.wallet.actions.usecase;

import dagger.internal.Factory;

import io.dalledor.android.core.data.repository.AccountRepository;

import javax.inject.Provider;

public final class GetDalledorAccountsUseCaseImpl_Factory implements Factory<GetDalledorAccountsUseCaseImpl> {
  private final Provider<AccountRepository> repositoryProvider;

  public GetDalledorAccountsUseCaseImpl_Factory(Provider<AccountRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetDalledorAccountsUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetDalledorAccountsUseCaseImpl_Factory create(
      Provider<AccountRepository> repositoryProvider) {
    return new GetDalledorAccountsUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * Static, so a caller that already holds a repository can build the use case without going
   * through a provider.
   */
  public static GetDalledorAccountsUseCaseImpl newInstance(AccountRepository repository) {
    return new GetDalledorAccountsUseCaseImpl(repository);
  }
}
