/*
 * Adapts CustomAllowanceViewModel_Factory to the CustomAllowanceViewModel.Factory interface.
 * Callers pass only runtime arguments, and the delegate adds the injected dependencies.
 */
package io.dalledor.android.ui.feature.exchange.custom_allowance.presentation;

import dagger.internal.InstanceFactory;

import java.math.BigDecimal;

import javax.inject.Provider;

public final class CustomAllowanceViewModel_Factory_Impl implements CustomAllowanceViewModel.Factory {
  private final CustomAllowanceViewModel_Factory delegateFactory;

  CustomAllowanceViewModel_Factory_Impl(CustomAllowanceViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CustomAllowanceViewModel create(String walletAddress, String tokenSpender,
      String assetAmountToSend, BigDecimal customAllowanceWeiValue, String assetCode,
      String chainSlug) {
    // The interface takes the amount to send before the wei allowance, but the delegate expects
    // the wei value first. This call swaps them back.
    return delegateFactory.get(walletAddress, tokenSpender, customAllowanceWeiValue, assetAmountToSend, assetCode, chainSlug);
  }

  /**
   * Wraps a single Impl in an InstanceFactory, so every get on the returned Provider yields that
   * same Impl.
   */
  public static Provider<CustomAllowanceViewModel.Factory> create(
      CustomAllowanceViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CustomAllowanceViewModel_Factory_Impl(delegateFactory));
  }
}
