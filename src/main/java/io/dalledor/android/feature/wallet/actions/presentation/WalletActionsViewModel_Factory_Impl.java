/*
 * Adapts WalletActionsViewModel_Factory to the WalletActionsViewModel.Factory interface, so code
 * holding that interface builds view models from settings and an initial wallet id alone. create
 * forwards both values to the delegate's get. The static create wraps a single adapter in an
 * InstanceFactory, which returns that same adapter on every get.
 */
package io.dalledor.android.feature.wallet.actions.presentation;

import dagger.internal.InstanceFactory;

import io.dalledor.android.feature.wallet.actions.presentation.models.WalletActionsSettings;

import javax.inject.Provider;

public final class WalletActionsViewModel_Factory_Impl implements WalletActionsViewModel.Factory {
  private final WalletActionsViewModel_Factory delegateFactory;

  WalletActionsViewModel_Factory_Impl(WalletActionsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public WalletActionsViewModel create(WalletActionsSettings settings, String initialWalletId) {
    return delegateFactory.get(settings, initialWalletId);
  }

  public static Provider<WalletActionsViewModel.Factory> create(
      WalletActionsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new WalletActionsViewModel_Factory_Impl(delegateFactory));
  }
}
