/*
 * Adapts WalletSelectionViewModel_Factory to the WalletSelectionViewModel.Factory interface by
 * forwarding each create call, with its seven arguments unchanged, to the delegate's get.
 */
package io.dalledor.android.feature.wallet.selection.presentation;

import dagger.internal.InstanceFactory;

import io.dalledor.android.feature.wallet.selection.presentation.models.AddWalletConfiguration;
import io.dalledor.android.ui.components.legacy.views.AvatarClickableView;
import io.dalledor.api.chain.ChainNamespace;

import javax.inject.Provider;

public final class WalletSelectionViewModel_Factory_Impl implements WalletSelectionViewModel.Factory {
  private final WalletSelectionViewModel_Factory delegateFactory;

  /**
   * Package-private, so code outside this package obtains an instance through the static create.
   */
  WalletSelectionViewModel_Factory_Impl(WalletSelectionViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public WalletSelectionViewModel create(AvatarClickableView.MODE avatarModeDefault,
      String preselectedWallet, String purpose, AddWalletConfiguration config,
      boolean hasTopTabs, boolean showOnlyEvmWallets, ChainNamespace requiredNamespace) {
    return delegateFactory.get(avatarModeDefault, preselectedWallet, purpose, config, hasTopTabs, showOnlyEvmWallets, requiredNamespace);
  }

  public static Provider<WalletSelectionViewModel.Factory> create(
      WalletSelectionViewModel_Factory delegateFactory) {
    // InstanceFactory wraps one object that is already built, so the returned Provider hands out
    // the same Impl on every get. The view models that Impl creates are still new on each call.
    return InstanceFactory.create(new WalletSelectionViewModel_Factory_Impl(delegateFactory));
  }
}
