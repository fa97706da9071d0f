/*
 * Adapts CreateWalletViewModel_Factory to the CreateWalletViewModel.Factory interface. Callers
 * pass only the seven per-wallet arguments and the delegate fills in the rest.
 */
package io.dalledor.android.feature.create.wallet.presentation;

import dagger.internal.InstanceFactory;

import io.dalledor.wallet.core.models.WalletContainer;

import javax.inject.Provider;

public final class CreateWalletViewModel_Factory_Impl implements CreateWalletViewModel.Factory {
  private final CreateWalletViewModel_Factory delegateFactory;

  public CreateWalletViewModel_Factory_Impl(CreateWalletViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CreateWalletViewModel create(byte[] phrase, WalletContainer walletContainer,
      boolean credentialless, boolean isAutomaticPOS, boolean isHardwareWallet, String referralCode,
      boolean isOnboarding) {
    return delegateFactory.get(phrase, walletContainer, credentialless, isAutomaticPOS, isHardwareWallet, referralCode, isOnboarding);
  }

  /**
   * Wraps a single adapter in an InstanceFactory, so every get() on the returned Provider yields
   * that same object.
   */
  public static Provider<CreateWalletViewModel.Factory> create(
      CreateWalletViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CreateWalletViewModel_Factory_Impl(delegateFactory));
  }
}
