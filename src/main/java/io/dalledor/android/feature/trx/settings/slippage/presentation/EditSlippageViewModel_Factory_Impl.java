/*
 * Adapts EditSlippageViewModel_Factory to the EditSlippageViewModel.Factory interface by turning
 * create(chain) into a call to the delegate's get(chain).
 */
package io.dalledor.android.feature.trx.settings.slippage.presentation;

import dagger.internal.InstanceFactory;

import io.dalledor.api.chain.ChainCode;

import javax.inject.Provider;

public final class EditSlippageViewModel_Factory_Impl implements EditSlippageViewModel.Factory {
  private final EditSlippageViewModel_Factory delegateFactory;

  public EditSlippageViewModel_Factory_Impl(EditSlippageViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public EditSlippageViewModel create(ChainCode chain) {
    return delegateFactory.get(chain);
  }

  public static Provider<EditSlippageViewModel.Factory> create(
      EditSlippageViewModel_Factory delegateFactory) {
    // InstanceFactory wraps this one adapter, so every get() on the returned Provider yields the
    // same object. The adapter keeps no state beyond its delegate.
    return InstanceFactory.create(new EditSlippageViewModel_Factory_Impl(delegateFactory));
  }
}
