/*
 * Adapts AccountExpandedTokenListViewModel_Factory to the
 * AccountExpandedTokenListViewModel.Factory interface. create forwards the address and network to
 * the delegate's get. The static create wraps one Impl in an InstanceFactory, so the graph can
 * supply it as a Provider that always returns that same object.
 */
package io.dalledor.android.feature.account.expanded.token.list.presentation;

import dagger.internal.InstanceFactory;

import io.dalledor.api.chain.ChainCode;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountExpandedTokenListViewModel_Factory_Impl implements AccountExpandedTokenListViewModel.Factory {
  private final AccountExpandedTokenListViewModel_Factory delegateFactory;

  public AccountExpandedTokenListViewModel_Factory_Impl(
      AccountExpandedTokenListViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AccountExpandedTokenListViewModel create(String accountAddress,
      ChainCode preSelectedNetwork) {
    return delegateFactory.get(accountAddress, preSelectedNetwork);
  }

  public static Provider<AccountExpandedTokenListViewModel.Factory> create(
      AccountExpandedTokenListViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AccountExpandedTokenListViewModel_Factory_Impl(delegateFactory));
  }
}
