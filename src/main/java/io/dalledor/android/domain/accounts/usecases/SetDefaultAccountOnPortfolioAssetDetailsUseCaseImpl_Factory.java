/*
 * Supplies SetDefaultAccountOnPortfolioAssetDetailsUseCaseImpl objects to Dagger. It keeps an
 * AccountRepository provider and, on every get() call, resolves a repository and passes it to the
 * constructor.
 */
package io.dalledor.android.domain.accounts.usecases;

import dagger.internal.Factory;

import io.dalledor.android.core.data.repository.AccountRepository;

import javax.inject.Provider;

public final class SetDefaultAccountOnPortfolioAssetDetailsUseCaseImpl_Factory implements Factory<SetDefaultAccountOnPortfolioAssetDetailsUseCaseImpl> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  public SetDefaultAccountOnPortfolioAssetDetailsUseCaseImpl_Factory(
      Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public SetDefaultAccountOnPortfolioAssetDetailsUseCaseImpl get() {
    // Each call builds a separate use case. Whether those objects share one repository is decided
    // by the provider's scope, not by this factory.
    return newInstance(accountRepositoryProvider.get());
  }

  public static SetDefaultAccountOnPortfolioAssetDetailsUseCaseImpl_Factory create(
      Provider<AccountRepository> accountRepositoryProvider) {
    return new SetDefaultAccountOnPortfolioAssetDetailsUseCaseImpl_Factory(accountRepositoryProvider);
  }

  public static SetDefaultAccountOnPortfolioAssetDetailsUseCaseImpl newInstance(
      AccountRepository accountRepository) {
    return new SetDefaultAccountOnPortfolioAssetDetailsUseCaseImpl(accountRepository);
  }
}
