/*
 * Adapts NftDetailsOptionsMenuViewModel_Factory to the NftDetailsOptionsMenuViewModel.Factory
 * interface by turning create(args) into delegateFactory.get(args).
 */
package io.dalledor.android.ui.portfolio.nft.dialogs.presentation;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class NftDetailsOptionsMenuViewModel_Factory_Impl implements NftDetailsOptionsMenuViewModel.Factory {
  private final NftDetailsOptionsMenuViewModel_Factory delegateFactory;

  NftDetailsOptionsMenuViewModel_Factory_Impl(
      NftDetailsOptionsMenuViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public NftDetailsOptionsMenuViewModel create(NftDetailsOptionsMenuViewModel.Params args) {
    return delegateFactory.get(args);
  }

  /**
   * Wraps one adapter in an InstanceFactory, so the returned Provider gives back that same object
   * on every get, while each create(args) still builds a new view model.
   */
  public static Provider<NftDetailsOptionsMenuViewModel.Factory> create(
      NftDetailsOptionsMenuViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new NftDetailsOptionsMenuViewModel_Factory_Impl(delegateFactory));
  }
}
