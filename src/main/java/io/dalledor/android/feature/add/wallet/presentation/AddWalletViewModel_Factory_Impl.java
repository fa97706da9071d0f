/*
 * Adapts AddWalletViewModel_Factory to the AddWalletViewModel.Factory interface. create passes the
 * caller's screen arguments to the delegate's get, which adds the injected services and returns a
 * new view model.
 */
package io.dalledor.android.feature.add.wallet.presentation;

import dagger.internal.InstanceFactory;

import io.dalledor.android.navigation.models.AddWalletMode;

import javax.inject.Provider;

public final class AddWalletViewModel_Factory_Impl implements AddWalletViewModel.Factory {
  private final AddWalletViewModel_Factory delegateFactory;

  public AddWalletViewModel_Factory_Impl(AddWalletViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AddWalletViewModel create(AddWalletMode mode, boolean doesDefaultWalletExist,
      boolean isImportWalletProhibited, boolean isSetupWalletStepNeeded,
      boolean biometricVisibility, boolean forcePasscode, boolean isImportOptionsVisible,
      String tabToSet, String analyticsScreenName) {
    return delegateFactory.get(mode, doesDefaultWalletExist, isImportWalletProhibited, isSetupWalletStepNeeded, biometricVisibility, forcePasscode, tabToSet, analyticsScreenName, isImportOptionsVisible);
  }

  /**
   * Wraps a single adapter in an InstanceFactory provider, so every get returns the same adapter
   * object, while each create call on it still builds a fresh view model.
   */
  public static Provider<AddWalletViewModel.Factory> create(AddWalletViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AddWalletViewModel_Factory_Impl(delegateFactory));
  }
}
