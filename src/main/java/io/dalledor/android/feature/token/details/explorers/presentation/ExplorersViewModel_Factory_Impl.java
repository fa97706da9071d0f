/*
 * Adapts ExplorersViewModel_Factory to the ExplorersViewModel.Factory interface. Each create call
 * forwards its token id and chain id to the delegate's get.
 */
package io.dalledor.android.feature.token.details.explorers.presentation;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ExplorersViewModel_Factory_Impl implements ExplorersViewModel.Factory {
  private final ExplorersViewModel_Factory delegateFactory;

  ExplorersViewModel_Factory_Impl(ExplorersViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ExplorersViewModel create(String tokenId, String chainId) {
    return delegateFactory.get(tokenId, chainId);
  }

  /**
   * Wraps a single adapter in an InstanceFactory, so every injection of ExplorersViewModel.Factory
   * receives this same adapter object.
   */
  public static Provider<ExplorersViewModel.Factory> create(ExplorersViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ExplorersViewModel_Factory_Impl(delegateFactory));
  }
}
