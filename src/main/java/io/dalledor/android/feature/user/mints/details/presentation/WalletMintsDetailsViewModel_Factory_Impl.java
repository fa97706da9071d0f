/*
 * Implements WalletMintsDetailsViewModel.Factory by forwarding each create(model) to the held
 * WalletMintsDetailsViewModel_Factory. Callers that depend on the interface therefore get view
 * models built from both the model and the graph's dependencies.
 */
package io.dalledor.android.feature.user.mints.details.presentation;

import dagger.internal.InstanceFactory;

import io.dalledor.android.ui.components.models.WalletMintsDetailsModel;

import javax.inject.Provider;

public final class WalletMintsDetailsViewModel_Factory_Impl implements WalletMintsDetailsViewModel.Factory {
  private final WalletMintsDetailsViewModel_Factory delegateFactory;

  public WalletMintsDetailsViewModel_Factory_Impl(WalletMintsDetailsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public WalletMintsDetailsViewModel create(WalletMintsDetailsModel model) {
    return delegateFactory.get(model);
  }

  /**
   * Wraps one Impl in an InstanceFactory, so every get() on the returned Provider yields that same
   * object.
   */
  public static Provider<WalletMintsDetailsViewModel.Factory> create(
      WalletMintsDetailsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new WalletMintsDetailsViewModel_Factory_Impl(delegateFactory));
  }
}
