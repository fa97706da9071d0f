/*
 * Supplies GetMyDefaultAccountInteractor objects to Dagger from one AccountRepository provider.
 * The provider is held until get() runs. Its current value then goes to newInstance, which calls
 * the constructor and returns a fresh interactor each time.
 */
package io.dalledor.android.core.domain.actions;

import dagger.internal.Factory;

import io.dalledor.android.core.data.repository.AccountRepository;

import javax.inject.Provider;

public final class GetMyDefaultAccountInteractor_Factory implements Factory<GetMyDefaultAccountInteractor> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  public GetMyDefaultAccountInteractor_Factory(Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public GetMyDefaultAccountInteractor get() {
    return newInstance(accountRepositoryProvider.get());
  }

  /**
   * Only wraps the provider; no repository is requested here.
   */
  public static GetMyDefaultAccountInteractor_Factory create(
      Provider<AccountRepository> accountRepositoryProvider) {
    return new GetMyDefaultAccountInteractor_Factory(accountRepositoryProvider);
  }

  public static GetMyDefaultAccountInteractor newInstance(AccountRepository accountRepository) {
    return new GetMyDefaultAccountInteractor(accountRepository);
  }
}
