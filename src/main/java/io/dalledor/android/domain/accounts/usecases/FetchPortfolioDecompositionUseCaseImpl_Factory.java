/*
 * Builds FetchPortfolioDecompositionUseCaseImpl objects for Dagger from a provider of
 * AccountRepository. get() resolves the repository and hands it to newInstance(), which does the
 * construction.
 */
package io.dalledor.android.domain.accounts.usecases;

import dagger.internal.Factory;

import io.dalledor.android.core.data.repository.AccountRepository;

import javax.inject.Provider;

public final class FetchPortfolioDecompositionUseCaseImpl_Factory implements Factory<FetchPortfolioDecompositionUseCaseImpl> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  public FetchPortfolioDecompositionUseCaseImpl_Factory(
      Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public FetchPortfolioDecompositionUseCaseImpl get() {
    // Every call pulls the repository from the provider again and creates a new use case object,
    // so no instance is cached here.
    return newInstance(accountRepositoryProvider.get());
  }

  public static FetchPortfolioDecompositionUseCaseImpl_Factory create(
      Provider<AccountRepository> accountRepositoryProvider) {
    return new FetchPortfolioDecompositionUseCaseImpl_Factory(accountRepositoryProvider);
  }

  /**
   * Takes an already-resolved repository, so code that holds a plain instance can build the use
   * case without a provider.
   */
  public static FetchPortfolioDecompositionUseCaseImpl newInstance(
      AccountRepository accountRepository) {
    return new FetchPortfolioDecompositionUseCaseImpl(accountRepository);
  }
}
