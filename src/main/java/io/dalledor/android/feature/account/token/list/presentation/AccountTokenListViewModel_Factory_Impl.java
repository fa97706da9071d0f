/*
 * Adapts AccountTokenListViewModel_Factory to the AccountTokenListViewModel.Factory interface, so
 * create(accountId) simply forwards to the delegate's get.
 */
package io.dalledor.android.feature.account.token.list.presentation;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class AccountTokenListViewModel_Factory_Impl implements AccountTokenListViewModel.Factory {
  private final AccountTokenListViewModel_Factory delegateFactory;

  public AccountTokenListViewModel_Factory_Impl(AccountTokenListViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AccountTokenListViewModel create(String accountId) {
    return delegateFactory.get(accountId);
  }

  public static Provider<AccountTokenListViewModel.Factory> create(
      AccountTokenListViewModel_Factory delegateFactory) {
    // InstanceFactory wraps this single adapter, so every get on the returned provider yields the
    // same object.
    return InstanceFactory.create(new AccountTokenListViewModel_Factory_Impl(delegateFactory));
  }
}
