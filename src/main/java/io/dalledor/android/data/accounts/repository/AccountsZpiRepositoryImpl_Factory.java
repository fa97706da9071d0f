/*
 * Creates AccountsZpiRepositoryImpl from an AccountsZpiService and an AccountPositionDao. Each
 * get() call asks both providers for a value right away, api first, and hands the two values to
 * newInstance, which is the only place the constructor is invoked here.
 */
package io.dalledor.android.data.accounts.repository;

import dagger.internal.Factory;

import io.dalledor.android.data.accounts.db.daos.AccountPositionDao;
import io.dalledor.android.data.accounts.net.AccountsZpiService;

import javax.inject.Provider;

public final class AccountsZpiRepositoryImpl_Factory implements Factory<AccountsZpiRepositoryImpl> {
  private final Provider<AccountsZpiService> apiProvider;

  private final Provider<AccountPositionDao> accountPositionDaoProvider;

  public AccountsZpiRepositoryImpl_Factory(Provider<AccountsZpiService> apiProvider,
      Provider<AccountPositionDao> accountPositionDaoProvider) {
    this.apiProvider = apiProvider;
    this.accountPositionDaoProvider = accountPositionDaoProvider;
  }

  @Override
  public AccountsZpiRepositoryImpl get() {
    // Nothing is lazy here, so any failure or slow setup in either provider surfaces during this
    // call, before the repository exists.
    return newInstance(apiProvider.get(), accountPositionDaoProvider.get());
  }

  public static AccountsZpiRepositoryImpl_Factory create(Provider<AccountsZpiService> apiProvider,
      Provider<AccountPositionDao> accountPositionDaoProvider) {
    return new AccountsZpiRepositoryImpl_Factory(apiProvider, accountPositionDaoProvider);
  }

  public static AccountsZpiRepositoryImpl newInstance(AccountsZpiService api,
      AccountPositionDao accountPositionDao) {
    return new AccountsZpiRepositoryImpl(api, accountPositionDao);
  }
}
