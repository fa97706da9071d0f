/*
 * Supplies GetAccountInteractor objects to Dagger from a provider of AccountRepository. get()
 * fetches the repository at call time and passes it to newInstance, which runs the constructor.
 * create() and the constructor only hold the provider.
 */
package io.dalledor.android.core.domain.actions;

import dagger.internal.Factory;

import io.dalledor.android.core.data.repository.AccountRepository;

import javax.inject.Provider;

public final class GetAccountInteractor_Factory implements Factory<GetAccountInteractor> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  public GetAccountInteractor_Factory(Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public GetAccountInteractor get() {
    // Every call yields a new interactor.
    return newInstance(accountRepositoryProvider.get());
  }

  public static GetAccountInteractor_Factory create(
      Provider<AccountRepository> accountRepositoryProvider) {
    return new GetAccountInteractor_Factory(accountRepositoryProvider);
  }

  public static GetAccountInteractor newInstance(AccountRepository accountRepository) {
    return new GetAccountInteractor(accountRepository);
  }
}
