/*
 * Adapts SelectNFTForWidgetViewModel_Factory to the SelectNFTForWidgetViewModel.Factory interface.
 * A caller's create(walletAddress, appWidgetId, router) is forwarded unchanged to the delegate's
 * get, which adds the injected services.
 */
package io.dalledor.android.presentation.widgets.configuration.selectNft.presentation;

import com.github.terrakok.cicerone.Router;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SelectNFTForWidgetViewModel_Factory_Impl implements SelectNFTForWidgetViewModel.Factory {
  private final SelectNFTForWidgetViewModel_Factory delegateFactory;

  SelectNFTForWidgetViewModel_Factory_Impl(SelectNFTForWidgetViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SelectNFTForWidgetViewModel create(String walletAddress, int appWidgetId, Router router) {
    return delegateFactory.get(walletAddress, appWidgetId, router);
  }

  public static Provider<SelectNFTForWidgetViewModel.Factory> create(
      SelectNFTForWidgetViewModel_Factory delegateFactory) {
    // Wraps one adapter in an InstanceFactory, so every get on the returned provider yields that
    // same object.
    return InstanceFactory.create(new SelectNFTForWidgetViewModel_Factory_Impl(delegateFactory));
  }
}
