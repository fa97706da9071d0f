/*
 * Dagger factory for GetSelectedAccountUseCaseImpl that puts off the AccountRepository lookup
 * until get().
 */
package io.dalledor.android.domain.accounts.usecases;

import dagger.internal.Factory;

import io.dalledor.android.core.data.repository.AccountRepository;

import javax.inject.Provider;

public final class GetSelectedAccountUseCaseImpl_Factory implements Factory<GetSelectedAccountUseCaseImpl> {
  /**
   * Set once in the constructor and only read in get().
   */
  private final Provider<AccountRepository> accountRepositoryProvider;

  public GetSelectedAccountUseCaseImpl_Factory(
      Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public GetSelectedAccountUseCaseImpl get() {
    // Returns a new object per call and does not keep the previous result.
    return newInstance(accountRepositoryProvider.get());
  }

  public static GetSelectedAccountUseCaseImpl_Factory create(
      Provider<AccountRepository> accountRepositoryProvider) {
    return new GetSelectedAccountUseCaseImpl_Factory(accountRepositoryProvider);
  }

  /**
   * Constructs the use case from a repository the caller already has.
   */
  public static GetSelectedAccountUseCaseImpl newInstance(AccountRepository accountRepository) {
    return new GetSelectedAccountUseCaseImpl(accountRepository);
  }
}
