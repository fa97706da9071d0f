/*
 * Adapts AccountAddressSelectionViewModel_Factory to the AccountAddressSelectionViewModel.Factory
 * interface. create forwards its three runtime arguments to the delegate's get, and the static
 * create wraps one adapter in an InstanceFactory provider.
 */
package io.dalledor.android.ui.feature.accountAddressSelection.presentation;

import com.github.terrakok.cicerone.Router;

import dagger.internal.InstanceFactory;

import io.dalledor.android.core.accounts.models.AccountEntity;
import io.dalledor.api.chain.ChainNamespace;

import javax.inject.Provider;

public final class AccountAddressSelectionViewModel_Factory_Impl implements AccountAddressSelectionViewModel.Factory {
  private final AccountAddressSelectionViewModel_Factory delegateFactory;

  AccountAddressSelectionViewModel_Factory_Impl(
      AccountAddressSelectionViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AccountAddressSelectionViewModel create(AccountEntity recipient, Router router,
      ChainNamespace chainNameSpace) {
    return delegateFactory.get(recipient, router, chainNameSpace);
  }

  public static Provider<AccountAddressSelectionViewModel.Factory> create(
      AccountAddressSelectionViewModel_Factory delegateFactory) {
    // The provider returns this same adapter on every get, while each create call on the adapter
    // still builds a new view model.
    return InstanceFactory.create(new AccountAddressSelectionViewModel_Factory_Impl(delegateFactory));
  }
}
