/*
 * Adapts PerkDetailsViewModel_Factory to the PerkDetailsViewModel.Factory interface by forwarding
 * create(perk, walletAddress) to the delegate's get method.
 */
package io.dalledor.android.feature.perks.details.presentation;

import dagger.internal.InstanceFactory;

import io.dalledor.android.domain.perks.model.PerkEntity;

import javax.inject.Provider;

public final class PerkDetailsViewModel_Factory_Impl implements PerkDetailsViewModel.Factory {
  private final PerkDetailsViewModel_Factory delegateFactory;

  public PerkDetailsViewModel_Factory_Impl(PerkDetailsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PerkDetailsViewModel create(PerkEntity perk, String walletAddress) {
    return delegateFactory.get(perk, walletAddress);
  }

  /**
   * Wraps a single adapter in an InstanceFactory, so every get on the returned Provider yields
   * that same adapter object.
   */
  public static Provider<PerkDetailsViewModel.Factory> create(
      PerkDetailsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PerkDetailsViewModel_Factory_Impl(delegateFactory));
  }
}
