/*
 * Supplies SetDefaultAccountForUserAccountsUseCaseImpl to Dagger. create stores an
 * AccountRepository provider, get() resolves it, and newInstance builds a new use case around the
 * result.
 */
package io.dalledor.android.domain.wallet.actions.usecase;

import dagger.internal.Factory;

import io.dalledor.android.core.data.repository.AccountRepository;

import javax.inject.Provider;

public final class SetDefaultAccountForUserAccountsUseCaseImpl_Factory implements Factory<SetDefaultAccountForUserAccountsUseCaseImpl> {
  private final Provider<AccountRepository> repositoryProvider;

  public SetDefaultAccountForUserAccountsUseCaseImpl_Factory(
      Provider<AccountRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetDefaultAccountForUserAccountsUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static SetDefaultAccountForUserAccountsUseCaseImpl_Factory create(
      Provider<AccountRepository> repositoryProvider) {
    return new SetDefaultAccountForUserAccountsUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * Can be called directly, without a provider, when a repository instance is already at hand.
   */
  public static SetDefaultAccountForUserAccountsUseCaseImpl newInstance(AccountRepository repository) {
    return new SetDefaultAccountForUserAccountsUseCaseImpl(repository);
  }
}
