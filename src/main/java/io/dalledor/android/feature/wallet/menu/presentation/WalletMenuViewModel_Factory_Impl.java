/*
 * Adapts WalletMenuViewModel_Factory to the WalletMenuViewModel.Factory interface: create(address)
 * forwards to the delegate's get, which supplies the fifteen other dependencies. The constructor
 * is package-private, so code outside the package gets an instance through the static create.
 */
package io.dalledor.android.feature.wallet.menu.presentation;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class WalletMenuViewModel_Factory_Impl implements WalletMenuViewModel.Factory {
  private final WalletMenuViewModel_Factory delegateFactory;

  WalletMenuViewModel_Factory_Impl(WalletMenuViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public WalletMenuViewModel create(String address) {
    return delegateFactory.get(address);
  }

  public static Provider<WalletMenuViewModel.Factory> create(
      WalletMenuViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new WalletMenuViewModel_Factory_Impl(delegateFactory));
  }
}
