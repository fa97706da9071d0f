/*
 * Adapts WalletsWatchlistViewModel_Factory to the WalletsWatchlistViewModel.Factory interface:
 * each create call delegates to get, which yields a new view model.
 */
package io.dalledor.android.feature.watchlist.presentation;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class WalletsWatchlistViewModel_Factory_Impl implements WalletsWatchlistViewModel.Factory {
  private final WalletsWatchlistViewModel_Factory delegateFactory;

  WalletsWatchlistViewModel_Factory_Impl(WalletsWatchlistViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public WalletsWatchlistViewModel create() {
    return delegateFactory.get();
  }

  /**
   * Wraps a single adapter in an InstanceFactory, so every lookup through the returned provider
   * gets that same adapter.
   */
  public static Provider<WalletsWatchlistViewModel.Factory> create(
      WalletsWatchlistViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new WalletsWatchlistViewModel_Factory_Impl(delegateFactory));
  }
}
