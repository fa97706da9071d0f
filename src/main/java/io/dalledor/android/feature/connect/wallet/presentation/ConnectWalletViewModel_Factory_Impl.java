/*
 * Adapts ConnectWalletViewModel_Factory to the ConnectWalletViewModel.Factory interface. create
 * forwards the six caller arguments unchanged to the delegate's get, so each call yields a new
 * view model built with fresh provider values.
 */
package io.dalledor.android.feature.connect.wallet.presentation;

import dagger.internal.InstanceFactory;

import io.dalledor.android.feature.connect.wallet.presentation.models.WalletConnect;

import java.util.List;

import javax.inject.Provider;

public final class ConnectWalletViewModel_Factory_Impl implements ConnectWalletViewModel.Factory {
  private final ConnectWalletViewModel_Factory delegateFactory;

  public ConnectWalletViewModel_Factory_Impl(ConnectWalletViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ConnectWalletViewModel create(boolean isWatchOnly, boolean forHowToPage,
      boolean applyOthersWallets, boolean forSolana, String referrer,
      List<WalletConnect> defaultYieldList) {
    return delegateFactory.get(isWatchOnly, forHowToPage, applyOthersWallets, forSolana, referrer, defaultYieldList);
  }

  public static Provider<ConnectWalletViewModel.Factory> create(
      ConnectWalletViewModel_Factory delegateFactory) {
    // The adapter is wrapped as a fixed-instance provider, so every get on it returns this same
    // Impl object.
    return InstanceFactory.create(new ConnectWalletViewModel_Factory_Impl(delegateFactory));
  }
}
