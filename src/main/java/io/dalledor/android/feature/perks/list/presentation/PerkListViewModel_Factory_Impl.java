/*
 * Adapts PerkListViewModel_Factory to the PerkListViewModel.Factory interface. create forwards the
 * address and flag unchanged to the delegate, which supplies every other dependency.
 */
package io.dalledor.android.feature.perks.list.presentation;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class PerkListViewModel_Factory_Impl implements PerkListViewModel.Factory {
  private final PerkListViewModel_Factory delegateFactory;

  public PerkListViewModel_Factory_Impl(PerkListViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PerkListViewModel create(String address, boolean isEvmAddress) {
    return delegateFactory.get(address, isEvmAddress);
  }

  /**
   * Wraps a single adapter in an InstanceFactory, so every get() on the returned Provider returns
   * that same adapter.
   */
  public static Provider<PerkListViewModel.Factory> create(PerkListViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PerkListViewModel_Factory_Impl(delegateFactory));
  }
}
